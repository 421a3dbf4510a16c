/*
 * Shows a post's images plus an add-image tile, and turns taps into EditPostEvent values on a
 * relay that callers subscribe to through events(). items holds the ImageItem entries, and the
 * constructor seeds it with one AddImageItem. getItemViewType maps the add tile to type 0 and both
 * image kinds to type 1, and onCreateViewHolder inflates the layout for each type.
 * onBindViewHolder draws the item at selectedPosition at full opacity and dims the rest.
 * setSelectedPosition changes only the stored index and rebinds the old and new positions.
 */
package app.aldevel.editpost.viewholder

import app.util.decodeScaledBitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.etsy.image.ImageLoaderHelper
import app.listing.attributes.taxonomy.util.EventSource
import app.aldevel.editpost.event.EditPostAddImageEvent
import app.aldevel.editpost.event.EditPostEvent
import app.aldevel.editpost.event.EditPostImageSelectedEvent
import com.etsy.android.soe.R
import com.jakewharton.rxrelay2.PublishRelay

/**
 * This class shows the post's images and which of them is currently selected.
 *
 * @param imageBatch the image loading library for this component.
 */
class EditPostImagesAdapter(private val imageBatch: ImageLoaderHelper) :
        RecyclerView.Adapter<BaseViewHolder>(), EventSource<EditPostEvent> {

    @JvmField val items = ArrayList<ImageItem>()
    /**
     * Starts at 1, the slot after the seeded add tile, so an image placed there is drawn as
     * selected before any setSelectedPosition call.
     */
    private var selectedPosition = 1
    /**
     * A PublishRelay emits only to current subscribers and never terminates, so taps made before
     * anyone subscribes are not delivered.
     */
    private val clickRelay = PublishRelay.create<EditPostEvent>()

    init {
        items.add(AddImageItem())
    }

    override fun events(): io.reactivex.Observable<EditPostEvent> {
        return clickRelay
    }

    /**
     * Change the state of this view to show which item in the list is the selected one.
     *
     * @param position the new selected position
     */
    fun setSelectedPosition(position: Int) {
        // The old index is notified before it is replaced so that item is rebound dimmed. Example:
        // moving from 1 to 3 rebinds positions 1 and 3.
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // The when covers every ImageItem subclass, so no else branch is needed, and adding a
        // subclass requires a case here.
        return when (item) {
            is AddImageItem -> 0
            is SimpleImageUrl -> 1
            is SimpleImageFile -> 1
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is AddImageViewHolder -> {
                holder.itemView.setOnClickListener {
                    clickRelay.accept(EditPostAddImageEvent(items[position] as AddImageItem))
                }
            }
            is ImageViewHolder -> {
                // The selected flag drives the alpha below: 1.0 for the selected item and 0.6 for
                // all others.
                holder.itemView.isSelected = position == selectedPosition
                holder.itemView.setOnClickListener {
                    clickRelay.accept(EditPostImageSelectedEvent(items[position]))
                }
                val item = items[position]

                if (holder.itemView.isSelected) {
                    holder.imageView.alpha = 1.0f
                } else {
                    holder.imageView.alpha = 0.6f
                }
                // File items are decoded from their path during binding. URL items load the
                // thumbnail link through the holder's image loader.
                if (item is SimpleImageFile) {
                    holder.imageView.setImageBitmap(decodeScaledBitmap(item.file.absolutePath))
                } else if (item is SimpleImageUrl) {
                    holder.imageBatch.load(item.thumb, holder.imageView)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder: BaseViewHolder
        if (viewType == 0) {
            val v = inflater.inflate(R.layout.list_item_add_photo, parent, false)
            holder = AddImageViewHolder(v)
        } else if (viewType == 1) {
            val v = inflater.inflate(R.layout.list_item_simple_image, parent, false)
            holder = ImageViewHolder(v, imageBatch)
        } else {
            val v = inflater.inflate(R.layout.list_item_add_photo, parent, false)
            holder = ImageViewHolder(v, imageBatch)
        }
        return holder
    }
}
