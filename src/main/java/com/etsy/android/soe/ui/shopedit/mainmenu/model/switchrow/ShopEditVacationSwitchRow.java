package com.etsy.android.soe.ui.shopedit.mainmenu.model.switchrow;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.ui.shopedit.mainmenu.ShopEditFragment;

import app.core.android.seller.ui.shopedit.mainmenu.rows.ShopEditRow;
import app.listing.gallery.ContextBaseAdapter;
import app.shopedit.home2.ShopEditCompleteAction;
import app.shopedit.home2.ShopHomeEvent;
import app.shopedit.home2.ShopHomeFailureConsumer;
import app.shopedit.home2.ShopHomeViewModel;
import app.shopedit.home2.model.toggle.ShopEditToggleRow;
import app.shopedit.home2.rows.ShopEditHost;
import app.shopedit.mainmenu.rows.ShopEditMainMenuAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The vacation-mode switch. A flip sends the new state to the shop at once; the screen shows the
 * outcome and turns the switch back if the change failed.
 */
public class ShopEditVacationSwitchRow extends ShopEditToggleRow {

    /**
     * Used by the Parcelable reader, which sets the fields afterwards.
     */
    public ShopEditVacationSwitchRow() {
    }

    public ShopEditVacationSwitchRow(CharSequence title, boolean onVacation) {
        super(title, onVacation);
    }

    @Override
    public void editActionInitiated(int mainPosition, ShopEditHost host,
                                    ContextBaseAdapter<ShopEditRow> adapter, String clickType) {
        final ShopEditFragment fragment = (ShopEditFragment) host;
        final ShopEditMainMenuAdapter mainMenuAdapter = (ShopEditMainMenuAdapter) adapter;
        final boolean toggledOn = !isToggledOn();
        setToggledOn(toggledOn);

        final ShopHomeViewModel viewModel = fragment.shopEditViewModel;
        // The answer to this change alone is passed on, then the observer goes away.
        viewModel.eventLiveData.observe(fragment, new Observer<ShopHomeEvent>() {
            @Override
            public void onChanged(ShopHomeEvent event) {
                viewModel.eventLiveData.removeObserver(this);
                fragment.onVacationToggleResult(toggledOn, ShopEditVacationSwitchRow.this,
                        mainMenuAdapter, event);
            }
        });
        viewModel.disposables.add(viewModel.vacationRepository.endpoint
                .setVacation(fragment.shopId, toggledOn)
                .ignoreElement()
                .subscribeOn(viewModel.rxSchedulers.ioScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopEditCompleteAction(viewModel), new ShopHomeFailureConsumer(viewModel)));
    }

    @Override
    public void updateWithEditResult(ShopEditHost host, RecyclerView recyclerView,
                                     ContextBaseAdapter<ShopEditRow> adapter, int requestCode,
                                     int resultCode, Intent data, Context context, int mainPosition) {
        // The switch opens no editor, so no result ever comes back for it.
    }
}
