package com.etsy.android.soe.ui.convos.convoredesign

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.convo.thread.RemoveImageListener
import com.etsy.android.soe.R
import java.io.File

/**
 * The images attached to a reply, in a row; each can be taken off with its remove button.
 */
class ComposeImageLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Told the index of an image the user took off. */
    var removeListener: ((Int) -> Unit)? = null

    private val files = ArrayList<File?>()

    init {
        orientation = HORIZONTAL
        visibility = View.GONE
    }

    fun addImage(bitmap: Bitmap, file: File) {
        val view = ComposeImageView(context)
        view.setImageBitmap(bitmap)
        view.onRemoveListener = RemoveImageListener(view, this, files.size)
        files.add(file)
        val size = resources.getDimensionPixelSize(R.dimen.convo_thumbnail_size)
        val params = LayoutParams(size, size)
        params.marginEnd = resources.getDimensionPixelSize(R.dimen.clg_space_8)
        addView(view, params)
        visibility = View.VISIBLE
    }

    /** Takes off the image at [index]; the others keep their indexes. */
    fun removeImage(index: Int) {
        if (index in files.indices) files[index] = null
        if (getImageFiles().isEmpty()) visibility = View.GONE
    }

    fun getImageFiles(): List<File> = files.filterNotNull()

    fun clear() {
        files.clear()
        removeAllViews()
        visibility = View.GONE
    }
}
