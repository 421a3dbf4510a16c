/*
 * Rebuilds the link-photos screen from each emitted LinkPhotosViewState. Every change makes a
 * fresh card and adds one child view per state item, in list order. Choosers and option rows are
 * bound to the fragment's view model. The card then replaces whatever the fragment's container
 * held. Nothing happens while the fragment has no context.
 */
package app.listing.linkphoto

import android.content.Context
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.linkphoto.LinkPhotosFragment

class LinkPhotosStateObserver<T>(
        private val fragment: LinkPhotosFragment
): Observer<T> {
    override fun onChanged(value: T) {
        // The cast throws ClassCastException if the observed value is not a LinkPhotosViewState.
        val state = value as LinkPhotosViewState
        with(fragment) {
            context?.let { context: Context ->
                val view = LinkPhotosCardView(context)
                val viewModel = LinkPhotosFragment.viewModelFor(this)
                view.removeAllViews()
                // For example, items [Chooser, Empty, Option, Option] give a card with a chooser,
                // a header and two option rows. An empty list gives an empty card.
                state.items.forEach { item ->
                    when (item) {
                        is LinkPhotoState.LinkPhotoChooser -> {
                            view.addView(
                                    LinkPhotosChooserView(
                                            view.context
                                    ).also { chooser: LinkPhotosChooserView ->
                                        chooser.bind(item, viewModel)
                                    })
                        }
                        is LinkPhotoState.LinkPhotoEmpty ->
                            view.addView(LinkPhotosOptionHeaderView(view.context))

                        is LinkPhotoState.LinkPhotoIdle ->
                            view.addView(LinkPhotosUploadWarningView(view.context))

                        is LinkPhotoState.LinkPhotoOption ->
                            view.addView(LinkPhotosOptionView(view.context).also { optionView ->
                                optionView.bind(item, viewModel)
                            })

                        is LinkPhotoState.LinkPhotoImageSelect ->
                            view.addView(ImageSelectRecyclerView(view.context).also { recyclerView: RecyclerView ->
                                recyclerView.adapter = LinkPhotosAdapter(item, viewModel)
                            })

                    }
                }

                container.removeAllViews()
                container.addView(view)
            }
        }
    }
}
