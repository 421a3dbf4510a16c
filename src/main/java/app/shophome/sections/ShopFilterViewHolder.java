/*
 * Binds the shop home filter row, which holds a section spinner, a sort spinner and a
 * search-results row with a clear button. bind copies the state manager's displayable sections and
 * sort options into two FilterOptionAdapter instances and selects the current option in each. It
 * then shows either the normal layout or the search layout, depending on whether a searched query
 * exists. User picks and the clear button go back through the manager stored at the end of bind,
 * and recycle detaches the selection listeners.
 */
package app.shophome.sections;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.etsy.android.lib.models.ShopSection;
import com.etsy.android.lib.models.datatypes.ShopHomeSortOption;
import com.etsy.android.lib.models.interfaces.ShopHomeFilterOption;
import com.etsy.android.lib.shophome.ShopHomeStateManager;

import java.util.ArrayList;
import java.util.List;

import app.card.view.BaseCardViewHolder;
import app.resources.AppColorRes;
import app.resources.DimenRes;
import app.resources.Drawables;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.StringRes;
import app.resources.ViewIds;
import app.data.util.TextUtils2;
import app.sync.SoeHelpers;
import app.ui.listeners.SafeClickListener;

/**
 * View Holder for shop home section filtering and sorting.
 */
public class ShopFilterViewHolder extends BaseCardViewHolder {
    /**
     * Null until the first bind finishes. The selection and clear listeners check for null, so
     * events that arrive earlier change nothing.
     */
    public ShopHomeStateManager manager;
    public final Spinner sectionSpinner;

    public final FilterOptionAdapter<ShopSection> sectionAdapter;

