package app.shophome.sections;

import android.text.Layout;
import android.text.StaticLayout;
import android.view.View;
import android.widget.TextView;

public class LineCountTask implements Runnable {
    public final AnnouncementViewHolder owner;
    public final CharSequence text;
    public final TextView textView;
    public final TextView expandToggle;

    public LineCountTask(AnnouncementViewHolder owner, CharSequence text, final TextView textView,
            final TextView expandToggle) {
        this.owner = owner;
        this.text = text;
        this.textView = textView;
        this.expandToggle = expandToggle;
    }

    /**
     * Lays the text out at the view's current width to count lines. The count is cached in the
     * owner, keyed by the text. More than 3 lines shows the toggle; INVISIBLE hides it but keeps
     * its space. For example, 4 lines shows it and 3 lines hides it.
     */
    @Override
    public void run() {
        // Count the lines by laying out the text statically at the view's width.
        StaticLayout layout = new StaticLayout(
                text,
                textView.getPaint(),
                textView.getWidth(), // assume the view is laid out at this point and we are in correct state.
                Layout.Alignment.ALIGN_NORMAL,
                1.0f, 0,
                true);
        int lineCount = layout.getLineCount();

        owner.lineCountCache.put(text, lineCount);
        if (lineCount > 3) {
            expandToggle.setVisibility(View.VISIBLE);
        } else {
            expandToggle.setVisibility(View.INVISIBLE);
        }
    }
}
