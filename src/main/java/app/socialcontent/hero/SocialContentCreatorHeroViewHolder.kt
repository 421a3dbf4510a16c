/*
 * Shows a social content creator hero in a list card. bind casts the item to
 * SocialContentCreatorHero and fills the eyebrow, description and note texts; a hero with a card
 * also gets its image loaded with Glide and its title and subtitle. Image taps go to the optional
 * opener.
 */
package app.socialcontent.hero

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.card.view.BaseCardViewHolder
import com.bumptech.glide.Glide
import com.etsy.android.lib.models.apiv3.socialcontentcreator.SocialContentCreatorHero
import com.etsy.android.soe.R
import app.util.trackingClick

class SocialContentCreatorHeroViewHolder(parent: ViewGroup,
                                         val listener: SocialContentCreatorHeroCardOpener?) : BaseCardViewHolder<Any>(
        LayoutInflater.from(parent.context).inflate(R.layout.list_item_social_content_creator_hero,
                parent,
                false)) {

    override fun bind(data: Any?) {
        // A non-hero item makes this cast throw, so only heroes may be bound here.
        data as SocialContentCreatorHero
        titleEyebrow.text = data.titleEyebrow
        description.text = data.description
        // Without a card, the image, title and subtitle are cleared.
        data.card?.run {
            with(itemView) {
                Glide.with(context)
                        .load(imageUrl)
                        .into(image)
                // The labels are needed because inside run the card's own title and subtitle
                // shadow the holder's views.
                this@SocialContentCreatorHeroViewHolder.title.text = this@run.title
                this@SocialContentCreatorHeroViewHolder.subtitle.text = this@run.subtitle
            }
        } ?: run {
            // Clearing the Glide request stops a recycled holder from showing an earlier card's
            // image if that load finishes late.
            Glide.with(itemView.context).clear(image)
            image.setImageDrawable(null)
            title.text = null
            subtitle.text = null
        }
        noteEyebrow.text = data.noteEyebrow
        note.text = data.note

        // Tapping the image opens the hero card
        imageContainer.trackingClick { listener?.bind(data) }
    }

    /**
     * Looked up once, when the holder is constructed.
     */
    val titleEyebrow = findView(R.id.title_eyebrow) as TextView
    val description = findView(R.id.description) as TextView
    val imageContainer = findView(R.id.image_container) as CardView
    val image = findView(R.id.image) as ImageView
    val title = findView(R.id.title) as TextView
    val subtitle = findView(R.id.subtitle) as TextView
    val noteEyebrow = findView(R.id.note_eyebrow) as TextView
    val note = findView(R.id.note) as TextView

}
