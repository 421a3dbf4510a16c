/*
 * List adapter for choosing a taxonomy node at one depth of onboarding. Each row shows the node's
 * name, a checkmark when it matches the node already chosen at the fragment's depth, and optional
 * section headers. A tap stores the node at that depth, then goes to the next page if the chosen
 * node has children, or loads properties if it does not. The listener is cast to
 * TaxonomyNodeSelectionFragment.TaxonomyListener to reach that fragment.
 */
package app.fentevan.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.etsy.android.lib.models.CategoryOrTaxonomyNode;
import com.etsy.android.lib.models.TaxonomyNode;
import com.etsy.android.soe.R;
import com.etsy.android.soe.localmodels.OnboardingItem;
import com.etsy.android.soe.ui.fentevan.onboarding.OnboardingActivity;
import com.etsy.android.soe.ui.fentevan.onboarding.TaxonomyNodeSelectionFragment;

import java.util.ArrayList;
import java.util.List;

import app.sync.SoeHelpers;
import app.shopedit.about.MemberHeaderViewHolder;
import app.ui.click.SafeClickListener;
import app.log.AnalyticsTracker2;

public class TaxonomyNodeAdapter extends BaseAdapter {

    /**
     * Section headers appear only when both flags are true.
     */
    public boolean showSuggestedHeader;
    public boolean showOtherHeader;

    public interface TaxonomyAdapterListener {

    }

    public final Activity activity;
    public final TaxonomyAdapterListener listener;
    public final int layoutId;

    /**
     * Rows in display order. getItemId returns the position, not a node id.
     */
    public List<TaxonomyNode> nodes = new ArrayList();

    public TaxonomyNodeAdapter(Activity activity, AnalyticsTracker2 analyticsTracker,
            int layoutId, TaxonomyAdapterListener listener) {
        this.activity = activity;
        this.layoutId = layoutId;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return nodes.size();
    }

    @Override
    public Object getItem(int position) {
        return nodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled view is reused only if it is a ViewGroup. Otherwise a new row is inflated
        // without a parent.
        if(convertView == null || !(convertView instanceof ViewGroup)){
            LayoutInflater inflater = activity.getLayoutInflater();
            convertView = inflater.inflate(layoutId, null);
        }

        final TaxonomyNode node = nodes.get(position);
        MemberHeaderViewHolder holder = (MemberHeaderViewHolder)convertView.getTag();
        // The holder is created once per inflated view and kept in its tag.
        if (holder == null) {
            holder = new MemberHeaderViewHolder(convertView);
            convertView.setTag(holder);
        }

        holder.setLabel(node.getName());

        // The checkmark marks the node this page has already chosen, the one at its depth.
        TaxonomyNodeSelectionFragment.TaxonomyListener page = (TaxonomyNodeSelectionFragment.TaxonomyListener) listener;
        // With a null listener, no node counts as chosen.
        CategoryOrTaxonomyNode selected = page == null ? null : page.fragment.onboardingItem.getCategoryOrTaxonomyNodeForDepth(page.fragment.categoryDepth);
        if (selected != null && node.getTaxonomyNodeId().equals(selected.asTaxononmyNode().getTaxonomyNodeId())){
            holder.showSelected();
        } else {
            holder.hideCheckmark();
        }

        if (showSuggestedHeader && showOtherHeader) {
            if (position == 0) {
                holder.setTopHeaderText(R.string.suggested_category);
            }
            else if (!nodes.get(position).isSupplies() && nodes.get(position - 1).isSupplies()) {
                holder.setTopHeaderText(R.string.other_options);
            }
            else {
                holder.topHeader.setVisibility(View.GONE);
            }
        }
        else{
            holder.topHeader.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new SafeClickListener(node) {
            @Override
            public void onViewClick(View v) {
                if(listener != null){
                    TaxonomyNodeSelectionFragment.TaxonomyListener taxonomyListener = (TaxonomyNodeSelectionFragment.TaxonomyListener) listener;
                    // The tap writes into the shared onboarding item first, so the next page or
                    // the property load sees the new choice.
                    taxonomyListener.fragment.onboardingItem.setCategoryOrTaxonomyNodeForDepth(node, taxonomyListener.fragment.categoryDepth);

                    // Branches on getCategoryOrTaxonomyNode(), read after the node was stored.
                    if(taxonomyListener.fragment.onboardingItem.getCategoryOrTaxonomyNode().hasChildren()) {
                        taxonomyListener.fragment.onBecameVisible();
                        OnboardingItem item = taxonomyListener.fragment.onboardingItem;
                        ((OnboardingActivity)taxonomyListener.fragment.getActivity()).goToNextPage(item);
                    } else{
                        OnboardingItem item = taxonomyListener.fragment.onboardingItem;
                        ((OnboardingActivity)taxonomyListener.fragment.getActivity()).loadProperties(item);
                    }
                }
            }
        });

        // Passes the position and the last index, as the share adapter does for its cards.
        SoeHelpers.setCardBackground(holder.itemView, position, nodes.size() - 1);
        return convertView;
    }
}