    public final AdapterView.OnItemSelectedListener sectionListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (manager != null) {
                // The spinner position indexes the adapter's options list directly, so that list
                // must be the one the spinner is showing.
                manager.setCurrentSection(sectionAdapter.options.get(position));
            }
            // Updating selectedPosition moves the dropdown check mark to the new pick.
            sectionAdapter.selectedPosition = position;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {}
    };

    public final Spinner sortSpinner;
    public final FilterOptionAdapter<ShopHomeSortOption> sortAdapter;

    public final AdapterView.OnItemSelectedListener sortListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (manager != null) {
                manager.setCurrentSortOption(sortAdapter.options.get(position), true);
            }
            sortAdapter.selectedPosition = position;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {}
    };

    // Search results row
    public final View clearSearchView;
    public final TextView searchDescription;
    /**
     * The weight and width the layout gives the sort spinner, saved so bind can restore them once
     * there is no searched query.
     */
    private final float sortSpinnerWeight;
    private final int sortSpinnerWidth;

    public ShopFilterViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.shop_home_items_filter, parent, false));

        Context context = itemView.getContext();

        sectionSpinner = (Spinner) itemView.findViewById(ViewIds.section_picker);
        // The cast requires the holder's context to be a FragmentActivity.
        sectionAdapter = new FilterOptionAdapter<>((FragmentActivity) context);
        sectionSpinner.setAdapter(sectionAdapter);

        sortSpinner = (Spinner) itemView.findViewById(ViewIds.sort_picker);
        sortAdapter = new FilterOptionAdapter<>((FragmentActivity) context);
        sortSpinner.setAdapter(sortAdapter);
        LinearLayout.LayoutParams sortParams = (LinearLayout.LayoutParams) sortSpinner.getLayoutParams();
        sortSpinnerWeight = sortParams.weight;
        sortSpinnerWidth = sortParams.width;

        clearSearchView = itemView.findViewById(ViewIds.clear_search_results);
        clearSearchView.setOnClickListener(new SafeClickListener(){
            @Override
            public void onClick(View v) {
                if (manager != null) {
                    manager.clearSearch();
                }
            }
        });

        searchDescription = (TextView) itemView.findViewById(ViewIds.search_description);
    }

    @Override
    public void bind(Object viewModel) {
        final ShopHomeStateManager stateManager = (ShopHomeStateManager) viewModel;

        // "Bind" section spinner
        List<ShopSection> sections = stateManager.getDisplayableShopSections();
        // indexOf returns -1 when the current section is not among the displayable ones. A
        // selectedPosition of -1 matches no dropdown row, so no check mark is drawn.
        int position = sections.indexOf(stateManager.getCurrentSection());
        sectionAdapter.selectedPosition = position;
        // The lists are compared element by element, so an unchanged list skips clear, addAll and
        // notifyDataSetChanged.
        if (!sectionAdapter.options.equals(sections)) {
            // only refresh options list if it's actually different
            sectionAdapter.options.clear();
            sectionAdapter.options.addAll(sections);
            sectionAdapter.notifyDataSetChanged();
        }
        // The selection is set without animation, before the listener is attached for this bind.
        sectionSpinner.setSelection(position, false);
        sectionSpinner.setOnItemSelectedListener(sectionListener);

        //"Bind" sort spinner
        List<ShopHomeSortOption> sortOptions = stateManager.getDisplayableSortOptions();
        position = sortOptions.indexOf(stateManager.getCurrentSortOption());
        sortAdapter.selectedPosition = position;
        if (!sortAdapter.options.equals(sortOptions)) {
            // only refresh options list if it's actually different
            sortAdapter.options.clear();
            sortAdapter.options.addAll(sortOptions);
            sortAdapter.notifyDataSetChanged();
        }
        sortSpinner.setSelection(position, false);
        sortSpinner.setOnItemSelectedListener(sortListener);

        // Show the result count whenever there is a searched query
        if (TextUtils2.hasText(stateManager.getSearchedQuery())) {
            // A searched query with text switches to the search layout. With none, the clear
            // button and description are hidden, the section spinner is shown again and the sort
            // spinner gets back its saved weight and width.
            showResultCount(stateManager.getListingsCount());
        } else {
            clearSearchView.setVisibility(View.GONE);
            searchDescription.setVisibility(View.GONE);
            sectionSpinner.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sortSpinner.getLayoutParams();
            params.weight = sortSpinnerWeight;
            params.width = sortSpinnerWidth;
            sortSpinner.setLayoutParams(params);
        }

        // Assigned last, so during bind the listeners still reach the previous manager, if there
        // is one.
        this.manager = stateManager;
    }

    @Override
    public void recycle() {
        // Don't allow selection events between soon-to-be unbound views
        sortSpinner.setOnItemSelectedListener(null);
        sectionSpinner.setOnItemSelectedListener(null);
    }

    public void showResultCount(int count) {
        clearSearchView.setVisibility(View.VISIBLE);
        searchDescription.setVisibility(View.VISIBLE);
        String description;
        // Zero results use a dedicated string. Otherwise the count both picks the plural form and
        // fills the format; for example, 1 selects the singular form with 1 inserted.
        if (count == 0) {
            description = itemView.getResources().getString(StringIds.shop_search_no_results);
        } else {
            Resources res = itemView.getResources();
            description = res.getQuantityString(StringRes.shop_search_result_description, count, count);
        }
        searchDescription.setText(description);
        sectionSpinner.setVisibility(View.GONE);
        // The sort spinner's params object gets weight 1 and width 0; bind's no-query branch later
        // puts back the saved values.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sortSpinner.getLayoutParams();
        params.weight = 1;
        params.width = 0;
    }

    /**
     * Spinner adapter for any ShopHomeFilterOption. The closed spinner shows each option's display
     * label, and the dropdown shows its dropdown label, with a tinted check and the selected color
     * on the row at selectedPosition.
     */
    public static class FilterOptionAdapter<T extends ShopHomeFilterOption> extends BaseAdapter {

        /**
         * The displayed options.
         */
        public final List<T> options = new ArrayList<>();

        public final Drawable checkIcon;
        public final LayoutInflater inflater;
        public final int selectedColor;
        public final int unselectedColor;

        /**
         * Written by bind and by the selection listeners; read only in getDropDownView.
         */
        public int selectedPosition;

        public FilterOptionAdapter(FragmentActivity context) {
            checkIcon = SoeHelpers.getTintedDrawable(context, Drawables.sk_ic_check, AppColorRes.sk_orange_30);
            inflater = LayoutInflater.from(context);
            selectedColor = ContextCompat.getColor(context, AppColorRes.orange);
            unselectedColor = ContextCompat.getColor(context, AppColorRes.clg_color_black);
        }

        @Override
        public int getCount() {
            return options.size();
        }

        @Override
        public Object getItem(int position) {
            return options.get(position);
        }

        @Override
        public long getItemId(int i) {
            // The ids are the positions, so they change meaning when the options are replaced.
            return i;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused. The padding, drawables and color are set again below, so
            // they do not carry over from the row's earlier position.
            if (convertView == null) {
                convertView = inflater.inflate(LayoutIds.spinner_dropdown_item_dark_grey,
                        parent, false);
            }
            T option = options.get(position);
            TextView view = (TextView) convertView;
            view.setCompoundDrawablePadding(
                    view.getResources().getDimensionPixelOffset(DimenRes.padding_medium));

            if (option != null) {
                view.setText(option.getDropdownLabel());
            }

            if (position == selectedPosition) {
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, checkIcon,
                        null);
                view.setTextColor(selectedColor);
            } else {
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                view.setTextColor(unselectedColor);
            }

            return convertView;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(LayoutIds.shop_home_picker_display_view,
                        parent, false);
            }

            TextView view = (TextView) convertView;
            view.setText(options.get(position).getDisplayLabel());
            return convertView;
        }
    }
}
