/*
 * Flattens sections of view elements into one paged list for a RecyclerView, and hands view types,
 * view holder creation and grid span sizes to a ViewHolderFactory built in the constructor.
 * addSection uses each section's nested and horizontal flags and the adapter's nestedMode to
 * decide whether a section shows as a header plus its child rows or as one row. The sections list
 * records each non-empty section added, and clearAll empties it together with the items. The
 * factory gets this adapter as its AdapterCallbacks, so view holders can remove or refresh rows
 * here.
 */
package app.card;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.BaseBackgroundColorFieldModel;
import com.etsy.android.lib.models.apiv3.ListingCard;
import com.etsy.android.lib.models.cardviewelement.LoadingCardViewElement;
import com.etsy.android.lib.models.interfaces.IFormattedListingCard;
import com.etsy.android.uikit.viewholder.ListingCardUiModel;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentActivity;

import app.card.view.BaseCardViewHolder;
import app.resources.ViewIds;
import app.log.AnalyticsTracker;
import app.etsy.image.ImageLoaderHelper;
import p.h.a.d.j1.imageurl.ImageUrlChecker;
import app.listing.gallery.PagingRecyclerAdapter;
import org.parceler.Parcels;

/**
 * Displays ViewElements group into Sections by the ViewHolderFactory
 */
