package icons.drawable

import android.content.res.Resources
import icon.font.FontIconDrawable
import icon.font.Icon

/**
 * A drawable of one icon-font glyph, made through its Builder.
 */
class IconDrawable private constructor(resources: Resources, icon: Icon?, color: Int, size: Float) :
        FontIconDrawable(resources, icon, color, size, -1, -1, 0) {

    /** Collects the icon, color and size; IconDrawables.build makes the drawable. */
    class Builder private constructor(val resources: Resources) {
        var icon: Icon? = null
        var colorValue: Int = 0
        var sizeValue: Float = 0f

        /** The color, by resource id. */
        fun color(colorRes: Int): Builder = apply { colorValue = resources.getColor(colorRes, null) }

        /** The size, by dimension resource id. */
        fun size(dimenRes: Int): Builder = apply { sizeValue = resources.getDimension(dimenRes) }

        fun build(): IconDrawable = IconDrawable(resources, icon, colorValue, sizeValue)

        companion object {
            @JvmStatic
            fun create(resources: Resources): Builder = Builder(resources)
        }
    }
}
