/*
 * Text row that adds a machine-translation button for items eligible for translation. bind shows
 * and wires the button for eligible items and hides it for others. Tapping the button moves a
 * state with no loaded translation to loading, refreshes the button and notifies the item's
 * listener. setClickListener also sets a listener on the same button, so whichever of the two
 * calls runs last decides what a tap does.
 */
package app.listing.cards;

import android.view.LayoutInflater;
import androidx.core.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;

import com.etsy.android.uikit.util.MachineTranslationViewState;
import com.etsy.android.uikit.view.MachineTranslationButton;

import app.resources.ViewIds;
import app.ui.listeners.SafeClickListener;

/**
 * Viewholder to display the translation state of translatable items
 * @param <T> The translatable item type.  Must be {@link Translatable}
 */
public class TranslatableViewHolder<T extends TranslatableViewHolder.Translatable>
    extends TextRowViewHolder<T> {

    /**
     * Bound by the translate view id; both click paths below pass the click to the row's
     * listener.
     */
    public final MachineTranslationButton mTranslateButton;

    public TranslatableViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutResId, int textViewId) {
        super(inflater, parent, layoutResId, textViewId);
        ViewCompat.setAccessibilityHeading(itemView, true);
        mTranslateButton = (MachineTranslationButton) itemView.findViewById(ViewIds.translate);
    }

    @Override
    public void setClickListener(RowClickListener listener) {
        // A null row listener clears the button's click listener rather than installing one that
        // does nothing.
        SafeClickListener onClickListener =
            listener != null ? new SafeClickListener() {
                @Override
                public void onViewClick(View v) {
                    listener.onClick(TranslatableViewHolder.this);
                }
            } : null;
        mTranslateButton.setOnClickListener(onClickListener);
    }

    @Override
    public void bind(final T item) {
        super.bind(item);
        if (item.isTranslationEligible()) {
            mTranslateButton.setVisibility(View.VISIBLE);
            mTranslateButton.setTranslationState(item.getTranslationState());
            mTranslateButton.setOnClickListener(new SafeClickListener() {
                @Override
                public void onViewClick(View v) {
                    // The state changes only when no translation has loaded yet; the button is
                    // refreshed either way.
                    if (!item.getTranslationState().hasLoadedTranslation()) {
                        item.getTranslationState().setLoadingTranslation();
                    }
                    mTranslateButton.setTranslationState(item.getTranslationState());
                    // The item's listener may be null, in which case a tap only updates the button
                    // state.
                    if (item.getListener() != null) {
                        item.getListener().onClick(TranslatableViewHolder.this);
                    }
                }
            });
        } else {
            mTranslateButton.setVisibility(View.GONE);
        }
    }

    public interface Translatable extends TextRowContent {
        boolean isTranslationEligible();
        MachineTranslationViewState getTranslationState();
    }

    /**
     * Both eligibility and state come from the TranslationInfo given at construction, and they are
     * read again on every call.
     */
    public static class TranslatableItem extends TextRowModel implements Translatable {

        public final MachineTranslationButton.TranslationInfo mTranslationInfo;

        public TranslatableItem(CharSequence text, MachineTranslationButton.TranslationInfo info) {
            super(text);
            mTranslationInfo = info;
        }

        @Override
        public boolean isTranslationEligible() {
            return mTranslationInfo.isTranslationEligible();
        }

        @Override
        public MachineTranslationViewState getTranslationState() {
            return mTranslationInfo.getTranslationState();
        }
    }
}