public class HomeSectionAdapter extends PagingRecyclerAdapter<ViewElement>
        implements AdapterCallbacks {
    public AdapterConfig config;
    public ViewHolderFactory viewHolderFactory;
    public AnalyticsTracker tracker;
    public boolean nestedMode;
    public boolean loading = false;
    /** The sections added since the adapter was last cleared, in order. */
    public final List<Section> sections = new ArrayList<>();

    /**
     * Gets each position's span by first resolving the item's view type through the factory, so a
     * GridLayoutManager using this lookup must see the same items as the adapter.
     */
    public GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            return viewHolderFactory.getSpanSize(viewHolderFactory.getViewType(items.get(position)),
                    position
            );
        }
    };

    public HomeSectionAdapter(
            FragmentActivity context,
            final AnalyticsTracker tracker,
            final AdapterConfig config,
            final ImageUrlChecker imageUrlHelper) {
        super(context, new ImageLoaderHelper());
        this.tracker = tracker;
        this.config = config;
        // The factory is built last because it takes the tracker and config set above, and this
        // adapter as its callbacks.
        this.viewHolderFactory = createViewHolderFactory(
                imageUrlHelper);
    }

    public void addSection(Section section) {
        // A section with a null or empty item list is dropped before it is recorded, so it adds
        // neither a header nor a page link.
        if (section.getItems() == null || section.getItems().size() <= 0) {
            return;
        }
        sections.add(section);

        ViewElement pageLink = section.getPageLink();

        // Add parent section header
        if (section.getHeader() != null) {
            // In nestedMode only nested sections show their plain header. Outside nestedMode, a
            // header of either page-link header type is replaced by the view-all header. Any other
            // header shows only for a non-nested section.
            if (section.isNested() && nestedMode) {
                addItem(section.getHeader());
                // Only show specific variations of section headers
            } else if ((!nestedMode && (section.getHeader()
                    .getViewType() == ViewIds.view_type_section_header_with_page_link ||
                    section.getHeader().getViewType() == ViewIds.view_type_carded_section_header_with_page_link))) {
                addItem(section.getHeaderWithViewAll());
            } else {
                if (!section.isNested() && !nestedMode) {
                    addItem(section.getHeader());
                }
            }
        }

        // This reads as (!horizontal && !nested) || nestedMode. In nestedMode every section is
        // expanded into rows; otherwise only a flat vertical one is. For example, a horizontal
        // section outside nestedMode becomes a single row.
        if (!section.isHorizontal() && !section.isNested() || nestedMode) {
            if (section.getViewType() == ViewIds.view_type_related_link_tag) {
                // Add the section to be rendered in the adapter at a full section
                addItem(section);
            } else {
                // Iterate through inner items
                for (ViewElement item : section.getItems()) {
                    // Cascade parent section color to the processing children ViewElements
                    if (item instanceof BaseBackgroundColorFieldModel) {
                        ((BaseBackgroundColorFieldModel) item).setBackgroundColorTop(section.getBackgroundColor());
                    }
                    // Convert ListingCards to ListingCardUIModels
                    if (item instanceof ListingCard && !(item instanceof ListingCardUiModel)) {
                        // The wrapper, not the original card, is what gets added; the
                        // ListingCardUiModel check keeps an already wrapped card from being
                        // wrapped twice.
                        item = new ListingCardUiModel((ListingCard) item, true, false);
                    } else if (item instanceof IFormattedListingCard) {
                        // A formatted card stays the added item; only its inner card is swapped in
                        // place for a wrapped one.
                        IFormattedListingCard formattedCard = (IFormattedListingCard) item;
                        final ListingCard card = formattedCard.getCard();
                        final ListingCardUiModel uiModel = new ListingCardUiModel(card, true, false);
                        formattedCard.setCard(uiModel);
                    }
                    addItem(item);
                }
                // Add section page links
                if (pageLink != null && !section.isHorizontal()) {
                    addItem(pageLink);
                }
            }
        } else {
            // Add horizontal section as individual item
            addItem(section);
        }
    }

    /**
     * Sections are cleared together with the items so the two lists stay in step.
     */
    @Override
    public void clearAll() {
        sections.clear();
        super.clearAll();
    }

    public void addLoadingIndicator() {
        this.addItem(new LoadingCardViewElement());
    }

    public boolean isLoading() {
        return loading;
    }

    public ViewHolderFactory createViewHolderFactory(final ImageUrlChecker imageUrlHelper) {
        return new ViewHolderFactory<>(context, tracker, this, config);

    }

    /**
     * Replaces the items with the list saveState stored under the same key. A null bundle, a
     * missing key or a null parcel leaves the items as they are, and the sections list is not
     * restored.
     */
    @Deprecated
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null ||
                !savedInstanceState.containsKey("KEY_ADAPTER_ITEMS")) {
            return;
        }

        Parcelable itemParcelable =
                savedInstanceState.getParcelable("KEY_ADAPTER_ITEMS");

        if (itemParcelable != null) {
            this.items.clear();
            addAllItems((ArrayList<ViewElement>) Parcels.unwrap(itemParcelable));
        }
    }

    @Deprecated
    public void saveState(Bundle outState) {
        if (outState == null) {
            return;
        }

        // The loading row is taken out first so that it is not written into the saved items.
        removeLoadingIndicator();

        outState.putParcelable("KEY_ADAPTER_ITEMS",
                               Parcels.wrap(this.items));
    }

    /**
     * Scans from the end and removes only the last loading row found. It calls the superclass
     * removal directly, so the isLoading guard in this class's removeItemAt does not apply.
     */
    public void removeLoadingIndicator() {
        for (int index = items.size() - 1; index >= 0; --index) {
            if (items.get(index).getViewType() == ViewIds.view_type_loading) {
                super.removeItemAt(index);
                break;
            }
        }
    }

    /**
     * A removal requested through AdapterCallbacks takes effect only while loading is true;
     * otherwise the call is ignored.
     */
    @Override
    public void removeItemAt(int index) {
        if (isLoading()) {
            super.removeItemAt(index);
        }
    }

    @Override
    public void refreshItem(int index) {
        // Marks one row as changed with a null payload, which RecyclerView treats as a full rebind
        // of that row.
        notifyItemRangeChanged(index, 1, null);
    }

    @Override
    public int getContentViewType(int position) {
        // The factory may give the element a different type through its child factories, so both
        // this method and the span lookup ask the factory.
        ViewElement item = items.get(position);
        return viewHolderFactory.getViewType(item);
    }

    @Override
    public void bindContentItem(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseCardViewHolder) {
            ViewElement item = items.get(position);
            ((BaseCardViewHolder) holder).bind(item);

            // Only a nonzero top color, as passed down from the section in addSection, is applied;
            // 0 leaves the view's current background unchanged.
            if (item instanceof BaseBackgroundColorFieldModel) {
                int topColor = ((BaseBackgroundColorFieldModel) item).getBackgroundColorTop();
                if (topColor != 0) {
                    holder.itemView.setBackgroundColor(topColor);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
        return viewHolderFactory.createViewHolder(parent, viewType);
    }

}
