package landeria.widgets

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import n.b.q.u_2

class TooltipView(context: Context, attrs: AttributeSet?) : u_2(context, attrs) {
    private val tooltipView: View
        get() = throw NullPointerException()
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
}
