package app.shophome.sections

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import com.etsy.android.lib.models.IFullImage
import com.etsy.android.lib.models.apiv3.Image

/**
 * Presents a shop icon (or any other v3 Image, such as a cover photo) as an IFullImage so it can
 * be handed to FullImageView.
 * Sizes come from the icon's sources: the full size is the widest source, and a url for a
 * pixel width is the narrowest source at least that wide, falling back to the icon's own url.
 * The colour is read the way ImagePreDrawListener reads an image colour: hue as given,
 * saturation and brightness divided by 100.
 */
class ShopIconFullImage(private val icon: Image) : IFullImage {

    private fun widest(): Image.Source? = icon.sources.maxByOrNull { it.width }

    override fun getImageColor(): Int {
        val hue = icon.hue ?: return 0
        val saturation = icon.saturation ?: return 0
        val brightness = icon.brightness ?: return 0
        return Color.HSVToColor(floatArrayOf(hue, saturation / 100f, brightness / 100f))
    }

    override fun getFullHeight(): Int = widest()?.height ?: 0

    override fun getFullWidth(): Int = widest()?.width ?: 0

    override fun getFullHeightImageUrlForPixelWidth(pixelWidth: Int): String {
        val fitting = icon.sources.filter { it.width >= pixelWidth }.minByOrNull { it.width }
        return fitting?.url ?: icon.url
    }

    override fun get4to3ImageUrlForPixelWidth(pixelWidth: Int): String =
        getFullHeightImageUrlForPixelWidth(pixelWidth)
}
