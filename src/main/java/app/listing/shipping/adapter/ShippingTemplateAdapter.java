/*
 * Adapts a flat list of shipping templates to rows of one or two cells, leaving the cell views to
 * ShippingRowFactory. Every add, insert, remove and clear is mirrored into entries. getView
 * indexes entries by row times column count plus cell, so the two lists must stay in step. Each
 * filled cell shows the title, an optional origin line, processing times, a cost line, a
 * destination line capped by maxDisplayedEntries, and a checkmark for the selected template. A
 * click on a cell goes to TemplateAssignClickListener, and its menu goes to
 * TemplateMenuItemListener.
 */
package app.listing.shipping.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.Country;
import com.etsy.android.lib.models.Region;
import com.etsy.android.lib.models.ShippingTemplateEntry;
import com.etsy.android.lib.models.editable.EditableShippingTemplate;
import com.etsy.android.soe.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.fragment.app.FragmentActivity;

import app.log.ActionHandler;
import app.shipping.editor.ShippingLabelFormatter;
import p.h.a.g.v.n.l.shipping.ShippingTemplateTag;
import app.listing.gallery.ContextArrayAdapter;
import app.listing.gallery.ListingGridAdapter;

public class ShippingTemplateAdapter extends ContextArrayAdapter {

    public ListingGridAdapter rowFactory;
    // Store the entries independent of the adapter so we can index into it
    public ArrayList entries = new ArrayList(0);
    // support for every row item implementing the three dotted menu
    public ShippingTemplateTag fragment;

    public ShippingTemplateAdapter(
            FragmentActivity activity,
            ShippingTemplateTag fragment,
            ShippingLabelFormatter formatter
    ) {
        // Using single list items here instead of rows because we're managing our own rows
        super(activity, R.layout.list_item_checkmark_menu, null);
        this.rowFactory =
                new ShippingRowFactory(activity, null, R.layout.list_item_checkmark_menu, formatter);
        this.fragment = fragment;
    }

    /**
     * Each mutator casts to BaseModel first, so a non-model object fails with a ClassCastException
     * before either list changes.
     */
    @Override
    public void add(Object object) {
        BaseModel model = (BaseModel) object;
        super.add(model);
        entries.add(model);
    }

    @Override
    public void remove(Object object) {
        BaseModel model = (BaseModel) object;
        super.remove(model);
        entries.remove(model);
    }

    /**
     * Recomputes the factory's sizes before the base adapter notifies observers, so rebuilt rows
     * use fresh measurements.
     */
    @Override
    public void notifyDataSetChanged() {
        rowFactory.refreshSizes();
        super.notifyDataSetChanged();
    }

    @Override
    public void insert(Object object, int position) {
        BaseModel model = (BaseModel) object;
        super.insert(model, position);
        entries.add(position, model);
    }

    /**
     * Call when clearing the adapter
     */
    @Override
    public void clear() {
        // Both lists are emptied so getItemAt stays in step with entries, and getCount then shows
        // no rows.
        super.clear();
        entries.clear();
        rowFactory.refreshSizes();
        super.notifyDataSetChanged();
    }

    /**
     * addTemplate(object) is the intended way to add templates
     */
    public void addTemplate(BaseModel templateToAdd) {
        // Unlike add, takes a BaseModel directly and skips the cast. Both lists still gain the
        // template at their end.
        super.add(templateToAdd);
        entries.add(templateToAdd);
    }

    /**
     * This is a slightly different signature than the super version.
     * removeTemplate(object) is the intended way to remove templates
     */
    public void removeTemplate(BaseModel deleteItemModel) {
        super.remove(deleteItemModel);
        entries.remove(deleteItemModel);
    }

    @Override
    public void addAll(Collection collection) {
        // Appends to entries first, then to the base list, so both end with the collection's items
        // at the tail.
        entries.addAll(collection);
        super.addAll(collection);
    }

    @Override
    public int getCount() {
        // Counts rows, not templates. For example, 5 templates in 2 columns give ceil(5 / 2.0) = 3
        // rows, the last with one empty cell. 0 templates give 0 rows.
        return (int) Math.ceil(
                (float) entries.size() / (float) rowFactory.getColumnCount()
        );
    }

    @Override
    public int getViewTypeCount() {
        // Makes room for two sets of view types. getItemViewType shifts a type into the upper set
        // when landscapeFlag is 1, and the result stays in range only while that flag is 0 or 1.
        return super.getViewTypeCount() * 2;
    }

    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        return type + (super.getViewTypeCount() * rowFactory.landscapeFlag);
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // position is a row index. With two columns, cell i of row 3 reads template 3 * 2 + i,
        // that is 6 or 7.
        int colCount = rowFactory.getColumnCount();
        View rowView = rowFactory.decorateView(convertView);
        ShippingRowFactory.RowTag tag = (ShippingRowFactory.RowTag) rowView.getTag();

