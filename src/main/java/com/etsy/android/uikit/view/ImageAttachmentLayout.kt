package com.etsy.android.uikit.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.etsy.android.soe.R
import java.io.File

/**
 * The images attached to a message being written. An image is first reserved with a token (while
 * it loads) and then added with its bitmap; each shown image has a button to take it off.
 */
class ImageAttachmentLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface Callback {
        fun openImagePicker()
        fun onAttachmentsChanged()
    }

    /** Stands for one image slot from the moment it is asked for until it is loaded. */
    class ImageToken

    private var callback: Callback? = null
    private val files = LinkedHashMap<ImageToken, File>()

    init {
        orientation = HORIZONTAL
    }

    fun setImageAttachmentCallback(callback: Callback?) {
        this.callback = callback
    }

    /** A new token for the next image; handed back with the loaded image. */
    fun getState(): Any = ImageToken()

    fun addImage(token: ImageToken, bitmap: Bitmap, file: File) {
        files[token] = file
        addImageView(token, bitmap)
        callback?.onAttachmentsChanged()
    }

    fun removeImage(token: ImageToken, file: File) {
        files.remove(token)
        findViewWithTag<View>(token)?.let { removeView(it) }
        callback?.onAttachmentsChanged()
    }

    fun hasAttachments(): Boolean = files.isNotEmpty()

    fun getImageFiles(): List<File> = ArrayList(files.values)

    /** Shows the images of a restored draft. */
    fun setImages(images: List<File>?) {
        files.clear()
        removeAllViews()
        images?.forEach { file ->
            val token = ImageToken()
            val bitmap = android.graphics.BitmapFactory.decodeFile(file.absolutePath)
            if (bitmap != null) {
                files[token] = file
                addImageView(token, bitmap)
            }
        }
        callback?.onAttachmentsChanged()
    }

    private fun addImageView(token: ImageToken, bitmap: Bitmap) {
        val size = resources.getDimensionPixelSize(R.dimen.convo_thumbnail_size)
        val frame = FrameLayout(context)
        frame.tag = token
        val image = ImageView(context)
        image.id = R.id.convo_image_attachment
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        image.setImageBitmap(bitmap)
        frame.addView(image, FrameLayout.LayoutParams(size, size))
        val remove = TextView(context)
        remove.id = R.id.convo_image_attachment_remove_button
        remove.text = "\u00d7"
        remove.contentDescription = context.getString(R.string.convo_remove_image)
        remove.setOnClickListener { files[token]?.let { removeImage(token, it) } }
        frame.addView(remove, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        val params = LayoutParams(size, size)
        params.marginEnd = resources.getDimensionPixelSize(R.dimen.clg_space_8)
        addView(frame, params)
    }
}
