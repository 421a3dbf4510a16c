package core.platform.mobile.manager.ui.widget;

import android.view.View;
import android.widget.CheckedTextView;

import com.etsy.android.lib.models.datatypes.EtsyId;

/**
 * One choice in a list of id options: its row shows the option's title and is checked while the
 * option is the selected one. The holder is kept as the row's tag.
 */
public class IdOptionViewHolder {
    public final View view;
    public final EtsyId id;
    public final CheckedTextView titleView;

    public IdOptionViewHolder(View view, EtsyId id, String title) {
        this.view = view;
        this.id = id;
        this.titleView = (CheckedTextView) view.findViewById(android.R.id.text1);
        titleView.setText(title);
        view.setTag(this);
    }

    public void select() {
        titleView.setChecked(true);
    }

    public void deselect() {
        titleView.setChecked(false);
    }
}
