package app.shop.stats.chart

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import p.k.b.a.j.q_2
import p.k.b.a.k.b
import p.k.b.a.k.g
import p.k.b.a.k.i
import p.k.b.a.k.j
import s.b.g0.a.t0

open class TickMarkXAxisRenderer(
    viewPortHandler: j,
    xAxis: XAxis,
    trans: g
) : q_2(viewPortHandler, xAxis, trans) {

    var placeholderLabel: String = ""

    override fun j(c: Canvas) {
        super.j(c)

        if (!h.a) return

        // Ticks hang below the content bottom, so any other position throws on each draw.
        if (h.O != XAxis.XAxisPosition.BOTTOM) {
            throw UnsupportedOperationException("TickMarkXAxisRenderer doesn't currently support X-axis positions besides BOTTOM.")
        }

        // two floats (x, y) per axis entry
        if (j.size != b_3.n * 2) {
            // Resized only when the entry count changes, so redraws reuse it: 5 entries need 10
            // floats.
            j = FloatArray(b_3.n * 2)
        }
        // only the x values are taken from the axis entries
        j.forEachIndexed { index, _ ->
            if (index % 2 == 0) {
                // Odd (y) slots are left as they are; only x is read afterwards.
                j[index] = h.l[index / 2]
            }
        }

        this.c.g(j)
        val tickBottom = a_4.b.bottom.run {
            // Tick length is half of h.c: with h.c = 10 a tick reaches 5 below the bottom.
            this + (h.c * 0.5f)
        }

        for (i in 0 until j.size step 2) {
            c.drawLine(j[i], a_4.b.bottom, j[i], tickBottom, f)
        }
    }

    override fun c() {
        e_3.typeface = h.d
        e_3.textSize = h.e

        val widestLabel = measurePlaceholderWidth()
        val lineHeight = i.f(e_3)
        val lb = i.k(widestLabel, lineHeight, h.M)

        h.I = t0(widestLabel)
        h.J = t0(lineHeight)
        h.K = t0(lb.b)
        h.L = t0(lb.c)

        b.d.c(lb)
    }

    /**
     * Width depends only on label length: a 4-character longest label is measured as four em
     * dashes.
     */
    fun measurePlaceholderWidth(): Float {
        val longest = h.d()

        // em dashes as many as the longest label has characters
        if (placeholderLabel.length != longest.length) {
            placeholderLabel = CharArray(longest.length) { '—' }.let { String(it) }
        }

        // Set again because this is public and may be called outside c().
        e_3.typeface = h.d
        e_3.textSize = h.e
        val size = i.b(e_3, placeholderLabel)
        val widestLabel = size.b
        b.d.c(size)

        return widestLabel
    }

}
