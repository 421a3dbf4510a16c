/*
 * Adapter delegate that shows PqsVariationRow items as card rows with a title, an optional summary
 * and an optional image. Each row's click goes through RowClickListener to the presenter's
 * openVariationEdit, which opens the editor for that position.
 */
package fentevan.inventory.pqs.variation.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.linkphoto.LinkPhotosImage;

import java.util.List;

import app.listing.gallery.ActivityRecyclerAdapter;
import app.card.view.BaseCardViewHolder;

/**
 * Adapter for a list of PQSVariationRows.
 */
public class VariationsAdapter extends ActivityRecyclerAdapter {
  public final VariationsPresenter presenter;

  public VariationsAdapter(Activity activity, VariationsPresenter presenter) {
    super(activity);
    this.presenter = presenter;
  }

  @Override
  public boolean isForViewType(Object data, List dataSet, int position) {
    // Claims any item implementing PqsVariationRow, whatever the list or position.
    return data instanceof PqsVariationRow;
  }

  @Override
  public void onBindViewHolder(Object data, RecyclerView.ViewHolder viewHolder) {
    PqsVariationRow row = (PqsVariationRow) data;
    ((VariationViewHolder) viewHolder).bind(row);
  }

  @Override
  public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
    VariationViewHolder holder = new VariationViewHolder(inflater.inflate(R.layout.im_pqs_variation_row, parent, false));
    // The listener is attached once per holder. It reads the position only when clicked, so
    // binding a recycled holder needs no new listener.
    holder.itemView.setOnClickListener(new RowClickListener(this, holder));
    return holder;
  }

  public static class VariationViewHolder extends BaseCardViewHolder<PqsVariationRow> {
    public final TextView titleView;
    public final TextView summaryView;
    public final LinkPhotosImage imageView;

    public VariationViewHolder(View itemView) {
      super(itemView);

      titleView = (TextView) itemView.findViewById(R.id.title);
      summaryView = (TextView) itemView.findViewById(R.id.summary);
      imageView = (LinkPhotosImage) itemView.findViewById(R.id.variation_image);
    }

    @Override
    public void bind(PqsVariationRow item) {
      titleView.setText(item.getTitle());

      String pqsSummary = item.getPQSSummary(itemView.getContext());
      // An empty or null summary hides the view and clears its text, so a recycled row never shows
      // text left over from an earlier row.
      if (TextUtils.isEmpty(pqsSummary)) {
        summaryView.setText(null);
        summaryView.setVisibility(View.GONE);
      } else {
        summaryView.setVisibility(View.VISIBLE);
        summaryView.setText(pqsSummary);
      }

      // Rows without a listing image hide the image view; a recycled holder shows it again when
      // the new row has one.
      if (item.getListingImage() == null) {
        imageView.setVisibility(View.GONE);
      } else {
        imageView.setVisibility(View.VISIBLE);
        imageView.bindImage(item.getListingImage(), false, false);
      }
    }
  }
}
