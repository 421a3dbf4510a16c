/*
 * Extends the member row holder with a top and a bottom header text view. Each setter fills its
 * header from a string resource, makes it visible and gives it a heading content description for
 * accessibility.
 */
package app.shopedit.about;

import android.view.View;
import android.widget.TextView;

import com.etsy.android.soe.R;

public class MemberHeaderViewHolder extends MemberViewHolder {
    public TextView bottomHeader;
    public TextView topHeader;

    public MemberHeaderViewHolder(View v) {
        super(v);
        this.bottomHeader = (TextView) v.findViewById(R.id.header_text_bottom);
        this.topHeader = (TextView) v.findViewById(R.id.header_text_top);
    }

    public void setBottomHeaderText(int headerResId) {
        this.bottomHeader.setText(headerResId);
        this.bottomHeader.setVisibility(View.VISIBLE);
        // The description is built from the text just set, so setText must come first;
        // item_heading takes that text as its format argument.
        this.bottomHeader.setContentDescription(this.bottomHeader.getResources().getString(R.string.item_heading, this.bottomHeader.getText()));
    }

    public void setTopHeaderText(int headerResId) {
        this.topHeader.setText(headerResId);
        this.topHeader.setVisibility(View.VISIBLE);
        this.topHeader.setContentDescription(this.topHeader.getResources().getString(R.string.item_heading, this.topHeader.getText()));
    }
}
