/*
 * Shows one taxonomy value as a check box row and passes the row's check changes on as click
 * events. bind casts the item to TaxonomyValueViewModel and stores it in item. It sets the label,
 * which is either the bare title or the title with a smaller charcoal note on a second line. It
 * then applies the enabled and checked state, and attaches a ValueCheckedListener only to enabled
 * rows. That listener reads item, listener and hasSelectedValues from this holder and pushes
 * events into clicks, which events() exposes. bind must run before any check change, because the
 * listener reads item.
 */
package app.listing.attributes.selection;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.CheckBox;

import com.etsy.android.soe.R;

import io.reactivex.subjects.PublishSubject;

import androidx.core.content.ContextCompat;

import app.listing.attributes.taxonomy.util.EventSource;
import app.resources.AppColorRes;

import io.reactivex.Observable;

public class TaxonomyValueViewHolder extends SelectionViewHolder<Object> implements EventSource<AttributeValueClickEvent> {

    /**
     * A hot subject: subscribers get only the events emitted after they subscribe. The same
     * subject serves every item this holder is rebound to.
     */
    public final PublishSubject<AttributeValueClickEvent> clicks;

    public final CheckBox checkBox;

    /**
     * The adapter is shared by the holders. ValueCheckedListener reads and sets its
     * analyticsLogged flag, so analytics fires once per adapter rather than once per row.
     */
    public final AttributeSelectionAdapter listener;
    /**
     * Whether the bound attribute already had values at bind time. The listener uses it to choose
     * "edit" over "create".
     */
    public boolean hasSelectedValues = false;

    public TaxonomyValueViewHolder(final View view, final AttributeSelectionAdapter listener) {
        super(view);
        this.checkBox = view.findViewById(R.id.taxonomy_value_title);
        this.listener = listener;
        this.clicks = PublishSubject.create();
    }

    @Override
    public Observable<AttributeValueClickEvent> events() {
        return clicks;
    }

    @Override
    public void bind(final Object itemToBind) {
        // Throws ClassCastException for any other item type. The stored item is what
        // ValueCheckedListener casts back on each change.
        TaxonomyValueViewModel viewModel = (TaxonomyValueViewModel) itemToBind;
        item = viewModel;

        // The type string picks the note: "preselected" uses attribute_required, "mapped" uses
        // attribute_mapped and "suggested" uses attribute_suggested. Any other type, including
        // null, shows the bare title. For example, title "Cotton" with type "mapped" renders
        // "Cotton", then a second line holding the mapped text at 0.8 times the size, in charcoal.
        if ("preselected".equals(viewModel.editableAttributeValue().getType())) {
            int colorRes = AppColorRes.clg_color_charcoal;
            String text = viewModel.title();
            String annotation = checkBox.getContext().getString(R.string.attribute_required);
            Context context = checkBox.getContext();
            int color = ContextCompat.getColor(context, colorRes);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
            // The newline puts the note on its own line below the title.
            spannableStringBuilder.append("\n");
            // The span starts just after the newline, so only the annotation is styled, and
            // SPAN_EXCLUSIVE_EXCLUSIVE leaves text inserted at either edge unstyled.
            int annotationStart = spannableStringBuilder.length();
            spannableStringBuilder.append(annotation);
            int annotationEnd = spannableStringBuilder.length();
            spannableStringBuilder.setSpan(new ForegroundColorSpan(color), annotationStart, annotationEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new RelativeSizeSpan(0.8f), annotationStart, annotationEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            checkBox.setText(spannableStringBuilder);
        } else if ("mapped".equals(viewModel.editableAttributeValue().getType())) {
            int colorRes = AppColorRes.clg_color_charcoal;
            String text = viewModel.title();
            String annotation = checkBox.getContext().getString(R.string.attribute_mapped);
            Context context = checkBox.getContext();
            int color = ContextCompat.getColor(context, colorRes);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
            spannableStringBuilder.append("\n");
            int annotationStart = spannableStringBuilder.length();
            spannableStringBuilder.append(annotation);
            int annotationEnd = spannableStringBuilder.length();
            spannableStringBuilder.setSpan(new ForegroundColorSpan(color), annotationStart, annotationEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new RelativeSizeSpan(0.8f), annotationStart, annotationEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            checkBox.setText(spannableStringBuilder);
        } else if ("suggested".equals(viewModel.editableAttributeValue().getType())) {
            int colorRes = AppColorRes.clg_color_charcoal;
            String text = viewModel.title();
            String annotation = checkBox.getContext().getString(R.string.attribute_suggested);
            Context context = checkBox.getContext();
            int color = ContextCompat.getColor(context, colorRes);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
            spannableStringBuilder.append("\n");
            int annotationStart = spannableStringBuilder.length();
            spannableStringBuilder.append(annotation);
            int annotationEnd = spannableStringBuilder.length();
            spannableStringBuilder.setSpan(new ForegroundColorSpan(color), annotationStart, annotationEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new RelativeSizeSpan(0.8f), annotationStart, annotationEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            checkBox.setText(spannableStringBuilder);
        } else {
            checkBox.setText(viewModel.title());
        }

        checkBox.setEnabled(viewModel.enabled());
        itemView.setEnabled(viewModel.enabled());
        // The old listener is cleared before setChecked, so restoring the model's state does not
        // fire a listener left from an earlier bind. Firing it would emit a false event and change
        // that item's attribute.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(viewModel.checked());
        // Disabled rows keep no listener, so nothing on them emits events.
        if (viewModel.enabled()) {
            checkBox.setOnCheckedChangeListener(new ValueCheckedListener(this));
        } else {
            checkBox.setOnCheckedChangeListener(null);
        }
        // Recomputed on every bind. It is read by the listener only on the adapter's first logged
        // change.
        hasSelectedValues = !viewModel.taxoPropertyAndAttribute().attribute().getValues().isEmpty();
    }
}
