/*
 * Delegate that renders BannerItem entries as a single text banner. isForViewType claims
 * BannerItem values, createViewHolder inflates the banner layout with the inflater it is given,
 * and onBindViewHolder copies the item's text into the title view.
 */
package app.listing.gallery;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;

import java.util.List;

import app.ui.item.TextItem;

public class OrderProcessingBannerAdapter extends ActivityRecyclerAdapter {
    public OrderProcessingBannerAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        // Only BannerItem instances match; plain TextItem values are not claimed here.
        return item instanceof BannerItem;
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder) {
        // The cast holds because isForViewType accepts only BannerItem; the text field comes from
        // the TextItem superclass.
        TextItem banner = (BannerItem) item;
        BannerViewHolder holder = (BannerViewHolder) viewHolder;

        holder.titleView.setText(banner.text);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new BannerViewHolder(inflater.inflate(R.layout.header_order_processing_banner, parent, false));
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public BannerViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.text);
        }
    }

    /**
     * Adds nothing to TextItem; its type alone lets isForViewType pick out banner rows.
     */
    public static class BannerItem extends TextItem {

    }
}
