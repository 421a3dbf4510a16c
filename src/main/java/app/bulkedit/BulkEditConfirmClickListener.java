/*
 * Sends one bulk edit request for all of a bulk edit fragment's listings when its confirm button
 * is clicked. The click shows the fragment's saving dialog and builds the request from the
 * repository endpoint, the shop id and the bulk edit type. The request runs on the fragment's io
 * scheduler, and the result or error reaches the fragment on the main thread. Analytics and
 * counters are logged as soon as the request is subscribed, without waiting for its result.
 */
package app.bulkedit;

import android.view.View;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.ui.fentevan.bulkedit.BaseBulkEditFragment;
import com.etsy.android.soe.ui.fentevan.bulkedit.BulkEditType;
import com.fasterxml.jackson.databind.ObjectMapper;

import app.analytics.GraphiteProvider;
import app.core.common.lib.util.JsonHelper;
import app.data.util.ProviderUtils;
import com.etsy.android.lib.core.ApiResult;
import com.etsy.android.lib.logger.AnalyticsLogAttribute;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Pair;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.collections.MapsKt;

public class BulkEditConfirmClickListener implements View.OnClickListener {
    public final BaseBulkEditFragment fragment;

    public BulkEditConfirmClickListener(BaseBulkEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            fragment.savingDialog.show();
            BulkEditRepository repository = fragment.specs;
            EtsyId shopId = ProviderUtils.getShopId2(fragment.requireContext());
            Iterable listingIds = fragment.listingIds;
            BulkEditType bulkEditType = fragment.getBulkEditType();
            BulkEditEndpoint endpoint = repository.getBulkEditRequestEndpoint();
            String shopIdValue = shopId.getId();
            ArrayList list = new ArrayList<>();
            for (EtsyId listingId : (Iterable<EtsyId>) listingIds) {
                String listingIdValue = listingId.getId();
                // Null ids are dropped, so ids 12 and 34 give "12,34"; LISTING_COUNT below still
                // uses the full size of fragment.listingIds.
                if (listingIdValue != null) {
                    list.add(listingIdValue);
                }
            }
            // Comma separated listing ids
            String joinedListingIds = String.join(",", list);
            ObjectMapper mapper = JsonHelper.instance.objectMapper;
            String eventName = bulkEditType.getEventName();
            // The body is a one-key JSON object, with state_action set to the type's event name.
            String body = mapper.writeValueAsString(MapsKt.mapOf(new Pair<>("state_action", eventName)));
            Single request = endpoint.applyBulkEdit(shopIdValue, "listings", joinedListingIds, body).map(BulkEditResultMapper.INSTANCE);
            Disposable disposable = request.subscribeOn(fragment.schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> fragment.onSuccess((ApiResult) result), error -> fragment.onError((Throwable) error));
            // Added to the fragment's disposables so the fragment can dispose the request along
            // with its other subscriptions.
            fragment.disposables.add(disposable);
            // For an event name E these give bulk_edit_E_confirm and SOEBulkEdit.action.launch.E.
            String taggedEvent = String.format("bulk_edit_%s_confirm", fragment.getBulkEditType().getEventName());
            String launchEvent = String.format("SOEBulkEdit.action.launch.%s", fragment.getBulkEditType().getEventName());
            HashMap<AnalyticsLogAttribute, Object> attributes = new HashMap<>();
            attributes.put(AnalyticsLogAttribute.LISTING_IDS, String.join(",", list));
            attributes.put(AnalyticsLogAttribute.LISTING_COUNT, fragment.listingIds.size());
            fragment.getAnalyticsTracker().logEvent(taggedEvent, attributes);
            GraphiteProvider.graphite.increment(launchEvent);
            GraphiteProvider.graphite.increment("SOEBulkEdit.action.launch.total");
        } catch (Throwable thrown) {
            // writeValueAsString declares a checked exception that onClick cannot declare, so the
            // throwable is rethrown unchanged as if it were unchecked.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
