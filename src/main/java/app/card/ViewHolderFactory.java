/*
 * Builds card view holders by view type and supplies view types and grid span sizes. Each query
 * asks the child factories first, in the order they were added, then falls back to this factory's
 * own defaults. Binders are kept per view type in componentCache: the constructor fills it through
 * registerBinders, and holders built here receive the cached binder for their type. Children added
 * with addChildFactory share this factory's recycled view pool. registerBinder only reaches
 * children present at call time, so children should be added before binders are registered.
 */
package app.card;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.vespa.viewholders.HTMLTextViewHolder;

import java.util.ArrayList;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.FragmentActivity;

import app.home.action.BannerBinder;
import app.home.action.MessageCardAction;
import app.home.action.PageDeepLinkAction;
import app.card.view.BannerIconViewHolder;
import app.card.view.BaseCardViewHolder;
import app.card.view.FooterLinkViewHolder;
import app.card.view.FullBleedBannerViewHolder;
import app.card.view.HeroBannerViewHolder;
import app.card.view.HorizontalSectionViewHolder;
import app.card.view.LoadingViewHolder;
import app.card.view.MessageCardViewHolder;
import app.card.view.PlaceholderViewHolder;
import app.card.view.SectionHeaderViewHolder;
import app.card.view.CardSectionHeaderViewHolder;
import app.resources.IntegerRes;
import app.resources.ViewIds;
import app.log.AnalyticsTracker;
import app.log.Logger;
import app.etsy.image.ImageLoaderHelper;
import app.listing.cards.SearchBannerViewHolder;

/**
 * Provides ViewHolders to the adapter to use as templates for repetitive views
 */
@SuppressWarnings("unchecked")
public class ViewHolderFactory<K extends Context> {

    /** Keeps track of all the binders that can be bound to a ViewHolder */
    public SparseArrayCompat<ElementBinder> componentCache = new SparseArrayCompat<>(10);
    public RecyclerView.RecycledViewPool recycledViewPool;
    public RecyclerView.RecycledViewPool horizontalPool;
    public ImageLoaderHelper imageLoader;
    public ArrayList<ViewHolderFactory> childFactories = new ArrayList<>();
    public K context;
    public AdapterCallbacks callbacks;
    public int spanCount;
    public AnalyticsTracker tracker;
    public AdapterConfig config;

    public ViewHolderFactory(K context, AnalyticsTracker tracker, AdapterCallbacks callbacks,
                             AdapterConfig config) {
        this.context = context;
        this.callbacks = callbacks;
        this.config = config;
        imageLoader = new ImageLoaderHelper();
        this.tracker = tracker;
        recycledViewPool = new RecyclerView.RecycledViewPool();
        // spanCount is the full grid width and is the starting value in getSpanSize.
        spanCount = context.getResources().getInteger(IntegerRes.vespa_grid_layout_max_span);
        // Binders are registered last because they use the context, tracker, config and callbacks
        // fields set above.
        registerBinders();
    }

    public void addChildFactory(ViewHolderFactory factory) {
        // Replaces the child's pool with this factory's, so both refer to the same pool instance;
        // the child's cached binders are left as they were.
        factory.recycledViewPool = this.recycledViewPool;
        childFactories.add(factory);
    }

    /**
     * The first non-null holder from a child is returned as is; otherwise the chain below runs.
     * That chain ends in a PlaceholderViewHolder for unknown types, so this method's own chain
     * never yields null.
     */
    public BaseCardViewHolder createViewHolder(ViewGroup parent, int viewType) {
        BaseCardViewHolder viewHolder = null;
        // The && short-circuits, so the cast and getLayoutManager() are only reached for a
        // RecyclerView, and only one with a layout manager reaches canScrollHorizontally().
        boolean recyclableParent = parent instanceof RecyclerView && ((RecyclerView) parent).getLayoutManager() != null;

        // True only for a parent RecyclerView whose layout manager scrolls horizontally;
        // FooterLinkViewHolder is the only holder given this flag.
        boolean isRecyclableContext = recyclableParent && ((RecyclerView) parent).getLayoutManager().canScrollHorizontally();


        final int numChildFactories = childFactories.size();

        for (int i = 0; i < numChildFactories; ++i) {
            viewHolder = childFactories.get(i).createViewHolder(parent, viewType);
            if (viewHolder != null) {
                return viewHolder;
            }
        }

        if (viewType == ViewIds.view_type_section_header) {
            viewHolder = new CardSectionHeaderViewHolder(parent);
        } else if (viewType == ViewIds.view_type_deeplink_table_row_section_header) {
            viewHolder = new SectionHeaderViewHolder(parent);
        } else if (viewType == ViewIds.view_type_message_card) {
            viewHolder = new MessageCardViewHolder(parent, componentCache.get(
                    viewType, null));
        } else if (viewType == ViewIds.view_type_loading) {
            viewHolder = new LoadingViewHolder(parent);
        } else if (viewType == ViewIds.view_type_hero_banner) {
            // The banner holders get the shared BannerBinder cast from the cache. When config was
            // null at construction, none was registered and null is passed.
            viewHolder = new HeroBannerViewHolder(
                    parent,
                    (BannerBinder) componentCache.get(viewType, null),
                    imageLoader);
        } else if (viewType == ViewIds.view_type_icon_banner) {
            viewHolder = new BannerIconViewHolder(
                    parent,
                    (BannerBinder) componentCache.get(viewType, null),
                    imageLoader);
        } else if (viewType == ViewIds.view_type_full_bleed_banner) {
            viewHolder = new FullBleedBannerViewHolder(
                    parent,
                    (BannerBinder) componentCache.get(viewType, null),
                    tracker);
        } else if (viewType == ViewIds.view_type_html_text) {
            viewHolder = new HTMLTextViewHolder(parent);
        } else if (viewType == ViewIds.view_type_horizontal_list_section) {
            // The horizontal pool is created on the first horizontal section and then reused by
            // later ones.
            if (horizontalPool == null) {
                horizontalPool = new RecyclerView.RecycledViewPool();
            }

            // The horizontal holder gets this factory itself. The cast needs the context to be a
            // FragmentActivity at runtime, which registerBinders also requires.
            viewHolder = new HorizontalSectionViewHolder(
                    (FragmentActivity) context,
                    parent,
                    tracker,
                    true,
                    this);
        } else if (viewType == ViewIds.view_type_section_link_footer) {
            viewHolder = new FooterLinkViewHolder(
                    parent,
                    componentCache.get(viewType, null),
                    isRecyclableContext
            );
        } else if (viewType == ViewIds.view_type_search_banner) {
            viewHolder = new SearchBannerViewHolder(
                    parent,
                    componentCache.get(viewType, null));
        } else {
            viewHolder = new PlaceholderViewHolder(parent);
        }
        return viewHolder;
    }

