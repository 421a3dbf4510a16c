/*
 * Builds dialogs that wrap a content fragment inside a CustomDialogFragment and shows them through
 * the activity's support fragment manager. Each create method writes its options into the
 * builder's one args bundle, gives that bundle to its content fragment, then calls showDialog.
 * showDialog attaches the same bundle to the wrapper, copies the tag and dismissListener fields,
 * and shows the dialog unless a fragment with that tag is already present. Because those fields
 * are read when showDialog runs, they take effect only when set before a create call.
 */
package app.ui.nav;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.analytics.GraphiteProvider;
import dialog.plain.CustomDialogFragment;
import dialog.plain.DialogButtonClickListener;
import app.bulkedit.BulkEditConfirmClickListener;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.dialog.CustomDateRangeDialog;
import com.etsy.android.soe.ui.dialog.SOETrioDialogFragment;
import com.etsy.android.soe.ui.fentevan.bulkedit.BaseBulkEditFragment;
import com.etsy.android.soe.ui.fentevan.bulkedit.BulkEditType;
import com.etsy.android.soe.ui.fentevan.edit.EditListingFieldFragment;
import com.etsy.android.uikit.ui.dialog.IDialogFragment;

import java.util.Collection;
import java.util.Locale;

import androidx.fragment.app.FragmentActivity;

import org.parceler.Parcels;

public class DialogBuilder {

    public final FragmentActivity activity;
    /**
     * Shared by the content fragment and the wrapper that a create call produces; each create call
     * adds its keys to it.
     */
    public Bundle args;
    /**
     * When null or empty, showDialog generates a tag from the wrapper's hash code instead.
     */
    public String tag;
    public DialogInterface.OnDismissListener dismissListener;

    public DialogBuilder(FragmentActivity activity) {
        this.activity = activity;
        args = new Bundle();
    }

    /**
     * allowFutureDates reaches the date range content under a key prefixed with its class name,
     * and the single button reads close.
     */
    public CustomDialogFragment createCustomDateRangeDialog(boolean allowFutureDates) {
        Fragment dialog = new CustomDateRangeDialog();
        args.putBoolean("USE_DIM", true);
        args.putBoolean("CustomDateRangeDialog#allowFutureDates", allowFutureDates);
        dialog.setArguments(args);
        return showDialog(activity.getString(R.string.tellero_customdate_title), dialog, activity.getString(R.string.close_all_caps), null, true);
    }

    /**
     * type selects the title and tracking name: 0 title, 1 details, 2 price, 3 quantity, 9 pattern
     * title, 10 pattern description. For type 2 the dialog is titled with the price string and
     * TRACKING_NAME is edit_listing_price; any other value gives an empty title and no
     * TRACKING_NAME key.
     */
    public CustomDialogFragment createEditListingDialog(String listingId, int type) {
        String title;
        String trackingName = null;
        Fragment dialog = new EditListingFieldFragment();
        args.putString("listing_id_string", listingId);
        args.putInt("type", type);

        switch (type) {
            case 0:
                title = activity.getString(R.string.item_title);
                trackingName = "edit_listing_title";
                break;
            case 1:
                title = activity.getString(R.string.listing_details);
                trackingName = "edit_listing_details";
                break;
            case 2:
                title = activity.getString(R.string.price);
                trackingName = "edit_listing_price";
                break;
            case 3:
                title = activity.getString(R.string.quantity);
                trackingName = "edit_listing_quantity";
                break;
            case 10:
                title = activity.getString(R.string.pattern_description);
                trackingName = "edit_listing_pattern_details";
                break;
            case 9:
                title = activity.getString(R.string.pattern_title);
                trackingName = "edit_listing_pattern_title";
                break;
            default:
                title = "";
                break;
        }

        if (trackingName != null) {
            args.putString("TRACKING_NAME", trackingName);
        }

        dialog.setArguments(args);
        CustomDialogFragment d = showDialog(title, dialog, activity.getString(R.string.done), null, true);
        // The bottom animation is set after showDialog returns, on the wrapper it created.
        d.dialogAnimation = R.style.DialogAnimBottom;
        return d;
    }

    public CustomDialogFragment createTrioDialogWithDismiss(SOETrioDialogFragment.ButtonCallback buttonCallback, int yesButtonStringId,
            int noButtonStringId, String title, DialogInterface.OnDismissListener onDismiss) {
        // Stored on the builder because showDialog copies the dismissListener field onto the
        // wrapper.
        dismissListener = onDismiss;
        SOETrioDialogFragment dialog = new SOETrioDialogFragment();
        dialog.callback = buttonCallback;
        dialog.yesTextResId = yesButtonStringId;
        dialog.noTextResId = noButtonStringId;
        // Passes 0 as the neutral text resource, where createTrioDialog takes one from the caller.
        dialog.neutralTextResId = 0;
        args.putBoolean("USE_DIM", true);
        dialog.setArguments(args);

        // The wrapper gets an empty OK label; the choices are the resource ids set on the trio
        // fragment above.
        return showDialog(title, dialog, "", null, true);
    }

