package com.etsy.android.uikit.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * A spinner that starts with nothing chosen: until an item is selected, by the user or in code,
 * it shows its prompt text in the closed view and has no selected item.
 */
public class ZeroSpinner extends AppCompatSpinner {

    private int promptTextViewResource = android.R.layout.simple_spinner_item;
    private CharSequence promptText;
    private boolean hasSelection;
    private SpinnerAdapter innerAdapter;

    public ZeroSpinner(Context context) {
        super(context);
    }

    /** mode is MODE_DIALOG (0) or MODE_DROPDOWN (1), as for AppCompatSpinner. */
    public ZeroSpinner(Context context, int mode) {
        super(context, mode);
    }

    public ZeroSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZeroSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The layout of the closed view while nothing is chosen; it must be or hold a TextView. */
    public void setPromptTextViewResource(int layoutId) {
        promptTextViewResource = layoutId;
    }

    @Override
    public void setPrompt(CharSequence prompt) {
        super.setPrompt(prompt);
        promptText = prompt;
        refreshPrompt();
    }

    @Override
    public void setPromptId(int promptId) {
        setPrompt(getContext().getText(promptId));
    }

    /** True once an item was chosen. */
    public boolean hasSelection() {
        return hasSelection;
    }

    @Override
    public void setSelection(int position) {
        hasSelection = position >= 0;
        super.setSelection(position);
        refreshPrompt();
    }

    @Override
    public void setSelection(int position, boolean animate) {
        hasSelection = position >= 0;
        super.setSelection(position, animate);
        refreshPrompt();
    }

    @Override
    public Object getSelectedItem() {
        return hasSelection ? super.getSelectedItem() : null;
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        innerAdapter = adapter;
        hasSelection = false;
        super.setAdapter(adapter == null ? null : new PromptAdapter(adapter));
    }

    /** The adapter that was set, without the prompt wrapper. */
    @Override
    public SpinnerAdapter getAdapter() {
        return innerAdapter;
    }

    private void refreshPrompt() {
        SpinnerAdapter wrapped = super.getAdapter();
        if (wrapped instanceof PromptAdapter) {
            ((PromptAdapter) wrapped).notifyChanged();
        }
    }

    /** Shows the prompt in the closed view while nothing is chosen; the rest goes to the adapter. */
    private class PromptAdapter implements SpinnerAdapter {
        private final SpinnerAdapter adapter;
        private final android.database.DataSetObservable observable = new android.database.DataSetObservable();

        PromptAdapter(SpinnerAdapter adapter) {
            this.adapter = adapter;
        }

        void notifyChanged() {
            observable.notifyChanged();
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return adapter.getDropDownView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (hasSelection || promptText == null) {
                return adapter.getView(position, convertView instanceof PromptView ? null : convertView, parent);
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(promptTextViewResource, parent, false);
            TextView text = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.text1);
            if (text != null) {
                text.setText(promptText);
            }
            PromptView holder = new PromptView(parent.getContext());
            holder.addView(view);
            return holder;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            observable.registerObserver(observer);
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            observable.unregisterObserver(observer);
            adapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return adapter.isEmpty();
        }
    }

    /** The frame the prompt is shown in, so it is never handed back to the adapter for reuse. */
    private static class PromptView extends android.widget.FrameLayout {
        PromptView(Context context) {
            super(context);
        }
    }
}
