/*
 * Checkbox preference whose title wraps onto as many lines as it needs: after the standard
 * binding, onBindViewHolder lifts the title's line limit.
 */
package app.debug.settings;

import android.content.Context;
import android.widget.TextView;

import androidx.preference.CheckBoxPreference;
import androidx.preference.PreferenceViewHolder;

/**
 * Multiline checkbox preference that removes the maximum line limit.
 */
public class MultiLineCheckBoxPreference extends CheckBoxPreference {

    public MultiLineCheckBoxPreference(Context context, Context styledContext) {
        super(styledContext, null);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        TextView title = (TextView) holder.itemView.findViewById(android.R.id.title);
        // If the bound layout has no android.R.id.title view, nothing is changed and the default
        // line limits stay.
        if (title == null) {
            return;
        }
        title.setSingleLine(false);
        title.setMaxLines(Integer.MAX_VALUE);
    }
}
