/*
 * Shows one FAQ entry as a question and an answer in a card; bind casts the item to FAQ and sets
 * both texts.
 */
package app.shophome.sections.info;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.etsy.android.lib.models.apiv3.FAQ;

import app.card.view.BaseCardViewHolder;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class FaqHolder extends BaseCardViewHolder {
    public final TextView questionView;
    public final TextView answerView;

    public FaqHolder(ViewGroup container) {
        super(LayoutInflater.from(container.getContext())
                .inflate(LayoutIds.shop_home_faq_content, container, false));
        questionView = itemView.findViewById(ViewIds.faq_question);
        answerView = itemView.findViewById(ViewIds.faq_answer);
        // Marked once here as an accessibility heading, since the question view is kept for the
        // life of the holder.
        androidx.core.view.ViewCompat.setAccessibilityHeading(questionView, true);
    }

    @Override
    public void bind(Object obj) {
        FAQ faq = (FAQ) obj;
        questionView.setText(faq.getQuestion());
        answerView.setText(faq.getAnswer());
    }
}
