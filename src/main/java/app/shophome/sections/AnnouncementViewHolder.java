/*
 * Shows a shop announcement whose text is cut to three lines while collapsed, with a
 * read-more/read-less button. The button is shown only once the text is known to need more than
 * three lines; that count is measured after layout and cached per text. When accessibility is on,
 * a layout listener is attached for the text's content description. Each bind hooks the button to
 * an AnnouncementToggleListener for the current model.
 */
package app.shophome.sections;

import androidx.collection.ArrayMap;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import com.etsy.android.lib.shophome.model.section.ShopHomeAnnouncementViewModel;

import app.card.view.BaseCardViewHolder;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.ui.text.LinkTouchListener;

public class AnnouncementViewHolder extends BaseCardViewHolder {

    public final TextView textView;
    public final TextView readMoreView;
    public final ShopActionListener callbacks;

    /**
     * Caches measured line counts keyed by the announcement text, so rebinding the same text sets
     * the button's visibility at once instead of measuring again.
     */
    public final ArrayMap<CharSequence, Integer> lineCountCache =
            new ArrayMap<>();

    /**
     * Holds the layout listener added by the last bind so the next bind can remove it; without
     * this, a recycled holder would pile up listeners on the same tree observer.
     */
    private ViewTreeObserver.OnGlobalLayoutListener contentDescriptionListener;

    @SuppressLint("ClickableViewAccessibility")
    public AnnouncementViewHolder(ViewGroup parent, ShopActionListener callbacks) {
        super(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.shop_announcement_content, parent, false));
        this.callbacks = callbacks;

        TextView textView = (TextView) itemView.findViewById(ViewIds.text);
        // LinkTouchListener lets touches on links inside the announcement text be handled.
        textView.setOnTouchListener(new LinkTouchListener());
        this.textView = textView;
        this.readMoreView = (TextView) itemView.findViewById(ViewIds.read_more);
    }

    @Override
    public void bind(Object itemData) {
        ShopHomeAnnouncementViewModel model = (ShopHomeAnnouncementViewModel) itemData;
        TextView textView = this.textView;
        TextView readMoreView = this.readMoreView;

        CharSequence text = model.getText(itemView.getContext());
        textView.setText(text);
        readMoreView.setText(model.isCollapsed() ? StringIds.read_more : StringIds.read_less);
        readMoreView.setContentDescription(readMoreView.getResources().getString(
                StringIds.item_button, readMoreView.getText()));

        // A cached value of 0 counts as unmeasured, so a count taken before layout is measured
        // again.
        Integer lineCount = lineCountCache.get(text);

        // Check if the line count for this amount of text is already cached.
        if (lineCount == null || lineCount == 0) {
            // Measure the number of lines once the view has been laid out
            textView.post(new LineCountTask(this, text, textView, readMoreView));
        }
        else {
            // Show the button if there are 4 or more lines of text
            readMoreView.setVisibility(lineCount > 3 ? View.VISIBLE : View.INVISIBLE);
        }

        // Collapsed shows three lines; expanded sets 30000, which in practice removes the limit.
        // This runs on every bind, so the toggle takes effect when the row is refreshed.
        if (model.isCollapsed()) {
            textView.setMaxLines(3);
        } else {
            textView.setMaxLines(30000);
        }

        AccessibilityManager manager = (AccessibilityManager) textView.getContext()
                .getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Any listener from an earlier bind is removed first, whether or not accessibility is now
        // enabled.
        if (contentDescriptionListener != null) {
            textView.getViewTreeObserver().removeOnGlobalLayoutListener(contentDescriptionListener);
            contentDescriptionListener = null;
        }
        // Only when an accessibility service is enabled does the holder add the
        // content-description listener and move focus to the read-more button.
        if (manager.isEnabled()) {
            ViewTreeObserver observer = textView.getViewTreeObserver();
            contentDescriptionListener = new ContentDescriptionLayoutListener(this, textView);
            observer.addOnGlobalLayoutListener(contentDescriptionListener);
            readMoreView.setFocusableInTouchMode(true);
            readMoreView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }

        // A new listener is built on each bind so it points at the model that was just bound, not
        // at one from an earlier recycled use.
        readMoreView.setOnClickListener(new AnnouncementToggleListener(this, model));
    }
}
