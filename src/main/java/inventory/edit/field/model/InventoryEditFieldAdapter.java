package inventory.edit.field.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableDebounceTimed;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ui.listeners.SafeClickListener;
import app.card.view.BaseCardViewHolder;
import app.listing.gallery.ActivityRecyclerAdapter;
import app.log.Logger;
import app.ui.item.Item;
import app.util.AppHelpers;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Base class for adapters of a inventory edit item
 */
public abstract class InventoryEditFieldAdapter<
        T extends InventoryEditItem,
        VH extends InventoryEditFieldAdapter.FieldViewHolder<T>>
        extends ActivityRecyclerAdapter {

    /**
     * The view associated with this adapter
     */
    @NonNull
    public final InventoryEditListView view;

    /**
     * Creates a new instance
     */
    public InventoryEditFieldAdapter(@NonNull Activity activity,
            @NonNull InventoryEditListView view) {
        super(activity);
        this.view = view;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder) {
        // Every item must be an InventoryEditItem and every holder a FieldViewHolder, or the casts
        // throw.
        InventoryEditItem editItem = (InventoryEditItem) item;
        ((FieldViewHolder) viewHolder).bind(editItem);
    }

    /**
     * Base class for the ViewHolder associated with an atomic edit value
     *
     * @param <T> The type of value that this holder manages
     */
    public static class FieldViewHolder<T extends InventoryEditItem> extends BaseCardViewHolder<T> {

        /**
         * The red indicator text view underneath the view when the item is in an error state
         */
        public final TextView errorLabel;

        /**
         * The EditText which we differentiate the error state of
         */
        public final EditText editText;

        /**
         * Observable sourcing text changes from {@link #editText}
         */
        @NonNull
        public final Observable<TextViewTextChangeEvent> textChanges;

        /**
         * The title of the card
         */
        public final TextView label;

        /**
         * The normal background drawable for {@link #editText}
         */
        public final Drawable normalBackground;

        /**
         * The drawable to use with {@link #editText} during an error state
         */
        public final Drawable errorBackground;

        /**
         * Listener for input events from {@link #editText}
         */
        @NonNull
        public final InventoryEditListView listener;

        /**
         * Subscription to text changes in {@link #editText}
         */
        public Disposable debounceSubscription;

        /**
         * Builds a new holder from the given {@code view}
         */
        @SuppressWarnings("FieldCanBeLocal")
        public FieldViewHolder(@NonNull View view, @NonNull final InventoryEditListView listener) {
            super(view);

            // shorten the layout change animations
            if (view instanceof ViewGroup) {
                ((ViewGroup)view).getLayoutTransition().setDuration(100L);
            }

            // The layout must provide error_label, field_edit_text and field_label.
            errorLabel = (TextView) view.findViewById(R.id.error_label);
            editText = (EditText) view.findViewById(R.id.field_edit_text);

            editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView inputView, int actionId, KeyEvent event) {
                    // Focus is cleared for every editor action, before the action is checked.
                    editText.clearFocus();
                    switch (actionId) {
                        // The listener must be a TablePresenter whose view is a TableView.
                        // Returning true consumes Done.
                        case EditorInfo.IME_ACTION_DONE:
                            ((TableView)((TablePresenter)listener).getView()).showProgress();
                            return true;
                    }
                    // Other actions fall through to default handling.
                    return false;
                }
            });

            EditText textView = editText;
            if (textView == null) {
                throw new NullPointerException("view == null");
            }
            // skip the initial value, then debounce the text changes
            Observable<TextViewTextChangeEvent> laterChanges =
                    RxTextView.textChangeEvents(textView).skip(1L);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            Scheduler scheduler = Schedulers.computation();
            ObjectHelper.requireNonNull(unit, "unit is null");
            ObjectHelper.requireNonNull(scheduler, "scheduler is null");
            // Only text left unchanged for 100 ms is emitted. For example, typing "1", "12", "123"
            // quickly gives one event, "123". The debounce waits on the computation scheduler, and
            // results are moved to the main thread because the consumer reads the adapter position
            // and updates the model. skip(1) applies again on every subscription, so each bind
            // drops the current text that RxTextView emits first.
            textChanges = new ObservableDebounceTimed<>(laterChanges, 100L, unit, scheduler)
                    .observeOn(AndroidSchedulers.mainThread());

            label = (TextView) view.findViewById(R.id.field_label);
            view.setOnClickListener(new SafeClickListener() {
                @Override
                public void onViewClick(View view) {
                    // Tapping the card hides the keyboard.
                    AppHelpers.hideKeyboardDelayed(editText);
                }
            });

            // derive normal and error backgrounds from the current one
            normalBackground = editText.getBackground();
            // mutate() keeps the filter below from reaching other views that share this background
            // resource. The error drawable is a separate copy.
            errorBackground = normalBackground.mutate().getConstantState().newDrawable().mutate();
            // SRC_IN paints the drawable's shape in the error label's text colour, so the field
            // and the label share one error colour.
            errorBackground.setColorFilter(errorLabel.getCurrentTextColor(), PorterDuff.Mode.SRC_IN);

            this.listener = listener;
        }

        @Override
        public void recycle() {
            // Disposes first, so clearing the text below cannot push an empty edit into the model
            // for a reused holder.
            disposeSubscription();
            editText.setOnFocusChangeListener(null);
            editText.clearFocus();
            editText.setText(null);
            label.setText(null);
            errorLabel.setText(null);
            AppHelpers.hideKeyboard(editText);
        }

        @CallSuper
        @Override
        public void bind(T item) {
            // bind the label first, then update the contents appropriately
            label.setText(item.getLabel());

            // Disabled rows return before subscribing, so typing in them never reaches the model.
            // The error display is left as it was.
            if (!item.isEnabled()) {
                setEnabledState(false);
                return;
            }

            setEnabledState(true);
            // Subscribes on every bind. The previous subscription is disposed first, so a holder
            // has at most one.
            subscribeTextChanges();

            final String error = item.getError();
            // Null or empty error hides the label. In the error branch the label stays VISIBLE
            // from setEnabledState(true).
            if (TextUtils.isEmpty(error)) {
                errorLabel.setVisibility(View.GONE);
                editText.setBackground(normalBackground);
            } else {
                // error case with error visible
                editText.setBackground(errorBackground);
                errorLabel.setText(error);
            }
        }

        public final void setEnabledState(final boolean enabled) {
            // Enabling shows the error label, and bind hides it again when there is no error.
            // INVISIBLE keeps the EditText's space, so the row height does not change.
            errorLabel.setVisibility(enabled ? View.VISIBLE : View.GONE);
            editText.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
            label.setEnabled(enabled);
            itemView.setEnabled(enabled);
            editText.setEnabled(enabled);
        }

        /**
         * Subscribes to changes in the text of {@link #editText}
         */
        @SuppressWarnings({ "ConstantConditions", "unchecked" })
        public void subscribeTextChanges() {
            // Prevents duplicate subscriptions, which would apply each edit twice.
            disposeSubscription();
            debounceSubscription = textChanges.subscribe(new Consumer<TextViewTextChangeEvent>() {
                @Override
                public void accept(TextViewTextChangeEvent event) throws Exception {
                    InventoryEditListView listener = FieldViewHolder.this.listener;
                    String text = event.getText().toString();
                    // -1 means the holder has no adapter position, for example during a layout
                    // change. Such events are dropped, as are positions beyond presenter.displayItems.
                    int adapterPosition = FieldViewHolder.this.getAdapterPosition();
                    Context context = FieldViewHolder.this.itemView.getContext();
                    TablePresenter presenter = (TablePresenter) listener;
                    InventoryEditItem editedItem = null;
                    // find the model item shown at this position and apply the new text to it
                    if (adapterPosition != -1 && adapterPosition < presenter.displayItems.size()) {
                        Item shownItem = (Item) presenter.displayItems.get(adapterPosition);
                        if (shownItem instanceof InventoryEditItem) {
                            List modelItems = ((BaseInventoryEditModel) presenter.model).items;
                            int size = modelItems.size();
                            for (int i = 0; i < size; i++) {
                                InventoryEditItem candidate = (InventoryEditItem) modelItems.get(i);
                                // Matches by equals, not identity. Since equals includes the
                                // content, the lookup must happen before updateItem changes it.
                                // The first match wins, and with no match the change is dropped.
                                if (ObjectUtils.equals(shownItem, candidate)) {
                                    editedItem = candidate;
                                    break;
                                }
                            }
                            if (editedItem == null) {
                                return;
                            }
                            InventoryEditModel model = presenter.model;
                            // Reports with the position captured when this event arrived.
                            InventoryEditModel.ItemUpdateListener updateListener =
                                    (InventoryEditModel.ItemUpdateListener<InventoryEditItem>) updated ->
                                            presenter.updateItem(adapterPosition, updated);
                            ((BaseInventoryEditModel) model).updateItem(text, editedItem, context,
                                    updateListener);
                        }
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Errors are only logged. After onError this subscription ends, so further
                    // typing is ignored until the next bind.
                    Logger.DEFAULT.error(throwable);
                }
            }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }

        /**
         * Safe to call repeatedly. Later calls do nothing until a new subscription exists.
         */
        public void disposeSubscription() {
            final Disposable subscription = debounceSubscription;
            if (subscription == null) {
                return;
            }
            subscription.dispose();
            debounceSubscription = null;
        }
    }
}
