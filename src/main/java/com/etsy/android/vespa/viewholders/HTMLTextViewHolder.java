package com.etsy.android.vespa.viewholders;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.ViewGroup;
import android.widget.TextView;

import app.card.TitledElement;
import app.card.view.BaseCardViewHolder;

/**
 * A row of server text with HTML markup: the element's title is rendered as HTML, and its links
 * open on tap.
 */
public class HTMLTextViewHolder extends BaseCardViewHolder<TitledElement> {

    public final TextView textView;

    public HTMLTextViewHolder(ViewGroup parent) {
        super(new TextView(parent.getContext()));
        textView = (TextView) itemView;
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void bind(TitledElement element) {
        String html = element.getTitle();
        textView.setText(html != null ? Html.fromHtml(html) : null);
    }
}
