package landeria.widgets

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.etsy.android.landeria.views.TooltipContentInflater

class TooltipView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    // The framework's hidden View.getTooltipView() would clash with the default getter name.
    @get:JvmName("getTooltipContentView")
    private val tooltipView: View by lazy(TooltipContentInflater(context))
    var tooltipText: String = ""

    private val tooltipAnchorTop: View
        get() = throw NullPointerException()
    private val tooltipAnchorBottom: View
        get() = throw NullPointerException()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val allowance = baseline
        throw NullPointerException()
    }

    companion object {
        /** The tooltip content view of the given tooltip, inflated on first use. */
        @JvmStatic
        fun tooltipViewOf(tooltip: TooltipView): View = tooltip.tooltipView
    }
}
