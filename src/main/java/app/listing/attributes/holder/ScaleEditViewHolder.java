/*
 * Shows the selected scale's name in a tappable row, adding a smaller second line with the
 * suggested label when the attribute holds a mapped or suggested value. Taps go through
 * ScaleValueClickListener into this holder's clicks subject, which the adapter subscribes to when
 * it creates the holder.
 */
package app.listing.attributes.holder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.etsy.android.soe.R;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import androidx.core.content.ContextCompat;

import app.resources.AppColorRes;
import app.listing.attributes.taxonomy.util.EventSource;

public class ScaleEditViewHolder extends ScaleViewHolder<Object> implements EventSource<ScaleEvent> {

    public final TextView textView;
    /**
     * Per-holder stream; only ScaleValueClickListener pushes to it.
     */
    public final PublishSubject<ScaleEvent> clicks;

    public ScaleEditViewHolder(View itemView) {
        super(itemView);
        textView = (TextView) itemView.findViewById(R.id.text_view_scale_edit);
        clicks = PublishSubject.create();
    }

    @Override
    public Observable<ScaleEvent> events() {
        return clicks;
    }

    @Override
    public void bind(Object item) {
        ScaleValueViewModel viewModel = (ScaleValueViewModel) item;
        super.bind(viewModel);
        if(viewModel.isSuggestedOrMapped()) {
            int clg_color_charcoal = AppColorRes.clg_color_charcoal;

            String title = viewModel.title();
            String suggested = textView.getContext().getString(R.string.attribute_suggested);
            SpannableStringBuilder builder = new SpannableStringBuilder(title).append("\n");
            // Spans cover only the appended label: a five-character title plus newline gives begin
            // 6, a nine-character label then end 15, so the title keeps normal style.
            int begin = builder.length();
            builder.append(suggested);
            int end = builder.length();
            Context context = textView.getContext();
            int resolvedColor = ContextCompat.getColor(context, clg_color_charcoal);
            builder.setSpan(new ForegroundColorSpan(resolvedColor),
                    begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The label is drawn at 80 percent of the text size.
            builder.setSpan(new RelativeSizeSpan(0.8f), begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(builder);
        }
        else {
            textView.setText(viewModel.title());
        }

        // A new listener is set on each bind; it reads holder.item at tap time, so it reports the
        // model bound then.
        itemView.setOnClickListener(new ScaleValueClickListener(this));
    }
}
