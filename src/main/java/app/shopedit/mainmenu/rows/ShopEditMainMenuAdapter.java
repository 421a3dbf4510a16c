package app.shopedit.mainmenu.rows;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.shopedit.mainmenu.ShopEditFragment;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.contentrow.ShopEditBasicFieldRow;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.imageanddescriptionrow.ShopEditAboutVideoRow;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.simplerow.ShopEditVideoBannerRow;

import java.util.ArrayList;
import java.util.List;

import app.core.android.seller.ui.shopedit.mainmenu.rows.ShopEditRow;
import app.etsy.image.ImageLoaderHelper;
import app.listing.gallery.ContextBaseAdapter;
import app.log.AnalyticsTracker;
import app.shopedit.home2.rows.ShopEditHost;
import app.shopedit.home2.rows.action.ShopEditActionRow;
import app.shopedit.mainmenu.rows.viewholders.DrawableAndTextDelegate;
import app.shopedit.mainmenu.rows.viewholders.ImageDescriptionDelegate;
import app.shopedit.mainmenu.rows.viewholders.RefundsRowDelegate;
import app.shopedit.mainmenu.rows.viewholders.SectionTextDelegate;
import app.shopedit.mainmenu.rows.viewholders.ShopEditRowDelegate;
import app.shopedit.mainmenu.rows.viewholders.SwitchRowDelegate;
import app.shopedit.mainmenu.rows.viewholders.ContentRowDelegate;
import app.shopedit.mainmenu.rows.viewholders.VideoBannerDelegate;

/**
 * The rows of the shop-edit main menu. Each kind of row is shown by one delegate; the adapter's
 * view type of a row is the index of the delegate that takes it. A tap on a row starts the row's
 * action, and the row's position is kept until the editor it opened returns.
 */
public class ShopEditMainMenuAdapter extends ContextBaseAdapter<ShopEditRow> {

    /** Receives the taps the delegates report. */
    public interface ActionListener {
    }

    /** An ActionListener that handles a tap on the row at an adapter position. */
    public interface ActionHandler extends ActionListener {
        void handleClick(int position, String clickType);

        ShopEditMainMenuAdapter getAdapter();
    }

    /**
     * Starts the action of a tapped row, and remembers its position so that the editor's result
     * reaches the same row.
     */
    public class RowClickListener implements ActionHandler {

        public void onRowClick(int position, String clickType) {
            if (position < 0 || position >= items.size()) {
                return;
            }
            ShopEditRow row = items.get(position);
            if (row instanceof ShopEditActionRow && ((ShopEditActionRow) row).isActionEnabled()) {
                editingPosition = position;
                ((ShopEditActionRow) row).editActionInitiated(position, host, ShopEditMainMenuAdapter.this, clickType);
            }
        }

        @Override
        public void handleClick(int position, String clickType) {
            onRowClick(position, clickType);
        }

        @Override
        public ShopEditMainMenuAdapter getAdapter() {
            return ShopEditMainMenuAdapter.this;
        }
    }

    public final ShopEditHost host;
    public final AnalyticsTracker resourceProvider;
    public final ActionListener listener = new RowClickListener();
    public final List<ShopEditRowDelegate> delegates = new ArrayList<>();

    /** The position of the row whose editor is open, or -1. */
    public int editingPosition = -1;

    public ShopEditMainMenuAdapter(ShopEditHost host, FragmentActivity activity,
                                   ImageLoaderHelper imageLoader, AnalyticsTracker tracker) {
        super(activity, imageLoader);
        this.host = host;
        this.resourceProvider = tracker;
        delegates.add(new VideoBannerDelegate(ShopEditVideoBannerRow.VIEW_TYPE_VIDEO_BANNER, activity, listener,
                R.layout.shop_edit_video_banner, new int[]{R.id.video_banner_cta}));
        delegates.add(new SectionTextDelegate(activity, listener, 2, R.layout.shop_edit_section_text, R.id.text));
        delegates.add(new RefundsRowDelegate(activity, listener, 11, R.layout.shop_edit_refunds_row,
                R.id.title, R.id.description));
        delegates.add(new ContentRowDelegate(activity, listener, ShopEditBasicFieldRow.VIEW_TYPE_TEXT));
        delegates.add(new SwitchRowDelegate(activity, listener));
        delegates.add(new ImageDescriptionDelegate(activity, listener, imageLoader));
        delegates.add(new DrawableAndTextDelegate(activity, listener));
    }

    public ShopEditRow getItem(int position) {
        return items.get(position);
    }

    /** The position of the about-video row, or -1 when the menu has none. */
    public int findAboutVideoRowIndex() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof ShopEditAboutVideoRow) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A tap on the video banner: the banner goes away and the video screen opens with the shop's
     * current video.
     */
    public void onVideoBannerClicked(int position) {
        ShopEditVideoBannerRow bannerRow = (ShopEditVideoBannerRow) items.get(position);
        removeItemAt(position);
        ((ShopEditFragment) host).openAboutVideo(bannerRow.getVideo(), bannerRow.getShareData());
    }

    @Override
    public int getContentViewType(int position) {
        List<Object> rows = new ArrayList<Object>(items);
        Object row = items.get(position);
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).matches(row, rows, position)) {
                return i;
            }
        }
        throw new IllegalStateException("No delegate shows shop-edit row " + row.getClass().getName());
    }

    @Override
    public void bindContentItem(RecyclerView.ViewHolder holder, int position) {
        delegates.get(holder.getItemViewType()).bind(items.get(position), holder);
    }

    @Override
    public RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
        return delegates.get(viewType).createViewHolder(inflater, parent);
    }
}