    /**
     * Returns the first nonzero height any child gives, in order, passing desiredHeight through
     * unchanged. This class adds no height of its own, so with no children, or none answering, the
     * result is 0 and an info line is logged.
     */
    public int getHorizontalSectionHeight(int desiredHeight) {
        final int numChildren = childFactories.size();
        int horizontalHeight = 0;
        for (int i = 0; i < numChildren; ++i) {
            horizontalHeight = childFactories.get(i).getHorizontalSectionHeight(desiredHeight);
            if (horizontalHeight != 0) {
                break;
            }
        }

        if (horizontalHeight == 0) {
            Logger.DEFAULT.logInfo("Horizontal section height was zero. Did you override the getHorizontalSectionHeightForViewType method in your ViewHolderFactory?");
        }

        return horizontalHeight;
    }

    /**
     * A child's answer counts only if it differs from the element's own type. For example, an
     * element of type 5 whose children answer 5 and then 9 maps to 9; if every child answers 5, it
     * keeps 5.
     */
    public int getViewType(ViewElement element) {
        int currentType = element.getViewType();
        final int size = childFactories.size();
        for (int i = 0; i < size; ++i) {
            int newType = childFactories.get(i).getViewType(element);
            if (currentType != newType) {
                return newType;
            }
        }

        return currentType;
    }

    /**
     * Starts at spanCount and takes the first child answer that is smaller, then stops; answers
     * equal to or larger than spanCount are ignored. With spanCount 2 and children answering 2
     * then 1, the span is 1. With no children, every type spans the full row.
     */
    public int getSpanSize(int viewType, int position) {
        int spanSize = spanCount;
        final int numFactories = childFactories.size();
        for (int i = 0; i < numFactories; ++i) {
            int size = childFactories.get(i).getSpanSize(viewType, position);
            if (size < spanSize) {
                spanSize = size;
                break;
            }
        }
        return spanSize;
    }

    /**
     * Registers the default binders so that they can be bound to a ViewHolder.
     */
    public void registerBinders() {
        // add registered vespa compoents into cache
        componentCache.put(
                ViewIds.view_type_message_card,
                new MessageCardAction((FragmentActivity) context, tracker));
        // Banner, footer and search-banner binders are registered only when a config is given. One
        // BannerBinder instance serves the three banner types and the search banner.
        if (config != null) {
            BannerBinder action = new BannerBinder(
                    (FragmentActivity) context, tracker, config, callbacks);
            componentCache.put(ViewIds.view_type_hero_banner,action);
            componentCache.put(ViewIds.view_type_icon_banner, action);
            componentCache.put(ViewIds.view_type_full_bleed_banner, action);

            componentCache.put(ViewIds.view_type_section_link_footer,
                    new PageDeepLinkAction((FragmentActivity) context, tracker));
            componentCache.put(ViewIds.view_type_search_banner, action);
        }
    }

    /**
     * Cache the {@link ElementBinder} to be bound by the {@link BaseCardViewHolder} for the given
     * viewType, here and in every child factory. It is up to the user to use a viewType that is
     * not already taken.
     */
    public void registerBinder(int viewType, ElementBinder binder) {
        // put replaces any binder already stored for the type. The recursion also reaches
        // grandchildren, but children added later do not receive the binder.
        componentCache.put(viewType, binder);
        final int numFactories = childFactories.size();
        for (int i = 0; i < numFactories; ++i) {
            childFactories.get(i).registerBinder(viewType, binder);
        }
    }
}
