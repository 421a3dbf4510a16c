/*
 * Renders toggle rows as a switch labelled with the row title, with its checked state mirroring
 * the row. bind detaches the old listener, sets the state and then attaches a fresh
 * ToggleListener. That listener forwards later user changes to the adapter's ActionHandler.
 */
package app.shopedit.mainmenu.rows.viewholders;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;

import java.util.List;

import app.core.android.seller.ui.shopedit.mainmenu.rows.ShopEditRow;
import app.shopedit.home2.model.toggle.ShopEditToggleRow;
import app.shopedit.mainmenu.rows.ShopEditMainMenuAdapter.ActionListener;

public class SwitchRowDelegate extends ShopEditRowDelegate {

    public SwitchRowDelegate(Activity activity, ActionListener listener) {
        super(activity, listener);
    }

    @Override
    public boolean matches(Object item, List<Object> items, int position) {
        ShopEditRow row = (ShopEditRow) item;
        // Any row whose view type is 4 is accepted regardless of class; bind then requires such
        // rows to be ShopEditToggleRow instances.
        return row.getViewType() == 4;
    }

    @Override
    public void bind(Object item, RecyclerView.ViewHolder viewHolder) {
        final ShopEditToggleRow row = (ShopEditToggleRow) item;
        final SwitchHolder holder = (SwitchHolder) viewHolder;
        // Without clearing first, setChecked on a recycled holder would fire the previous listener
        // and report a toggle the user never made.
        holder.toggle.setOnCheckedChangeListener(null);
        holder.toggle.setChecked(row.isToggledOn());
        // A new listener is created on each bind, after the state is set, so only later changes
        // reach the handler.
        holder.toggle.setOnCheckedChangeListener(new ToggleListener(this, holder));
        holder.toggle.setText(row.getTitle());
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new SwitchHolder(inflater, parent);
    }

    public static class SwitchHolder extends RecyclerView.ViewHolder {
        public final SwitchCompat toggle;

        public SwitchHolder(LayoutInflater inflater, ViewGroup root) {
            super(inflater.inflate(R.layout.shop_edit_switch_row, root, false));

            toggle = itemView.findViewById(R.id.switch_toggle);
        }
    }

}
