/*
 * Backs the attribute overview list. It loads taxonomy properties and listing inventory in
 * parallel, pairs them per property, turns each pair into a row model and shows the rows beneath a
 * header. loadItems drives the load and toggles the layout's loading, list and no-internet views
 * through the presenter, which it reaches via the listener; that listener must be an
 * AttributesOverviewViewState. Each view holder's click stream is forwarded into one subject
 * exposed by events(), so a single subscriber sees clicks from every row. After a successful load,
 * row 0 holds the header model and later rows hold ItemViewModel instances, and getItemViewType
 * relies on that layout.
 */
package app.listing.attributes.overview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.core.http.handlers.SingleEmitterEtsyApiV3Exception;
import com.etsy.android.lib.models.apiv3.TaxonomyAttributeValue;
import com.etsy.android.lib.models.apiv3.TaxonomyProperty;
import com.etsy.android.lib.models.apiv3.TaxonomyValueScale;
import com.etsy.android.lib.models.apiv3.editable.EditableAttribute;
import com.etsy.android.lib.models.apiv3.editable.EditableAttributeValue;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.util.CrashUtil;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.attributes.overview.AttributesOverviewLayout;
import com.etsy.android.soe.ui.fentevan.edit.attributes.overview.adapter.ItemViewModel;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import app.config.AppConfig;
import app.config.ConfigKeys;
import app.log.Logger;
import app.listing.attributes.taxonomy.util.AttributeFeatureFlags;
import app.listing.attributes.taxonomy.util.EventSource;
import app.listing.attributes.event.AttributeClickEvent;
import app.listing.attributes.overview.AttributeValueFormatter;
import app.listing.attributes.overview.AttributesOverviewViewState;
import app.listing.attributes.overview.TaxonomyAttributeBinder;
import app.listing.attributes.overview.TaxonomyNodeIdLoader;
import app.listing.attributes.overview.TaxonomyPropertiesProvider;
import app.listing.attributes.overview.TaxonomyPropertiesRepository;
import app.listing.edit.inventory.InventoryLoader;

public class AttributesOverviewAdapter extends RecyclerView.Adapter<AttributesOverviewViewHolder> implements EventSource<AttributeClickEvent> {
    /**
     * Mixed row list: a HeaderViewModel first, then ItemViewModel rows. It is replaced wholesale
     * on each successful load and is empty before the first one.
     */
    public final List<Object> items = new ArrayList<>();
    public final EtsyId listingId;
    public final AttributesOverviewListener listener;
    public final Context context;
    public final AttributeFeatureFlags permissions;
    public final TaxonomyPropertiesRepository loader;
    /**
     * Merged click stream; every holder made in onCreateViewHolder feeds its events into it.
     */
    public final PublishSubject<AttributeClickEvent> clicks;

    @Override
    public Observable<AttributeClickEvent> events() {
        return clicks;
    }

    public interface AttributesOverviewListener {
    }

    public AttributesOverviewAdapter(EtsyId listingId, InventoryLoader inventoryRepository,
            Context context, AttributesOverviewListener listener, AttributeFeatureFlags permissions,
            TaxonomyPropertiesRepository loader) {
        this.listingId = listingId;
        this.listener = listener;
        // Keeps the application context, so the adapter holds no reference to an activity or
        // fragment context.
        this.context = context.getApplicationContext();
        this.permissions = permissions;
        this.loader = loader;
        this.clicks = PublishSubject.create();
    }

