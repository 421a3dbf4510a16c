/*
 * Adds a server preview of the bulk action to the bulk-edit base, fetched once the view is ready.
 * onActivityCreated builds the request from the shop id, the comma-joined listing ids and a JSON
 * body naming the action. It runs the request on the IO scheduler and delivers the result on the
 * main thread. On success the result is stored in preview before showPreview is called, so
 * subclass getters see it; on failure preview stays null. The subscription is tracked in
 * disposables so that onDestroy cancels it.
 */
package com.etsy.android.soe.ui.fentevan.bulkedit;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.etsy.android.lib.models.apiv3.BulkEditPreview;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import app.bulkedit.BulkEditEndpoint;
import app.bulkedit.BulkEditPreviewMapper;
import app.bulkedit.BulkEditRepository;
import app.data.util.ProviderUtils;
import app.core.common.lib.util.JsonHelper;
import com.etsy.android.lib.core.ApiResult;

public abstract class BaseBulkEditFragmentWithPreview
        extends BaseBulkEditFragment {
    /**
     * Null until the preview request succeeds; the subclasses treat null as having no fee
     * information.
     */
    public BulkEditPreview preview;

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        final BulkEditRepository specs = this.specs;
        final EtsyId shopId = ProviderUtils.getShopId2(requireContext());
        final Collection<EtsyId> listingIds = this.listingIds;
        final BulkEditType bulkEditType = getBulkEditType();
        final BulkEditEndpoint endpoint = specs.getBulkEditRequestEndpoint();
        final String shopIdValue = shopId.getId();
        final List<String> ids = new ArrayList<>();
        // Null ids are skipped, so the ids "12", null and "34" join to "12,34".
        for (EtsyId listingId : listingIds) {
            final String id = listingId.getId();
            if (id != null) {
                ids.add(id);
            }
        }
        final String joinedIds = TextUtils.join(",", ids);
        final ObjectMapper objectMapper = JsonHelper.instance.objectMapper;
        final String body;
        try {
            // Request body of the form {"state_action": <event name>}
            body = objectMapper.writeValueAsString(
                    Collections.singletonMap("state_action", bulkEditType.getEventName()));
        } catch (JsonProcessingException e) {
            // sneakyThrow throws on every call. The throw keyword here only tells the compiler
            // that body is assigned on every path that continues past the catch.
            throw sneakyThrow(e);
        }
        final Single<BulkEditPreview> request =
                endpoint.previewBulkEdit(shopIdValue, "listings", joinedIds, body)
                        .map(BulkEditPreviewMapper.INSTANCE);
        Disposable disposable = request
                .subscribeOn(schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPreviewLoaded, this::onPreviewError);
        // Adding the subscription lets onDestroy cancel a request that is still in flight.
        disposables.add(disposable);
    }

    public final boolean hasPreview() {
        return preview != null;
    }

    public void onPreviewLoaded(BulkEditPreview result) throws Exception {
        // The field is assigned before showPreview runs because subclasses' showPreview and text
        // getters read preview.
        showPreview(this.preview = result);
    }

    /**
     * Errors are swallowed. preview stays null, so the fragment keeps its no-preview text and
     * button.
     */
    public void onPreviewError(Throwable t) throws Exception {
    }

    public abstract void showPreview(BulkEditPreview preview);

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
