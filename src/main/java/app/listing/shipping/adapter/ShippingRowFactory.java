/*
 * Builds the reusable row containers for the shipping template list. Each row is a horizontal
 * LinearLayout with one inflated cell per column: two on tablets, one elsewhere. The cell views
 * are looked up once and kept in a RowTag set as the container's tag, so the adapter can fill them
 * without searching again. Label strings and the destination cap are read from resources in the
 * constructor, and refreshSizes rereads the cap after the base class recomputes sizes.
 */
package app.listing.shipping.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.R;

import java.util.ArrayList;

import androidx.fragment.app.FragmentActivity;

import app.data.util.DeviceUtils;
import app.etsy.image.ImageLoaderHelper;
import app.shipping.editor.ShippingLabelFormatter;
import app.listing.gallery.ListingGridAdapter;

public class ShippingRowFactory extends ListingGridAdapter {

    public final ShippingLabelFormatter formatter;
    /**
     * Number of destinations a cell lists before the rest are folded into moreText. It is reread
     * on every refreshSizes.
     */
    public int maxDisplayedEntries;
    public String internationalText = "";
    public String domesticText = "";
    public String everywhereText = "";
    public String moreText = "";

    /**
     * Compared with each template's id in the adapter to decide which cell shows its checkmark.
     */
    public EtsyId selectedTemplateId;

    /**
     * Views of a single cell, found once when the cell is inflated and reused on every later bind.
     */
    public static class RowViews {
        public View itemView;
        public View checkmark;
        public TextView titleView;
        public TextView descriptionView;
        public View menuButton;
        public PopupMenu popupMenu;
    }

    /**
     * Set as a row container's tag. columnCount records how many cells the row was built with, so
     * a mismatch forces a rebuild.
     */
    public static class RowTag {
        public ArrayList<RowViews> rowViews;
        public int columnCount;
    }

    public ShippingRowFactory(
            FragmentActivity activity,
            ImageLoaderHelper loader,
            int layout,
            ShippingLabelFormatter formatter) {
        super(activity, null, layout);
        this.selectedTemplateId = new EtsyId();
        this.formatter = formatter;
        internationalText = resources.getString(R.string.shipping_international);
        domesticText = resources.getString(R.string.shipping_domestic);
        everywhereText = resources.getString(R.string.shipping_everywhere_else);
        moreText = resources.getString(R.string.shipping_more);
        maxDisplayedEntries = resources.getInteger(R.integer.shipping_country_display_count);
        this.computeSizes();
    }

    @Override
    public int getColumnCount() {
        return DeviceUtils.isTablet(activity) ? 2 : 1;
    }

    /**
     * decorateView set up the row container for the view factory
     */
    @Override
    public View decorateView(View container) {
        int colCount = getColumnCount();
        // A recycled container is reused only if it carries a RowTag built for the current column
        // count. Otherwise a new row is built, so a one-column row is never filled as a two-column
        // one.
        if (container == null || (container.getTag() == null)
                || ((RowTag) container.getTag()).columnCount != colCount){
            RowTag tag = new RowTag();
            tag.rowViews = new ArrayList<RowViews>(colCount);
            tag.columnCount = colCount;
            container = new LinearLayout(activity);
            container.setLayoutParams(new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            container.setPadding(
                    this.horizontalPadding, this.gutterPadding,
                    this.horizontalPadding, this.gutterPadding);
            ((LinearLayout) container).setOrientation(LinearLayout.HORIZONTAL);
            // Each cell gets the base class's innerWidth, gutter margins on both sides, and its
            // own PopupMenu and menu-button listener, all created once here. The adapter later
            // swaps only the menu's item listener for each template.
            for (int i = 0; i < colCount; i++) {
                View safeLayout = inflater.inflate(this.layoutType, null);
                LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams(this.innerWidth, ViewGroup.LayoutParams.MATCH_PARENT);
                params.setMargins(this.gutterPadding, 0, this.gutterPadding, 0);
                safeLayout.setLayoutParams(params);
                ((LinearLayout) container).addView(safeLayout);
                RowViews views = new RowViews();
                views.itemView = safeLayout.findViewById(com.facebook.stetho.R.id.list_item);
                views.checkmark = safeLayout.findViewById(R.id.checkmark);
                views.titleView = (TextView) safeLayout.findViewById(R.id.item_title);
                views.descriptionView = (TextView) safeLayout.findViewById(R.id.item_description);
                views.menuButton = safeLayout.findViewById(R.id.menu);
                PopupMenu popupMenu = new PopupMenu(activity, views.menuButton);
                popupMenu.inflate(R.menu.edit_delete_adapter_menu);
                views.popupMenu = popupMenu;
                views.menuButton.setOnClickListener(new ItemMenuClickListener(this, views));
                tag.rowViews.add(views);
            }
            container.setTag(tag);
        }
        return container;
    }

    @Override
    public void refreshSizes() {
        // Called from the adapter's notifyDataSetChanged and clear, so sizes and the destination
        // cap are current before rows are rebuilt.
        super.computeSizes();
        this.maxDisplayedEntries = resources.getInteger(R.integer.shipping_country_display_count);
    }
}
