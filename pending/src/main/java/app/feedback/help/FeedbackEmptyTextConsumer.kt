package app.feedback.help

import android.text.Editable
import com.etsy.android.soe.ui.feedback.FeedbackView
import io.reactivex.functions.Consumer
import p.n.a.c.m_2

public class FeedbackEmptyTextConsumer<T>(private val feedbackView: FeedbackView) : Consumer<T> {
    override fun accept(value: T) {
        // The cast assumes every emitted value is an m_2; other types throw ClassCastException.
        var text : Editable? = (value as m_2).editable()
        // only react once the field holds non-blank text
        if (text != null && !text.isBlank()) {
            FeedbackView.onTextEntered(feedbackView)
        }
    }

}
