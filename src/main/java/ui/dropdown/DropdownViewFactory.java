package ui.dropdown;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.etsy.android.soe.R;

/**
 * Shows each item as one line of text: toDisplayString of the item, which is its toString unless a
 * subclass says otherwise.
 */
public class DropdownViewFactory<T> implements ViewFactory<T> {

    public String toDisplayString(T item) {
        return item == null ? "" : item.toString();
    }

    @Override
    public BaseViewHolder<T> createDefaultViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new TextViewHolder(createTextView(inflater, parent, 0));
    }

    @Override
    public BaseViewHolder<T> createDropdownViewHolder(LayoutInflater inflater, ViewGroup parent) {
        int padding = parent.getResources().getDimensionPixelSize(R.dimen.clg_space_8);
        return new TextViewHolder(createTextView(inflater, parent, padding * 2));
    }

    private TextView createTextView(LayoutInflater inflater, ViewGroup parent, int padding) {
        TextView text = new TextView(inflater.getContext());
        text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        text.setSingleLine(true);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        text.setTextColor(ContextCompat.getColor(inflater.getContext(), R.color.clg_color_black));
        text.setPadding(padding, padding / 2, padding, padding / 2);
        return text;
    }

    private class TextViewHolder extends BaseViewHolder<T> {
        TextViewHolder(TextView itemView) {
            super(itemView);
        }

        @Override
        public void bind(T item) {
            ((TextView) itemView).setText(toDisplayString(item));
        }
    }
}
