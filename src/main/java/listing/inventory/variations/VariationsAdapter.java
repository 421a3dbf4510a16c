/*
 * RecyclerView adapter delegate that draws the "variations enabled" switch row. isForViewType
 * accepts only InventoryVariationEnabledItem. Each ViewHolder's switch reports user toggles to the
 * InventoryEditListView's setItemEnabled with the holder's adapter position. bind sets the
 * switch's state and label from the item.
 */
package listing.inventory.variations;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.variation.InventoryVariationEnabledItem;

import java.util.List;

import app.listing.gallery.ActivityRecyclerAdapter;
import app.ui.item.Item;
import app.ui.listeners.CheckedChangeListenerBase;
import inventory.edit.field.model.InventoryEditListView;
import app.card.view.BaseCardViewHolder;

public class VariationsAdapter extends ActivityRecyclerAdapter {

    public final InventoryEditListView presenter;

    public VariationsAdapter(Activity activity, InventoryEditListView presenter) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        // Other item types fall to other adapters, and onBindViewHolder relies on this check for
        // its casts.
        return (Item) item instanceof InventoryVariationEnabledItem;
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder) {
        ViewHolder itemHolder = (ViewHolder) holder;
        itemHolder.bind((InventoryVariationEnabledItem) item);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.inventory_edit_variation_enabled_row, parent, false);
        // The presenter goes to each holder so its switch listener can report toggles.
        return new ViewHolder(view, presenter);
    }

    public static class ViewHolder extends BaseCardViewHolder<InventoryVariationEnabledItem> {
        public final SwitchCompat switchToggle;
        /**
         * Created once per holder and attached again on each bind, so rebinding does not allocate
         * listeners.
         */
        public final CompoundButton.OnCheckedChangeListener checkedListener;

        public ViewHolder(View itemView, final InventoryEditListView presenter) {
            super(itemView);

            switchToggle = itemView.findViewById(R.id.switch_toggle);

            checkedListener = new CheckedChangeListenerBase() {
                @Override public void onViewCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Moves focus to the row when the switch is toggled.
                    itemView.requestFocus();
                    int adapterPosition = getAdapterPosition();
                    // A holder that is no longer bound has no position, and the toggle is then
                    // ignored.
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    presenter.setItemEnabled(isChecked, adapterPosition);
                }
            };
        }

        @Override public void bind(final InventoryVariationEnabledItem item) {
            // A switch that cannot be edited is disabled, for example when the data source does
            // not allow toggling visibility.
            switchToggle.setEnabled(item.canEdit());
            // Detaching the listener first stops setChecked from calling setItemEnabled as if the
            // user had toggled the switch.
            switchToggle.setOnCheckedChangeListener(null);
            switchToggle.setChecked(item.isEnabled());
            switchToggle.setOnCheckedChangeListener(checkedListener);
            switchToggle.setText(item.getLabel());
        }
    }
}