    /**
     * Builds one row model per property/attribute pair, keeping the input order. The content text
     * depends on whether the pair is a variation and on its attribute values.
     */
    public final List<ItemViewModel> buildItemViewModels(List<TaxonomyPropertyAndAttribute> attributes) {
        final List<ItemViewModel> items = new ArrayList<>(attributes.size());
        final Context context = this.context.getApplicationContext();

        for (TaxonomyPropertyAndAttribute p : attributes) {
            ItemViewModel.Builder builder = ItemViewModel.builder()
                    .propertyInfo(p);

            final String content;

            // Variation attributes show a fixed message instead of their values.
            if (p.isVariation()) {
                content = context.getString(R.string.attribute_is_variation_message);
            } else {
                EditableAttribute attribute = p.attribute();
                TaxonomyProperty prop = p.property();
                // A missing attribute or one with no values yields empty content, which
                // getItemViewType maps to the no-content row layout.
                if (attribute == null || attribute.getValues().isEmpty()) {
                    content = "";
                } else {
                    // processed records values already emitted, so the second pass does not repeat
                    // them.
                    ArrayMap<EditableAttributeValue, Boolean> processed = new ArrayMap<>();
                    ArrayMap<EtsyId, EditableAttributeValue> values = new ArrayMap<>();
                    for (EditableAttributeValue value : attribute.getValues()) {
                        // Only values with a positive ott value id can be matched against the
                        // property's possible values. Others, such as those with id 0, fall
                        // through to the second pass. When ids repeat, the last value put replaces
                        // earlier ones.
                        if (value.getOttValueId().isGreaterThanZero()) {
                            values.put(value.getOttValueId(), value);
                        }
                    }
                    // The scale picked by the attribute's qualifier supplies the display format.
                    // With no matching scale the format is empty and the values are shown raw.
                    TaxonomyValueScale scale = prop.findScale(attribute.getOttValueQualifier());
                    String format = scale == null ? "" : scale.getFormat();
                    List<String> stringValues = new ArrayList<>();
                    // First pass: emit known values in the property's possible-value order.
                    // Example: values A (id 5), B (id 0) and C (id 3) with possible ids 3, 5, 7
                    // give C and A here, then B in the second pass. They are joined in the order
                    // C, A, B with the list_delimiter string.
                    for (TaxonomyAttributeValue ta : prop.getPossibleValues()) {
                        EditableAttributeValue v = values.get(ta.getId());
                        if (v == null) {
                            continue;
                        }
                        stringValues.add(AttributeValueFormatter.formatValue(v, format));
                        processed.put(v, true);
                    }

                    // Then add the remaining values in their own order
                    for (EditableAttributeValue value : attribute.getValues()) {
                        if (processed.containsKey(value)) {
                            continue;
                        }
                        stringValues.add(AttributeValueFormatter.formatValue(value, format));
                        processed.put(value, true);
                    }
                    content = StringUtils.join(stringValues,
                            context.getString(R.string.list_delimiter));
                }
            }

            builder = builder.content(content);

            // A row is clickable only when isInventoryEnabled allows its kind; the required flag
            // comes straight from the property.
            ItemViewModel item = builder
                    .enabled(isInventoryEnabled(p))
                    .required(p.property().isRequired())
                    .build();
            items.add(item);
        }

        return items;
    }

