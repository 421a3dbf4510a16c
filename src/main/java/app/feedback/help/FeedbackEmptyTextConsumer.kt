package app.feedback.help

import android.text.Editable
import com.etsy.android.soe.ui.feedback.FeedbackView
import io.reactivex.functions.Consumer
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent

public class FeedbackEmptyTextConsumer<T>(private val feedbackView: FeedbackView) : Consumer<T> {
    override fun accept(value: T) {
        // The cast assumes every emitted value is a TextViewAfterTextChangeEvent; other types throw ClassCastException.
        var text : Editable? = (value as TextViewAfterTextChangeEvent).editable
        // only react once the field holds non-blank text
        if (text != null && !text.isBlank()) {
            FeedbackView.onTextEntered(feedbackView)
        }
    }

}