    public CustomDialogFragment createTrioDialog(SOETrioDialogFragment.ButtonCallback buttonCallback, int yesButtonStringId, int noButtonStringId,
            int barButtonStringId, String title) {
        SOETrioDialogFragment dialog = new SOETrioDialogFragment();
        dialog.callback = buttonCallback;
        dialog.yesTextResId = yesButtonStringId;
        dialog.noTextResId = noButtonStringId;
        dialog.neutralTextResId = barButtonStringId;
        args.putBoolean("USE_DIM", true);
        dialog.setArguments(args);

        return showDialog(title, dialog, "", null, true);
    }

    public final CustomDialogFragment createDialogWithButtonRes(String title, Fragment fragment, int res, View.OnClickListener clickListener, boolean okEnabled) {
        String okText = activity.getString(res);
        return showDialog(title, fragment, okText, clickListener, okEnabled);
    }

    /**
     * The listener passed as cancelClickListener becomes the wrapper's OK click listener. Titles
     * are set up before the buttons, and setCancelable(false) stops back presses and outside
     * touches from dismissing the dialog.
     */
    public final CustomDialogFragment showDialog(String title, Fragment fragment, String okText, View.OnClickListener cancelClickListener, boolean okEnabled) {
        CustomDialogFragment cdf = new CustomDialogFragment();
        cdf.childFragment = fragment;
        cdf.setArguments(args);
        cdf.titleText = title;
        cdf.setupTitles();
        cdf.buttonLabel = okText;
        cdf.okClickListener = cancelClickListener;
        cdf.okEnabled = okEnabled;
        cdf.setupButtons();
        cdf.dismissListener = dismissListener;
        cdf.setCancelable(false);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        String dialogTag;
        // A generated tag includes this wrapper's hash code, so it differs for each new wrapper,
        // and the duplicate check below only prevents a repeat when a fixed tag is set.
        if (TextUtils.isEmpty(tag)) {
            dialogTag = CustomDialogFragment.class.getSimpleName() + cdf.hashCode();
        } else {
            dialogTag = tag;
        }
        // Only show the dialog if none with the same tag is already present
        if (fragmentManager.findFragmentByTag(dialogTag) == null) {
            cdf.show(fragmentManager, dialogTag);
        }
        // The wrapper is returned even when it was not shown, so callers can still adjust its
        // fields.
        return cdf;
    }


    /**
     * The title is a plural string with the listing count as both quantity and format argument: 3
     * ids give the resource's plural form for 3, filled in with 3. The ids are wrapped with
     * Parcels and stored in args as listing_ids.
     */
    public final CustomDialogFragment createBulkEditDialog(Collection<EtsyId> listingIds, BaseBulkEditFragment fragment, int
            quantityStringsRes, int buttonStringsRes) {
        int count = listingIds.size();
        String title = activity.getResources().getQuantityString(quantityStringsRes, count, count);
        args.putParcelable("listing_ids", Parcels.wrap(listingIds));
        args.putBoolean("USE_DIM", true);
        fragment.setArguments(args);
        // showDialog runs with no OK label; the label, confirm listener and disabled state are
        // applied afterwards, and setupButtons is called again so the new values reach the
        // buttons.
        CustomDialogFragment cdf = showDialog(title, fragment, null, null, true);
        cdf.headerMode = 0;
        cdf.dialogAnimation = R.style.DialogAnimBottom;
        cdf.setWindowMode(IDialogFragment.WindowMode.LARGE);
        String text = activity.getString(buttonStringsRes);
        BulkEditConfirmClickListener listener = new BulkEditConfirmClickListener(fragment);

        cdf.buttonLabel = text;
        cdf.okClickListener = listener;
        cdf.okEnabled = false;
        cdf.dismissOnOk = false; // the edit's answer closes it (handleSuccess), so it is not lost to an early close
        cdf.setupButtons();
        String backText = cdf.backButtonText = activity.getString(R.string.cancel);
        cdf.backClickListener = null;
        cdf.backButtonEnabled = true;
        // The back button may not exist yet, so it is configured only when the wrapper already
        // holds one; otherwise the backButtonText and backButtonEnabled fields carry the settings.
        Button backButton = cdf.backButton;
        if (backButton != null) {
            backButton.setText(backText);
            cdf.backButton.setVisibility(View.VISIBLE);
            cdf.backButton.setOnClickListener(new DialogButtonClickListener(cdf));
        }

        // Send Graphite event
        BulkEditType bulkEditType = fragment.getBulkEditType();
        // Locale.ROOT keeps the event name independent of the device locale; an event name of
        // price gives bulk_edit_price_selected.
        String eventName = String.format(Locale.ROOT, "bulk_edit_%s_selected", bulkEditType
                .getEventName());
        GraphiteProvider.graphite.logEvent(eventName);

        return cdf;
    }
}
