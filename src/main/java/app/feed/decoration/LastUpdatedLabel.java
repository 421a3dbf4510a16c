/*
 * Wraps a TextView as a last-updated label: the constructor attaches a small tinted clock icon on
 * the left once, and bindLastUpdated later sets the text and accessibility description or hides
 * the view.
 */
package app.feed.decoration;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.etsy.android.soe.R;

import app.data.util.TextUtils2;

/**
 * A class that binds an update string to a text label.
 */
public class LastUpdatedLabel {
    public final TextView view;

    public LastUpdatedLabel(TextView view) {
        this.view = view;
        Drawable drawable = ContextCompat.getDrawable(view.getContext(), R.drawable.sk_ic_clock);
        int size = this.view.getContext().getResources().getDimensionPixelSize(R.dimen.sk_size_icon_smaller);
        // setCompoundDrawables draws using the drawable's own bounds, so without this the icon
        // would have zero size.
        drawable.setBounds(0, 0, size, size);
        drawable.setTint(ContextCompat.getColor(this.view.getContext(), R.color.sk_gray_40));
        this.view.setCompoundDrawables(drawable, null, null, null);
        this.view.setCompoundDrawablePadding(this.view.getContext().getResources().getDimensionPixelSize(R.dimen.clg_space_4));
    }

    /**
     * Shows lastUpdated when it has text and hides the label when it doesn't.
     */
    public void bindLastUpdated(String lastUpdated) {
        if (TextUtils2.hasText(lastUpdated)) {
            view.setText(lastUpdated);
            view.setContentDescription(view.getResources().getString(R.string.last_updated, lastUpdated));
            view.setVisibility(View.VISIBLE);
        } else {
            // GONE also removes the label's space from the layout, unlike INVISIBLE.
            view.setVisibility(View.GONE);
        }
    }
}