        for (int i = 0; i < colCount; i++) {
            // This works because there cannot be gaps in the adapter
            int position_base = (position * colCount);
            EditableShippingTemplate template = null;
            // Indices past the end of entries leave template null, e.g. index 5 when there are 5
            // templates. That cell is hidden below.
            if ((position_base + i) < entries.size()) {
                template = (EditableShippingTemplate) getItemAt((position * colCount) + i);
            }
            ShippingRowFactory factory = (ShippingRowFactory) rowFactory;
            // Skips cells the row tag has no views for, so a short or missing tag does not throw.
            if (tag == null || tag.rowViews == null || tag.rowViews.size() <= i) {
                continue;
            }
            ShippingRowFactory.RowViews views = tag.rowViews.get(i);
            if (template == null) {
                // Cells past the last template are kept in the row but hidden
                views.itemView.setVisibility(View.INVISIBLE);
                continue;
            }
            views.itemView.setVisibility(View.VISIBLE);
            views.titleView.setText(template.getTitle());

            StringBuilder description = new StringBuilder();
            Country originCountry = template.getOriginCountry();
            // Lines are joined with newlines. The origin and processing-time lines appear only
            // when the template has them.
            if (originCountry != null) {
                description.append(factory.resources.getString(R.string.shipping_ships_from, originCountry.getName()));
                description.append("\n");
            }
            ShippingLabelFormatter formatter = factory.formatter;
            if (formatter.hasProcessingTimes(template)) {
                description.append(template.getProcessingDaysDisplayLabel());
                description.append("\n");
            }

            // Cost line: domestic (or everywhere) cost, then international cost
            String domesticCost;
            // The domestic cost comes from the domestic entry's primary cost, falling back to the
            // everywhere entry. With neither, the empty string keeps the domestic part out of the
            // cost line.
            if (template.getDomesticEntry() != null) {
                ShippingTemplateEntry domesticEntry = template.getDomesticEntry();
                domesticCost = formatter.getEtsyMoneyFactory()
                        .create(domesticEntry.getPrimaryCost(), domesticEntry.getCurrencyCode()).format();
            } else if (template.getEverywhereEntry() != null) {
                ShippingTemplateEntry everywhereEntry = template.getEverywhereEntry();
                domesticCost = formatter.getEtsyMoneyFactory()
                        .create(everywhereEntry.getPrimaryCost(), everywhereEntry.getCurrencyCode()).format();
            } else {
                domesticCost = "";
            }
            String internationalCost = formatter.formatTemplateCostRange(template.getAllEntries(), true);
            StringBuilder costs = new StringBuilder();
            if (!TextUtils.isEmpty(domesticCost)) {
                costs.append(domesticCost).append(" ").append(factory.domesticText);
            }
            // The " / " separator is added only when both parts exist, giving "<domestic>
            // <domesticText> / <international> <internationalText>". With neither part the line is
            // empty, but its newline is still appended.
            if (!TextUtils.isEmpty(internationalCost)) {
                if (costs.length() > 0) {
                    costs.append(" / ");
                }
                costs.append(internationalCost).append(" ").append(factory.internationalText);
            }
            description.append(costs.toString()).append("\n");

            // Destination line, shortened after the configured number of entries
            int maxEntries = factory.maxDisplayedEntries;
            StringBuilder destinations = new StringBuilder();
            List<ShippingTemplateEntry> allEntries = template.getAllEntries();
            int size = allEntries.size();
            // With maxEntries 3 and 5 entries, three names are listed, then " / " and moreText
            // formatted with 5 - 3 = 2, and the loop stops. moreText must therefore accept one
            // integer argument.
            for (int index = 0; index < size; index++) {
                if (index > 0) {
                    destinations.append(" / ");
                }
                if (index >= maxEntries) {
                    destinations.append(String.format(factory.moreText, size - index));
                    break;
                }
                ShippingTemplateEntry entry = allEntries.get(index);
                // A region name wins over a country name, and an entry with neither is shown as
                // everywhereText.
                if (entry.getDestinationRegion() != null) {
                    Region destinationRegion = entry.getDestinationRegion();
                    destinations.append(destinationRegion.getRegionName());
                } else if (entry.getDestinationCountry() != null) {
                    Country destinationCountry = entry.getDestinationCountry();
                    destinations.append(destinationCountry.getName());
                } else {
                    destinations.append(factory.everywhereText);
                }
            }
            description.append(destinations.toString());
            views.descriptionView.setText(description.toString());

            // A template with a null id never shows the checkmark.
            if (template.getId() != null && template.getId().equals(factory.selectedTemplateId)) {
                views.checkmark.setVisibility(View.VISIBLE);
            } else {
                views.checkmark.setVisibility(View.INVISIBLE);
            }
            // Both listeners are replaced on every bind, because a recycled cell may have shown
            // another template before.
            views.popupMenu.setOnMenuItemClickListener(
                    new TemplateMenuItemListener(factory, this.fragment, template));
            views.itemView.setOnClickListener(
                    new TemplateAssignClickListener(factory, new ActionHandler[]{template}, this.fragment, template));
        }

        return rowView;
    }
}