    /**
     * True for a non-variation property when at least one of its kinds is switched on:
     * multi-valued with the multi-value flag, structured with the config key, or scale, numeric or
     * unit with the inventory flag. Example: a unit property with inventory off and the
     * multi-value flag on is disabled unless it is also multi-valued.
     */
    private boolean isInventoryEnabled(TaxonomyPropertyAndAttribute p) {
        boolean isMultiValueEnabled =
                p.property().isMultiValued() && permissions.isMultiValueEnabled();
        boolean isStructuredEnabled =
                p.property().isStructured() && AppConfig.getInstance()
                        .configMap.isEnabled(ConfigKeys.Listings.STRUCTURED_ATTRIBUTES);
        boolean isScaleEnabled = p.property().isScale() && permissions.isInventoryEnabled();
        boolean isNumericEnabled = p.property().isNumeric() && permissions.isInventoryEnabled();
        boolean isUnitEnabled = p.property().isUnit() && permissions.isInventoryEnabled();
        return !p.isVariation() && (isMultiValueEnabled || isStructuredEnabled || isScaleEnabled
                || isNumericEnabled || isUnitEnabled);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // View types: 0 = item without content, 1 = item with content, 2 = header
    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header added by loadItems; every other row is cast to ItemViewModel,
        // so the header must stay first.
        if (position == 0) {
            return 2;
        }

        ItemViewModel item = (ItemViewModel) items.get(position);
        // Empty content selects the no-content layout (0); anything else selects the layout with
        // content (1).
        return item.content().isEmpty() ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(AttributesOverviewViewHolder viewHolder, int position) {
        // The holder receives the raw model, and each holder type casts it to the model it
        // expects.
        Object item = items.get(position);
        viewHolder.bind(item);
    }

    @Override
    public AttributesOverviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AttributesOverviewViewHolder<?> ret = null;

        AttributeFeatureFlags flags = this.permissions;

        // View types match getItemViewType: 1 is a row with content, 0 a row without, 2 the
        // header.
        switch (viewType) {
            case 1:
                ret = new OverviewAttributeViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.list_item_attributes_overview_with_content, parent, false),
                        flags);
                break;
            case 0:
                ret = new NoContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.list_item_attributes_overview_no_content, parent, false), flags);
                break;
            case 2:
                ret = new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.list_item_attributes_overview_header, parent, false));
        }

        // Forwards this holder's clicks into the adapter's subject. Errors go to the crash logger
        // instead of being passed on, so the adapter's subject is not terminated by one holder.
        ret.events().subscribe(clicks::onNext, error -> {
            CrashUtil.getInstance().logException(error);
        });

        return ret;
    }

    /**
     * Load-failure handler. SingleEmitterEtsyApiV3Exception failures are not sent to the crash
     * log, but every other throwable is; in both cases the no-internet view is shown via
     * showLoadingState.
     */
    public void onLoadError(Throwable ignore) throws Exception {
        if (!(ignore instanceof SingleEmitterEtsyApiV3Exception)) {
            Logger.Companion logger = Logger.Companion;
            CrashUtil.getInstance().logException(ignore);
        }
        ((AttributesOverviewViewState) listener).showLoadingState();
    }

    /**
     * Starts a load: shows only the loading view when a layout is attached, fetches and builds the
     * rows off the main thread, and publishes the result on the main thread. RetryClickListener
     * calls this again after a failure.
     */
    public void loadItems() {
        AttributesOverviewLayout layout = ((AttributesOverviewViewState) listener).presenter.layout;

        if (layout != null) {
            layout.recyclerView.setVisibility(View.GONE);
            layout.noInternetView.setVisibility(View.GONE);
            layout.loadingView.setVisibility(View.VISIBLE);
        }

        // Properties chain: TaxonomyNodeIdLoader runs as a callable, and its result is passed to
        // TaxonomyPropertiesProvider to obtain the properties.
        Single properties = Single.fromCallable((java.util.concurrent.Callable) new TaxonomyNodeIdLoader(loader, listingId, context))
                .flatMap(new TaxonomyPropertiesProvider(loader));
        // The inventory load is subscribed on the loader's io scheduler, so it can proceed
        // alongside the properties chain.
        Single inventory = loader.inventoryRepository
                .loadInventory(listingId.getId(), context.getContentResolver())
                .subscribeOn(loader.rxSchedulers.io());
        // zip waits for both results and lets TaxonomyAttributeBinder pair them. If either source
        // fails, the combined Single fails and onLoadError runs.
        Single<List<TaxonomyPropertyAndAttribute>> combined = Single.zip(properties, inventory,
                new TaxonomyAttributeBinder(loader, listingId));

        // buildItemViewModels sits before observeOn, so it runs upstream of the switch to the main
        // thread. Only the success and error callbacks run on the main thread.
        combined
                .map(this::buildItemViewModels)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        itemViewModels -> {
                            // Clearing the list and re-adding the header first keeps position 0 as
                            // the header that getItemViewType expects. notifyDataSetChanged then
                            // rebinds every row.
                            items.clear();
                            items.add(HeaderViewModel.create(
                                    context.getString(R.string.attribute_make_it_easier)));
                            items.addAll(itemViewModels);
                            this.notifyDataSetChanged();

                            ((AttributesOverviewViewState) listener).showContentState();
                        },
                        this::onLoadError);
    }
}
