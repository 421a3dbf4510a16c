package shophome.faq.model;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class SectionText {

    public String mHeading;

    /**
     * Built once when the class loads, using the default locale at that moment. Every section
     * shares this one instance.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());

    public SectionText() {}

    /**
     * @param heading section heading
     */
    public SectionText(String heading) {
        mHeading = heading;
    }

    /**
     * Returns the text to display for this section.
     *
     * @param context we may use for resources to get strings, etc
     * @return the text to display
     */
    public abstract CharSequence getText(Context context);

    /**
     * The context is not used here. The heading is null if the no-argument constructor was used
     * and it was never set.
     */
    public CharSequence getHeading(Context context) {
        return mHeading;
    }

    public int maxLines;
}
