/*
 * Pages through a list of shipments, inflating one view per shipment that shows tracking number,
 * carrier, status, ship date and buyer note, and hiding label and value pairs that lack meaningful
 * text. The page view itself is the page key: instantiateItem adds and returns it,
 * isViewFromObject compares by identity, and destroyItem removes it. Taps on the tracking number
 * or status forward the tracking URL to the optional TrackingUrlListener.
 */
package app.order.notes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.etsy.android.lib.models.ReceiptShipment;
import com.etsy.android.soe.R;

import java.util.List;

import app.data.util.TextUtils2;
import app.ui.click.SafeClickListener;

public class ShippingOrderPagerAdapter extends PagerAdapter {
  public Context context;
  public TrackingUrlListener listener;
  /**
   * The constructor does not set this list. It must be assigned before the pager asks for the page
   * count, because getCount calls size on it.
   */
  public List<ReceiptShipment> shipments;

  public ShippingOrderPagerAdapter(Context context, TrackingUrlListener listener) {
    this.context = context;
    this.listener = listener;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    View view = (View) object;
    container.removeView(view);
  }

  @Override
  public int getCount() {

    return shipments.size();
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    View view = LayoutInflater.from(context).inflate(R.layout.pager_item_shipping_order, null);
    // Each page is inflated fresh, so its views start with their layout's default visibility; that
    // is why the tracking code branch only ever hides views.
    final ReceiptShipment shipment = shipments.get(position);

    SafeClickListener trackingClickListener = new SafeClickListener(shipment) {
      @Override
      public void onSafeClick(View view) {
        // The listener is read at click time, so it may be null or replaced after the page was
        // built.
        if (listener != null) {
          listener.onTrackingUrlClick(shipment.getTrackingUrl());
        }
      }
    };

    View trackingNumberTitle = (View) view.findViewById(R.id.tracking_number_title);
    TextView trackingNumber = (TextView) view.findViewById(R.id.tracking_number);
    if (TextUtils2.hasMeaningfulText(shipment.getTrackingCode())) {
      trackingNumber.setText(shipment.getTrackingCode());
    } else {
      trackingNumberTitle.setVisibility(View.GONE);
      trackingNumber.setVisibility(View.GONE);
    }

    View carrierTitle = (View) view.findViewById(R.id.carrier_title);
    TextView carrier = (TextView) view.findViewById(R.id.carrier);
    if (TextUtils2.hasMeaningfulText(shipment.getCarrierName())) {
      carrierTitle.setVisibility(View.VISIBLE);
      carrier.setText(shipment.getCarrierName());
      carrier.setVisibility(View.VISIBLE);
    } else {
      carrierTitle.setVisibility(View.GONE);
      carrier.setVisibility(View.GONE);
    }

    TextView shippingStatus = (TextView) view.findViewById(R.id.shipping_status);
    String status = shipment.getMajorTrackingState();
    // Only a null major tracking state falls back to the status string resource; an empty string
    // is shown as it is.
    if (status == null) {
      status = context.getString(shipment.getStatus().getStringResource());
    }
    shippingStatus.setText(status);

    // Without a tracking URL, both views are disabled and get no click listener, so an empty URL
    // is never sent to the listener.
    if (TextUtils2.hasMeaningfulText(shipment.getTrackingUrl())) {
      trackingNumber.setEnabled(true);
      shippingStatus.setEnabled(true);
      trackingNumber.setOnClickListener(trackingClickListener);
      shippingStatus.setOnClickListener(trackingClickListener);
    } else {
      trackingNumber.setEnabled(false);
      shippingStatus.setEnabled(false);
    }

    TextView shippingTime = (TextView) view.findViewById(R.id.shipping_time);
    // A future shipment shows its date inside the shipping_on_date text; any other shipment shows
    // only the formatted date.
    if (shipment.isShippingInFuture()) {
      shippingTime.setText(context.getString(R.string.shipping_on_date,
          TextUtils2.formatDate(shipment.getShippedDate())));
    } else {
      shippingTime.setText(TextUtils2.formatDate(shipment.getShippedDate()));
    }

    TextView shippingNote = (TextView) view.findViewById(R.id.shipping_note);
    if (TextUtils2.hasMeaningfulText(shipment.getBuyerNote())) {
      shippingNote.setText(shipment.getBuyerNote());
    } else {
      View shippingNoteTitle = view.findViewById(R.id.shipping_note_title);
      shippingNoteTitle.setVisibility(View.GONE);
      shippingNote.setVisibility(View.GONE);
    }

    container.addView(view);
    return view;
  }

  public static interface TrackingUrlListener {
    void onTrackingUrlClick(String url);
  }
}
