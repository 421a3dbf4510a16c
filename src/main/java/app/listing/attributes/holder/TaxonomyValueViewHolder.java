/*
 * Binds one radio-button row of a value list and exposes a PublishSubject of ScaleEvent clicks for
 * the adapter to subscribe to. bind casts the item to TaxoPropertyViewModel, stores it in item and
 * sets the label. When the value's type is mapped or suggested and the row is checked, a second
 * line holding the attribute_suggested string is added in charcoal at 80% size. The checked state
 * is then applied with no listener attached, and a new TaxonomyValueCheckListener is attached
 * afterwards.
 */
package app.listing.attributes.holder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RadioButton;

import com.etsy.android.soe.R;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import androidx.core.content.ContextCompat;

import app.resources.AppColorRes;
import app.util2.TextHelpers;
import app.listing.attributes.taxonomy.util.EventSource;

public class TaxonomyValueViewHolder extends ScaleViewHolder<Object> implements EventSource<ScaleEvent> {

    public final RadioButton radioButton;
    public final PublishSubject<ScaleEvent> clicks;

    public TaxonomyValueViewHolder(View itemView, AttributeScaleAdapter adapter) {
        super(itemView);
        radioButton = ((RadioButton) itemView.findViewById(R.id.taxonomy_value_radio_button));
        // Each holder has its own subject, and a PublishSubject gives subscribers only the items
        // emitted after they subscribe.
        clicks = PublishSubject.create();
    }

    @Override
    public Observable<ScaleEvent> events() {
        return clicks;
    }

    @Override
    public void bind(Object obj) {
        TaxoPropertyViewModel viewModel = (TaxoPropertyViewModel) obj;
        this.item = viewModel;
        boolean isCurrentOption = viewModel.checked();
        // Types are matched exactly, and equals is called on the constant, so any other type, or a
        // null type, gets the plain title.
        boolean isMapped = "mapped".equals(viewModel.editableAttributeValue().getType());
        boolean isSuggested = "suggested".equals(viewModel.editableAttributeValue().getType());
        if (isMapped && isCurrentOption) {
            Context context = radioButton.getContext();

            int clgCharcoalRes = AppColorRes.clg_color_charcoal;
            final int color = ContextCompat.getColor(context, clgCharcoalRes);
            String text = viewModel.title();
            String row2Text = radioButton.getContext().getString(R.string.attribute_suggested);
            final SpannableStringBuilder sb = TextHelpers.buildSpannable(text, "\n");
            // The start is taken as the builder's length before the second line is appended, so
            // the colour and size spans cover only that line and leave the title untouched.
            final int attributeSuggestedRowStartPosition = sb.length();
            sb.append(row2Text);
            final int attributeSuggestedRowEndPosition = sb.length();
            int fontSizePercentage = 80;
            sb.setSpan(new ForegroundColorSpan(color), attributeSuggestedRowStartPosition, attributeSuggestedRowEndPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 80 / 100 gives a relative size of 0.8; the float cast prevents integer division,
            // which would give 0.
            TextHelpers.setRelativeSizeSpan((float) fontSizePercentage / 100, sb, attributeSuggestedRowStartPosition, attributeSuggestedRowEndPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            radioButton.setText(sb);
        } else if (isSuggested && isCurrentOption) {
            Context context = radioButton.getContext();

            int clgCharcoalRes = AppColorRes.clg_color_charcoal;

            final int color = ContextCompat.getColor(context, clgCharcoalRes);
            String text = viewModel.title();

            String row2Text = radioButton.getContext().getString(R.string.attribute_suggested);
            final SpannableStringBuilder sb = TextHelpers.buildSpannable(text, "\n");
            final int attributeSuggestedRowStartPosition = sb.length();
            sb.append(row2Text);
            final int attributeSuggestedRowEndPosition = sb.length();
            int fontSizePercentage = 80;
            sb.setSpan(new ForegroundColorSpan(color), attributeSuggestedRowStartPosition, attributeSuggestedRowEndPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextHelpers.setRelativeSizeSpan((float) fontSizePercentage / 100, sb, attributeSuggestedRowStartPosition, attributeSuggestedRowEndPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            radioButton.setText(sb);
        } else {
            radioButton.setText(viewModel.title());
        }
        // The listener is cleared first so that applying the bound state is not reported as a user
        // click through the previous listener.
        radioButton.setOnCheckedChangeListener(null);
        radioButton.setChecked(viewModel.checked());
        // A fresh listener wrapping this holder is attached only after the checked state has been
        // set.
        radioButton.setOnCheckedChangeListener(new TaxonomyValueCheckListener(this));
    }
}
