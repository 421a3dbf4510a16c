package com.etsy.android.uikit.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

/**
 * A spinner that starts with nothing chosen: until an item is chosen (by the user or by
 * setSelection) its closed view is a prompt, the view of setPromptTextViewResource with the text
 * of setPromptId. getAdapter gives the adapter that was set.
 */
public class ZeroSpinner extends Spinner {

    private int mPromptTextViewResource;
    private int mPromptId;
    private boolean mChosen;
    private PromptAdapter mPromptAdapter;

    public ZeroSpinner(Context context) {
        super(context);
    }

    /** mode is Spinner.MODE_DIALOG (0) or Spinner.MODE_DROPDOWN (1). */
    public ZeroSpinner(Context context, int mode) {
        super(context, mode);
    }

    public ZeroSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZeroSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The layout of the prompt: a TextView, or a layout holding one with the id text1. */
    public void setPromptTextViewResource(int layoutRes) {
        mPromptTextViewResource = layoutRes;
    }

    /** The text of the prompt. */
    @Override
    public void setPromptId(int promptId) {
        mPromptId = promptId;
        super.setPromptId(promptId);
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        mPromptAdapter = adapter == null ? null : new PromptAdapter(adapter);
        super.setAdapter(mPromptAdapter);
    }

    @Override
    public SpinnerAdapter getAdapter() {
        return mPromptAdapter == null ? null : mPromptAdapter.mAdapter;
    }

    @Override
    public void setSelection(int position) {
        mChosen = true;
        super.setSelection(position);
    }

    @Override
    public void setSelection(int position, boolean animate) {
        mChosen = true;
        super.setSelection(position, animate);
    }

    /** Whether an item has been chosen, so the closed view shows it rather than the prompt. */
    public boolean hasSelection() {
        return mChosen;
    }

    private View promptView(ViewGroup parent) {
        if (mPromptTextViewResource == 0) {
            return null;
        }
        View view = LayoutInflater.from(getContext()).inflate(mPromptTextViewResource, parent, false);
        TextView text = view instanceof TextView ? (TextView) view : (TextView) view.findViewById(android.R.id.text1);
        if (text != null && mPromptId != 0) {
            text.setText(mPromptId);
        }
        return view;
    }

    /** The adapter set, with the prompt as the closed view until something is chosen. */
    private final class PromptAdapter implements SpinnerAdapter {
        final SpinnerAdapter mAdapter;

        PromptAdapter(SpinnerAdapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (!mChosen) {
                View prompt = promptView(parent);
                if (prompt != null) {
                    return prompt;
                }
            }
            return mAdapter.getView(position, null, parent);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return mAdapter.getDropDownView(position, convertView, parent);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            mAdapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            mAdapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return mAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return mAdapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mAdapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return mAdapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            // The prompt and the items' own views are never recycled into one another.
            return IGNORE_ITEM_VIEW_TYPE;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public boolean isEmpty() {
            return mAdapter.isEmpty();
        }
    }
}
