/*
 * Binds one order row in a recycler list. isForViewType claims Order items, createViewHolder
 * inflates the row and caches its views in OrderViewHolder, and onBindViewHolder fills them in. A
 * bind sets the date, an optional channel header, a payment status with a shared check icon, the
 * total, the shipping status through ShippingStatusBinder, and up to three item thumbnails loaded
 * by loadThumbnail. Dimensions, the item-count format and the icon are read once in the
 * constructor and reused for every row. Holders are reused, so each branch of the bind sets or
 * hides every view it touches instead of relying on layout defaults.
 */
package app.orders.adapters.v1;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.Transaction;
import com.etsy.android.lib.models.apiv3.Order;
import com.etsy.android.lib.util.fonts.EtsyFontIcons;
import com.etsy.android.soe.R;

import java.util.List;

import icon.font.FontIconDrawable;
import app.etsy.image.ImageLoaderHelper;
import app.log.AnalyticsTracker2;
import app.data.util.TextUtils2;
import app.widgets.ShippingStatusBinder;
import app.sync.SoeHelpers;
import app.ui.typeface.FontStyle;
import app.listing.gallery.ActivityRecyclerAdapter;

public class OrderItemDelegate extends ActivityRecyclerAdapter {
    /**
     * Thumbnail edge in pixels used when an order has two or more items; it is also the pixel
     * width requested for every image URL.
     */
    public final int imageSize;
    /**
     * Larger square edge used for image1 when an order has exactly one item.
     */
    public final int imageMaxLayoutSize;
    /**
     * Format string that receives the transaction count through String.format in onBindViewHolder.
     */
    public final String itemCountFormat;
    public final ShippingStatusBinder detailsBinder;
    public final ImageLoaderHelper imageLoader;
    public final OrderActionListener listener;
    /**
     * A single drawable built in the constructor and set on the status texts of every row.
     */
    public FontIconDrawable checkIcon;

