/*
 * Shows one order. onCreate reads the receipt id and obtains OrderNotesViewModel. onViewCreated
 * builds the list adapter and a ReceiptItemsBuilder over it, observes four view-model streams and
 * starts the first load. loadReceipt fetches the receipt off the main thread and hands it to
 * consumers that feed the view model. Each stream that delivers a receipt or payment updates the
 * receipt field and re-renders through itemsBuilder. Note saves and deletions and results of the
 * manage screens reload the order. The manage menu does nothing until a receipt has loaded.
 */
package com.etsy.android.soe.ui.orders;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.Receipt;
import com.etsy.android.lib.models.Transaction;
import com.etsy.android.lib.models.UserNote;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.SOEFragment;
import com.etsy.android.soe.ui.orders.refund.RefundActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import app.config.AppConfig;
import app.config.ConfigKeys2;
import app.data.util.ProviderUtils;
import app.di.network.ViewModelFactoryImpl;
import app.etsy.image.ImageLoaderHelper;
import app.order.notes.DeleteOrderNoteSpecs;
import app.order.notes.OrderDetailsDismissListener;
import app.order.notes.NoteState;
import app.order.notes.OrderNotesViewModel;
import app.order.notes.ReceiptPaymentState;
import app.order.notes.ReceiptPaymentConsumer;
import app.order.notes.ReceiptErrorConsumer;
import app.order.notes.ReceiptLoadResult;
import app.order.notes.ReceiptMapper;
import app.order.notes.ShippingOrderPagerAdapter;
import app.order.notes.ShippingSaveListener;
import app.orders.adapters.v1.OrderDetailsAdapter;
import app.orders.adapters.v1.PrivateNoteAdapter;
import app.orders.adapters.v1.ReceiptHeaderDelegate;
import app.orders.adapters.v1.TransactionAdapter;
import app.refund.stub.ReceiptItemsBuilder;
import app.refund.view.BuyerViewHolder;
import app.refund.view.NotesViewHolder;
import app.refund.view.ShipmentViewHolder;
import app.sync.SoeHelpers;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;
import net.melsatia.Marker;

/**
 * Details of one order (receipt): its header, buyer, transactions, totals, shipping, shipments,
 * gift message and private notes, read from the "receipt_id" argument (an EtsyId). Shown by
 * OrderDetailsActivity, in the detail pane of the orders split pane and from the shop feed.
 */
