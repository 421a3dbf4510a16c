/*
 * Holds the label, background frame and checkmark views of one member list row. It is built either
 * by id lookup in an inflated row or from views passed in directly, and its label methods keep the
 * label's accessibility description in step.
 */
package app.shopedit.about;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;

public class MemberViewHolder extends RecyclerView.ViewHolder {
    public TextView label;
    public View backgroundFrame;
    public View checkmark;
    public Object tag;

    public MemberViewHolder(View v) {
        super(v);
        this.label = (TextView) v.findViewById(android.R.id.text1);
        this.backgroundFrame = v.findViewById(R.id.background_frame);
        this.checkmark = v.findViewById(R.id.checkmark);
    }

    public MemberViewHolder(TextView label, View backgroundFrame, View checkmark) {
        // In this form the label itself is the holder's item view.
        super(label);
        this.label = label;
        this.backgroundFrame = backgroundFrame;
        this.checkmark = checkmark;
    }

    public void hideCheckmark() {
        this.checkmark.setVisibility(View.GONE);
    }

    public void setLabel(String label) {
        this.label.setText(label);
        this.label.setContentDescription(this.label.getResources().getString(R.string.item_button, this.label.getText()));
    }

    public void showSelected() {
        this.checkmark.setVisibility(View.VISIBLE);
        if (this.checkmark.getVisibility() == View.VISIBLE) {
            // Wraps whatever description is already set, so setLabel must run before showSelected
            // for the description to include the label.
            this.label.setContentDescription(this.label.getResources().getString(R.string.item_selected, this.label.getContentDescription()));
        }
    }
}