    /**
     * Builds the shared check icon and reads the dimension and string resources once, so a bind
     * does not look them up again; the listener is only stored.
     */
    public OrderItemDelegate(Activity activity, ImageLoaderHelper imageLoader, OrderActionListener listener, AnalyticsTracker2 tracker) {
        super(activity);

        FontIconDrawable.FontIconBuilder builder = FontIconDrawable.FontIconBuilder.create(activity.getResources());
        builder.color(R.color.state_active);
        builder.icon = EtsyFontIcons.CHECK;
        builder.sizeRes(R.dimen.text_smaller);
        checkIcon = builder.build();

        detailsBinder = new ShippingStatusBinder(activity.getResources(), tracker);
        imageSize = activity.getResources().getDimensionPixelOffset(R.dimen.order_image);
        imageMaxLayoutSize = activity.getResources().getDimensionPixelOffset(R.dimen.order_image_max_layout);
        itemCountFormat = activity.getResources().getString(R.string.transaction_count_items_including);
        this.imageLoader = imageLoader;
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(Object item, List objects, int position) {
        // Returns true only for Order instances, whatever the list or position.
        return item instanceof Order;
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder) {
        Order order = (Order) item;
        OrderViewHolder orderViewHolder = (OrderViewHolder) holder;

        // Replaces any listener from an earlier bind, so a recycled row clicks through to the
        // order now bound.
        orderViewHolder.itemView.setOnClickListener(new OrderClickAction(this, orderViewHolder, order));
        orderViewHolder.dateText.setText(TextUtils2.formatDate(order.getCreationDate()));

        String channelSuffixString = order.getChannelSuffixString();
        // The header shows only when the channel suffix has text; otherwise it is set GONE so a
        // recycled row does not keep an old suffix.
        if (TextUtils2.hasText(channelSuffixString)) {
            SoeHelpers.setTypeface(orderViewHolder.brandText, new FontStyle.BoldFontStyle());
            orderViewHolder.brandText.setText(channelSuffixString);
            orderViewHolder.header.setVisibility(View.VISIBLE);
        } else {
            orderViewHolder.header.setVisibility(View.GONE);
        }

        // Checks run in priority order: full refund, then partial refund, then paid, else unpaid,
        // and only unpaid clears the icon. A paid order with a partial refund therefore shows
        // partially_refunded.
        if (order.isFullyRefunded()) {
            orderViewHolder.orderTotalTitle.setText(R.string.refunded);
            orderViewHolder.orderTotalTitle.setCompoundDrawablesWithIntrinsicBounds(checkIcon, null, null, null);
        } else if (order.hasRefund()) {
            orderViewHolder.orderTotalTitle.setText(R.string.partially_refunded);
            orderViewHolder.orderTotalTitle.setCompoundDrawablesWithIntrinsicBounds(checkIcon, null, null, null);
        } else if (order.wasPaid()) {
            orderViewHolder.orderTotalTitle.setText(R.string.paid);
            orderViewHolder.orderTotalTitle.setCompoundDrawablesWithIntrinsicBounds(checkIcon, null, null, null);
        } else {
            orderViewHolder.orderTotalTitle.setText(R.string.unpaid);
            orderViewHolder.orderTotalTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        orderViewHolder.orderTotalValue.setText(order.getTotal().format());
        // Shipping status is bound first, and the check icon is added afterwards only for shipped
        // orders, replacing whatever start drawable shipsInTitle had.
        detailsBinder.bindShippingStatus(orderViewHolder.shipsInTitle, orderViewHolder.shippingTimeText, order);
        if (order.wasShipped()) {
            orderViewHolder.shipsInTitle.setCompoundDrawablesWithIntrinsicBounds(checkIcon, null, null, null);
        }

        // With no transactions, the title and info texts are cleared and the thumbnails and count are hidden.
        if (!order.getTransactions().isEmpty()) {
            List<Transaction> transactions = order.getTransactions();

            // Title, accessibility label and details come from the first transaction only.
            Transaction transaction = transactions.get(0);
            orderViewHolder.titleText.setText(transaction.getTitle());
            orderViewHolder.titleText.setContentDescription(orderViewHolder.titleText.getResources().getString(R.string.item_button, transaction.getTitle()));
            SpannableStringBuilder transactionDetails = SoeHelpers.buildTransactionDetails(orderViewHolder.itemView.getResources(), transaction, false);
            orderViewHolder.infoText.setText(transactionDetails);

            // Example: 5 transactions load image1 to image3 and show the count for 5; 2
            // transactions load image1 and image2, hide image3 and show a count of 2; 1
            // transaction hides image2, image3 and the count.
            loadThumbnail(transactions.get(0), orderViewHolder.image1);
            if (transactions.size() > 1) {
                loadThumbnail(transactions.get(1), orderViewHolder.image2);
                if (transactions.size() > 2) {
                    loadThumbnail(transactions.get(2), orderViewHolder.image3);
                } else {
                    orderViewHolder.image3.setVisibility(View.GONE);
                }

                // The count is the full list size, not the number of thumbnails shown, which is at
                // most three.
                orderViewHolder.itemCountText.setText(String.format(itemCountFormat, transactions.size()));
                orderViewHolder.itemCountText.setVisibility(View.VISIBLE);
                // Multi-item rows set image1 back to imageSize, undoing the larger size a
                // single-item bind may have left on this recycled view.
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(imageSize, imageSize);
                orderViewHolder.image1.setLayoutParams(lp);
            } else {
                orderViewHolder.image2.setVisibility(View.GONE);
                orderViewHolder.image3.setVisibility(View.GONE);
                orderViewHolder.itemCountText.setVisibility(View.GONE);

                // A lone thumbnail takes the larger imageMaxLayoutSize square.
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(imageMaxLayoutSize, imageMaxLayoutSize);
                orderViewHolder.image1.setLayoutParams(lp);
            }
        } else {
            orderViewHolder.titleText.setText(null);
            orderViewHolder.titleText.setContentDescription(null);
            orderViewHolder.infoText.setText(null);
            // image1 is hidden here and made visible again by loadThumbnail when a later bind has
            // items.
            orderViewHolder.image1.setVisibility(View.GONE);
            orderViewHolder.image2.setVisibility(View.GONE);
            orderViewHolder.image3.setVisibility(View.GONE);
            orderViewHolder.itemCountText.setVisibility(View.GONE);
        }

        // Runs after both texts are final, so the screen reader reads the status and the total as
        // one phrase; the value view is then excluded so it is not read twice.
        orderViewHolder.orderTotalTitle.setContentDescription(orderViewHolder.orderTotalTitle.getText() + ", " + orderViewHolder.orderTotalValue.getText());
        orderViewHolder.orderTotalValue.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        // Same pairing for shipping: the title's description carries the shipping time, and the
        // time view is excluded from accessibility.
        orderViewHolder.shipsInTitle.setContentDescription(orderViewHolder.shipsInTitle.getText() + ", " + orderViewHolder.shippingTimeText.getText());
        orderViewHolder.shippingTimeText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false the parent only supplies layout params; the RecyclerView
        // attaches the row itself.
        return new OrderViewHolder(inflater.inflate(R.layout.list_item_order, parent, false));
    }

    /**
     * Makes the view visible first because an earlier bind may have hidden it. With no image on
     * the transaction, a null URL is passed to the loader; otherwise the URL is requested for
     * imageSize pixels wide and loaded at imageSize by imageSize.
     */
    public final void loadThumbnail(Transaction transaction, ImageView imageView) {
        imageView.setVisibility(View.VISIBLE);
        String imgUrl = transaction.getImage() != null ? transaction.getImage().getFullHeightImageUrlForPixelWidth(imageSize) : null;
        imageLoader.loadSized(imgUrl, imageView, imageSize, imageSize);
    }

    /**
     * Empty callback type; the delegate only stores the instance it is given.
     */
    public interface OrderActionListener {}

    /**
     * Caches the row's views once per inflated layout so that binds avoid repeated lookups.
     */
    public static class OrderViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout header;
        public TextView brandText;
        public TextView dateText;
        public TextView titleText;
        public TextView infoText;
        public TextView orderTotalTitle;
        public TextView shipsInTitle;
        public TextView orderTotalValue;
        public TextView shippingTimeText;
        public ImageView image1;
        public ImageView image2;
        public ImageView image3;
        public TextView itemCountText;

        public OrderViewHolder(View root) {
            super(root);

            header = (LinearLayout)root.findViewById(R.id.pattern_order_header);
            // brandText is looked up inside header, so the layout must nest it there.
            brandText = (TextView)header.findViewById(R.id.pattern_brand_text);
            dateText = (TextView)root.findViewById(R.id.date);
            image1 = (ImageView)root.findViewById(R.id.image1);
            image2 = (ImageView)root.findViewById(R.id.image2);
            image3 = (ImageView)root.findViewById(R.id.image3);
            itemCountText = (TextView)root.findViewById(R.id.item_count_text);
            titleText = (TextView)root.findViewById(R.id.title);
            infoText = (TextView)root.findViewById(R.id.information);
            orderTotalTitle = (TextView)root.findViewById(R.id.order_total_title);
            orderTotalValue = (TextView)root.findViewById(R.id.order_total);
            shipsInTitle = (TextView)root.findViewById(R.id.ships_in_title);
            shippingTimeText = (TextView)root.findViewById(R.id.shipping_time);
        }
    }
}
