/*
 * Turns a tap on the scale row into a ScaleValueClickEvent built from the holder's current item
 * and emits it on the holder's clicks subject.
 */
package app.listing.attributes.holder;

import android.view.View;

import app.ui.click.SafeClickListener;

public class ScaleValueClickListener extends SafeClickListener {

    public final ScaleEditViewHolder holder;

    public ScaleValueClickListener(ScaleEditViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSafeClick(View view) {
        // holder.item is a ScaleValueViewModel once bind has run.
        ScaleValueClickEvent event = ScaleValueClickEvent.builder()
                .data(((ScaleValueViewModel) holder.item).taxoPropertyAndAttribute())
                .viewModel(((ScaleValueViewModel) holder.item))
                .build();
        holder.clicks.onNext(event);
    }
}
