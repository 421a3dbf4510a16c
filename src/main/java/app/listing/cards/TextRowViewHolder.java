package app.listing.cards;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.card.view.BaseCardViewHolder;
import app.listing.gallery.ActivityRecyclerAdapter;
import app.ui.item.Item;
import app.ui.click.SafeClickListener;

/**
 * A reusable holder for simple row groups (faq, etc). Bind it with a {@link TextRowContent} model.
 */
public class TextRowViewHolder<T extends TextRowViewHolder.TextRowContent>
        extends BaseCardViewHolder<T> {

    /**
     * Creates the ViewHolder with the proper layout id, and textview id.
     * @param inflater The inflater to inflate this view with
     * @param parent The view to inflate onto
     * @param layoutId The id of the layout to be inflated
     * @param textViewId The id of the textview to set this content in
     */
    public TextRowViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutId,
                             int textViewId) {
        // The view is not attached here; RecyclerView attaches it, and the parent supplies its
        // layout params.
        super(inflater.inflate(layoutId, parent, false));
        // textViewId must exist in the inflated layout, because bind uses textView without a null
        // check.
        textView = (TextView) itemView.findViewById(textViewId);
    }

    public TextView textView;

    @Override
    public void bind(T content) {
        textView.setText(content.getText());
        // A null listener clears any listener left from an earlier bind of this recycled holder.
        setClickListener(content.getListener());
    }

    /**
     * Sets the row's click listener
     */
    public void setClickListener(final RowClickListener listener) {
        SafeClickListener clickListener = null;
        if (listener != null) {
            // The listener is told on each click which holder was clicked.
            clickListener = new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    listener.onClick(TextRowViewHolder.this);
                }
            };
        }
        itemView.setOnClickListener(clickListener);
    }

    /**
     * A listener to register as an onclick to the row view
     */
    public interface RowClickListener {
        void onClick(TextRowViewHolder viewHolder);
    }

    /**
     * A model for the text row
     */
    public interface TextRowContent extends Item {
        /**
         * @return The sequence to set to the content view
         */
        CharSequence getText();

        /**
         * @return The listener to notify when the row is clicked, or null
         */
        RowClickListener getListener();
    }

    /**
     * A model that has a view Type
     */
    public interface ViewTypedItem extends TextRowContent {
        /**
         * @return The View type data to be matched by the delegate
         */
        int getViewType();
    }

    /**
     * A utility class that helps to generate delegates for a specific kind of ViewTypedItem
     */
    public static class TextRowDelegate extends ActivityRecyclerAdapter {
        public final int layoutRes;
        public final int textViewId;
        public final int viewType;

        /**
         * Creates a new TextRowDelegate to bind Text Rows
         * @param activity The containing activity
         * @param layoutRes The layout to inflate
         * @param textViewId The id of the view accepting text in the inflated layout
         * @param viewType The type of the view that the adapter should get from the model
         */
        public TextRowDelegate(
                Activity activity, int layoutRes, int textViewId, int viewType) {
            super(activity);
            this.layoutRes = layoutRes;
            this.textViewId = textViewId;
            this.viewType = viewType;
        }

        @Override
        public boolean isForViewType(Object t, List items, int position) {
            Item item = (Item) t;
            // Only view-typed items whose type equals this delegate's are claimed. A null item
            // fails instanceof and is never claimed.
            return item instanceof ViewTypedItem
                    && ((ViewTypedItem) item).getViewType() == viewType;
        }

        @Override
        public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder) {
            // The adapter calls this only for items isForItem accepted, so the cast holds.
            ViewTypedItem t = (ViewTypedItem) item;
            ((TextRowViewHolder) holder).bind(t);
        }

        @Override
        public RecyclerView.ViewHolder createViewHolder(
                LayoutInflater inflater, ViewGroup parent) {
            // Each holder uses this delegate's layout and text view id, so delegates with
            // different view types can share this class.
            return new TextRowViewHolder<>(inflater, parent, layoutRes, textViewId);
        }
    }

    /**
     * A basic text view model
     */
    public static class TextRowModel implements TextRowContent {
        public CharSequence text;
        /**
         * Null by default, so the row gets no click listener until one is assigned.
         */
        public RowClickListener listener;

        /**
         * Creates the model with some text
         * @param text the text to set in the view
         */
        public TextRowModel(CharSequence text) {
            this.text = text;
        }

        @Override
        public CharSequence getText() {
            return text;
        }

        @Override
        public RowClickListener getListener() {
            return listener;
        }
    }
}