public class OrderDetailsFragment extends SOEFragment implements TransactionAdapter.TransactionListener,
        PrivateNoteAdapter.NoteActionListener, ReceiptHeaderDelegate.ReceiptHeaderListener,
        ShippingOrderPagerAdapter.TrackingUrlListener, Marker {

    /**
     * Request code of the private note editor. onActivityResult treats 932 or 952 as save and 942
     * as delete under it; the shipping and refund screens use 0 instead.
     */
    private static final int REQUEST_PRIVATE_NOTE = 930;

    /**
     * Must be assigned before onCreate, which passes it to ViewModelProvider.
     */
    public ViewModelFactoryImpl viewModelFactory;
    public OrderNotesViewModel viewModel;
    /**
     * Null when the arguments lack receipt_id; loadReceipt then makes no request.
     */
    public EtsyId receiptId;
    /** The receipt last loaded, or null before the first load. */
    public Receipt receipt;

    /** The manage-order action of the app bar; null until the options menu is made. */
    public android.view.MenuItem manageMenuItem;

    public RecyclerView recyclerView;
    public OrderDetailsAdapter adapter;
    public ReceiptItemsBuilder itemsBuilder;
    public final ImageLoaderHelper imageLoader = new ImageLoaderHelper();
    /**
     * Holds load subscriptions so onDestroyView can drop them before results reach a gone view.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        Bundle args = getArguments();
        // The receipt_id value must be an EtsyId, or the cast throws.
        receiptId = args != null ? (EtsyId) args.getSerializable("receipt_id") : null;
        // Scoped to this fragment, so the same view model survives configuration changes.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(OrderNotesViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The fragment is passed four times as the listener interfaces it implements. In each of
        // the three extra click listeners, primary and secondary clicks both remove the same
        // leading header.
        adapter = new OrderDetailsAdapter(getActivity(), imageLoader, getAnalyticsTracker(), this, this, this, this,
                new NotesViewHolder.ClickListener() {
                    @Override
                    public void onPrimaryClick(View v) {
                        itemsBuilder.removeLeadingPrivateNotesHeader();
                    }

                    @Override
                    public void onSecondaryClick(View v) {
                        itemsBuilder.removeLeadingPrivateNotesHeader();
                    }
                },
                new ShipmentViewHolder.ClickListener() {
                    @Override
                    public void onPrimaryClick(View v) {
                        itemsBuilder.removeLeadingShipmentsHeader();
                    }

                    @Override
                    public void onSecondaryClick(View v) {
                        itemsBuilder.removeLeadingShipmentsHeader();
                    }
                },
                new BuyerViewHolder.ClickListener() {
                    @Override
                    public void onPrimaryClick(View v) {
                        itemsBuilder.removeLeadingBuyerHeader();
                    }

                    @Override
                    public void onSecondaryClick(View v) {
                        itemsBuilder.removeLeadingBuyerHeader();
                    }
                });
        // Created before the observers below, which all render through it.
        itemsBuilder = new ReceiptItemsBuilder(adapter, true);
        recyclerView.setAdapter(adapter);

        // A saved or deleted note reloads the whole receipt; an error shows its message as a
        // crouton.
        viewModel.getNoteState().observe(getViewLifecycleOwner(), state -> {
            if (state instanceof NoteState.NoteSaved || state instanceof NoteState.NoteDeleted) {
                loadReceipt();
            } else if (state instanceof NoteState.NoteError) {
                SoeHelpers.showCroutonMessage(requireActivity(), ((NoteState.NoteError) state).getErrorMessage());
            }
        });
        viewModel.getReceiptState().observe(getViewLifecycleOwner(), state -> {
            // A result with a null value is skipped, so a loaded receipt is not replaced by
            // nothing.
            if (state instanceof ReceiptPaymentState.Result && ((ReceiptPaymentState.Result) state).getResult().getValue() != null) {
                receipt = ((ReceiptPaymentState.Result) state).getResult().getValue();
                itemsBuilder.setReceipt(receipt, true);
            }
        });
        // A payment that arrives before any receipt is dropped; otherwise it is set on the current
        // receipt and the list redrawn.
        viewModel.getPaymentState().observe(getViewLifecycleOwner(), payment -> {
            if (receipt != null) {
                receipt.setPayment(payment);
                itemsBuilder.setReceipt(receipt, true);
            }
        });
        // Results other than Success are ignored here.
        viewModel.getReceiptResult().observe(getViewLifecycleOwner(), result -> {
            if (result instanceof ReceiptLoadResult.Success) {
                receipt = ((ReceiptLoadResult.Success) result).getReceipt();
                itemsBuilder.setReceipt(receipt, true);
            }
        });
        // The first load; later loads come from note changes and activity results.
        loadReceipt();
    }

    /**
     * Fetches the receipt with the same fields and includes that a shipping save asks back; the
     * receipt goes to receiptState and its payment (refunds) is looked up (ReceiptPaymentConsumer)
     * and put into it.
     */
    public void loadReceipt() {
        if (receiptId == null) {
            return;
        }
        // The API key is read from the config on every load.
        String apiKey = AppConfig.getInstance().configMap.getString(ConfigKeys2.API_KEY);
        // The call takes id, key, includes and fields in that order. ReceiptMapper converts the
        // response on the view model's IO scheduler. The consumers receive the result or error on
        // the main thread.
        disposables.add(viewModel.getReceiptsRepository().getReceiptsEndpoint()
                .getReceipt(receiptId.getId(), apiKey, ShippingSaveListener.RECEIPT_INCLUDES, ShippingSaveListener.RECEIPT_FIELDS)
                .map(ReceiptMapper.INSTANCE)
                .subscribeOn(viewModel.getRxSchedulers().ioScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReceiptPaymentConsumer(viewModel, receiptId.getId()), new ReceiptErrorConsumer(viewModel)));
    }

    @Override
    public void onCreateMenuItems(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.order_details_menu, menu);
        // Kept for later use and set back to null in onDestroyView.
        manageMenuItem = menu.findItem(R.id.menu_manage);
    }

    /**
     * Manage order: a popup under the action with marking an unpaid order paid, marking the order shipped (ShippingDetailsDialogActivity)
     * and a full refund (RefundActivity), either screen's result reloading the order, and adding a private note (its
     * editor opened with no note: a new note is saved on the order).
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Other items, and manage before any receipt has loaded, go to the default handling.
        if (item.getItemId() != R.id.menu_manage || receipt == null) {
            return super.onOptionsItemSelected(item);
        }
        View actions = getLayoutInflater().inflate(R.layout.popup_order_manage, null);
        PopupWindow popup = ProviderUtils.createPopupWindow(actions);
        popup.setOnDismissListener(new OrderDetailsDismissListener(this));
        // Mark paid is hidden once the receipt was paid.
        actions.findViewById(R.id.mark_paid).setVisibility(receipt.wasPaid() ? View.GONE : View.VISIBLE);
        actions.findViewById(R.id.mark_paid).setOnClickListener(v -> {
            popup.dismiss();
            viewModel.markPaid(receipt.getReceiptId());
        });
        actions.findViewById(R.id.mark_shipped).setOnClickListener(v -> {
            popup.dismiss();
            // Request code 0: any result from this screen, or from refund, falls to the reload
            // branch of onActivityResult.
            startActivityForResult(new Intent(getActivity(), ShippingDetailsDialogActivity.class).putExtra("order", receipt), 0);
        });
        actions.findViewById(R.id.issue_refund).setOnClickListener(v -> {
            popup.dismiss();
            // The refund screen gets the receipt and whatever payment has been set on it so far.
            startActivityForResult(new Intent(getActivity(), RefundActivity.class).putExtra("order", receipt).putExtra("payment", receipt.getPayment()), 0);
        });
        actions.findViewById(R.id.add_note).setOnClickListener(v -> {
            popup.dismiss();
            // A null note opens the editor to write a new one.
            onEditNote(null);
        });
        // Anchored to the item's action view if it has one, otherwise to the fragment's root view.
        popup.showAsDropDown(item.getActionView() != null ? item.getActionView() : requireView());
        return true;
    }

    /**
     * The private note editor's result (OrderPrivateNoteFragment) saves or deletes the note; the
     * other screens' results reload the order.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UserNote note = data != null ? (UserNote) data.getSerializableExtra("order_private_note") : null;
        // Save passes the edited text from order_private_note_text. Any other result, including a
        // note editor closed without either code, reloads the order.
        if (requestCode == REQUEST_PRIVATE_NOTE && (resultCode == 932 || resultCode == 952)) {
            viewModel.saveNote(receipt, note, data.getStringExtra("order_private_note_text"));
        } else if (requestCode == REQUEST_PRIVATE_NOTE && resultCode == 942) {
            viewModel.deleteNote(new DeleteOrderNoteSpecs(note));
        } else {
            loadReceipt();
        }
    }

    @Override
    public void onDestroyView() {
        // clear disposes pending loads but keeps the container usable, so a recreated view can add
        // new ones.
        disposables.clear();
        manageMenuItem = null;
        super.onDestroyView();
    }

    @Override
    public void onTransactionClick(Transaction transaction) {
        // Opens the listing editor for the transaction's listing.
        onListingIdClick(transaction.getListingId());
    }

    @Override
    public void onListingIdClick(EtsyId listingId) {
        Navigator.createActivityNavigator(getActivity()).openEditListing(listingId.getId());
    }

    @Override
    public void onEditNote(UserNote note) {
        AppNavigator navigator = Navigator.createActivityNavigator(getActivity());
        // requestCode and targetFragment route the editor's result back here as
        // REQUEST_PRIVATE_NOTE.
        navigator.requestCode = REQUEST_PRIVATE_NOTE;
        navigator.targetFragment = this;
        navigator.openOrderPrivateNote(receipt, note);
    }

    @Override
    public void onDeleteNote(UserNote note) {
        // Deletes without the editor; the resulting NoteDeleted state reloads the order.
        viewModel.deleteNote(new DeleteOrderNoteSpecs(note));
    }

    @Override
    public void onTrackingUrlClick(String url) {
        Navigator.createActivityNavigator(getActivity()).openWebPage(url, false);
    }
}
