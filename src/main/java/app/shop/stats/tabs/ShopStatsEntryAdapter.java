/*
 * Binds MissionControlStatsEntry items into CustomerInterestViewHolder rows of a RecyclerView.
 * Each row shows the entry's label and subtitle on the entry's color. Tapping a row starts an
 * ACTION_VIEW intent for the URI parsed from the entry's description. Every content holder is
 * created as a CustomerInterestViewHolder, and the requested view type is returned unchanged.
 */
package app.shop.stats.tabs;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsEntry;

import androidx.fragment.app.FragmentActivity;

import app.etsy.image.ImageLoaderHelper;
import app.listing.gallery.ContextBaseAdapter;
import app.shop.stats.charts.viewholders.CustomerInterestViewHolder;
import app.sync.SoeHelpers;
import app.ui.listeners.SafeClickListener;

public class ShopStatsEntryAdapter extends ContextBaseAdapter<MissionControlStatsEntry> {

    public ShopStatsEntryAdapter(final FragmentActivity fragmentActivity, final ImageLoaderHelper imageLoaderHelper) {
        super(fragmentActivity, null);
    }

    @Override
    public void bindContentItem(final RecyclerView.ViewHolder holder, final int position) {
        final MissionControlStatsEntry entry = getDataItem(position);
        // Holders of any other type are left unbound.
        if (holder instanceof CustomerInterestViewHolder) {
            final CustomerInterestViewHolder viewHolder = (CustomerInterestViewHolder) holder;
            viewHolder.parentView.setBackgroundColor(SoeHelpers.toColorInt(entry.color()));
            viewHolder.titleView.setText(entry.label());
            // The content description is item_button formatted with the label, so screen readers
            // announce that text instead of the bare label.
            String buttonText = viewHolder.titleView.getResources().getString(R.string.item_button, entry.label());
            viewHolder.titleView.setContentDescription(buttonText);
            viewHolder.subtitleView.setText(entry.subtitle());
            // Each bind replaces the row's listener with one that captures this entry, so a
            // recycled holder never opens a previous entry's link.
            viewHolder.parentView.setOnClickListener(new SafeClickListener() {
                @Override
                public void onViewClick(final View view) {
                    // description() is parsed as a URI; if no installed app can handle it,
                    // startActivity throws ActivityNotFoundException.
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(entry.description()));
                    view.getContext().startActivity(intent);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder createContentViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new CustomerInterestViewHolder(layoutInflater, parent);
    }

    /**
     * Passes the view type straight through; createContentViewHolder builds the same holder type
     * whatever it is.
     */
    @Override
    public int getContentViewType(int viewType) {
        return viewType;
    }
}
