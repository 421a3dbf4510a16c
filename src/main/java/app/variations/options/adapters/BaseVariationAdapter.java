package app.variations.options.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import androidx.fragment.app.FragmentActivity;

import com.hannesdorfmann.adapterdelegates2.AdapterDelegatesManager;

import app.etsy.image.ImageLoaderHelper;
import app.listing.gallery.ContextBaseAdapter;
import app.variation.row.Actionable;
import app.variation.row.Movable;
import app.variation.row.Row;
import app.variation.row.RowActionListener;

/**
 * Adapter for listing variations in a single section
 * where rows in the section are showing various rows for drafting.
 */
public abstract class BaseVariationAdapter extends ContextBaseAdapter<Row> {

    /**
     * This is our list of items, we use adapter delegates to create holder
     * and bind to row, based on matching the view type set in the row itself.
     * This allows us to add / remove rows easily
     */
    public final AdapterDelegatesManager<List<Row>> items = new AdapterDelegatesManager<>();
    /**
     * Movable and Actionable rows receive this together with their index when they handle a move,
     * remove or action.
     */
    public final RowActionListener section;

    /**
     * Every delegate shares this listener. It is set up before any subclass constructor body runs,
     * so subclasses can pass it to delegates right after super(). It maps a position to its row
     * and lets the row handle the event. Rows that are not Movable or Actionable are ignored.
     */
    public VariationActionListener listener = new VariationActionListener() {

        @Override
        public void onMoveInitiated(int index) {
            // NO_POSITION means the holder has no current position, so there is no row to look up.
            if (index == RecyclerView.NO_POSITION) {
                return;
            }

            Row row = getDataItem(index);
            if (row instanceof Movable) {
                Movable movableRow = (Movable) row;
                movableRow.moveInitiated(index, section);
            }
        }

        @Override
        public void onRemoveInitiated(int index) {
            if (index == RecyclerView.NO_POSITION) {
                return;
            }

            Row row = getDataItem(index);
            // Removal is offered only to Movable rows, because removeInitiated is declared there.
            if (row instanceof Movable) {
                Movable movableRow = (Movable) row;
                movableRow.removeInitiated(index, section);
            }
        }

        @Override
        public void onActionInitiated(int position) {
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            Row row = getDataItem(position);
            if (row instanceof Actionable) {
                ((Actionable) row).actionInitiated(position, section);
            }
        }

        // The SwitchRowsAdapter holders call this with a fixed switch index from 0 to 2, not with
        // an adapter position.
        @Override
        public void onRowToggled(boolean isOn, int position) {
            // NOOP by default, those who need to handle, do so.
        }
    };

    public BaseVariationAdapter(
            FragmentActivity activity,
            ImageLoaderHelper imageLoaderHelper, RowActionListener listener) {
        super(activity, imageLoaderHelper);
        this.section = listener;
    }


    /**
     * View type, binding and holder creation all go through items, so a row is shown only if a
     * registered delegate accepts it.
     */
    @Override
    public int getContentViewType(int position) {
        return items.getItemViewType(super.items, position);
    }

    @Override
    public void bindContentItem(RecyclerView.ViewHolder holder, int position) {
        items.onBindViewHolder(super.items, position, holder);
    }

    @Override
    public RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
        return items.onCreateViewHolder(parent, viewType);
    }
}
