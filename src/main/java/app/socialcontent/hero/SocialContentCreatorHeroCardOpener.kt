/*
 * Opens the edit post screen for a tapped hero: bind, called from the hero view holder's image
 * click, puts the card's type and id in a Bundle under card_type and card_id.
 */
package app.socialcontent.hero

import android.os.Bundle
import app.card.ElementBinder
import app.log.AnalyticsTracker
import app.ui.nav.Navigator
import com.etsy.android.lib.models.apiv3.socialcontentcreator.SocialContentCreatorHero
import androidx.fragment.app.FragmentActivity

class SocialContentCreatorHeroCardOpener(
    fragmentActivity: FragmentActivity,
    viewTracker: AnalyticsTracker
) : ElementBinder<SocialContentCreatorHero>(fragmentActivity, viewTracker) {

    override fun bind(data: SocialContentCreatorHero) {
        // A hero without a card navigates nowhere.
        if (data.card != null) {
            val navigateParams = Bundle()
            navigateParams.putString("card_type", data.card!!.cardType)
            navigateParams.putString("card_id", data.card!!.cardId)
            Navigator.createActivityNavigator(context).openEditPost(navigateParams)
        }

    }

}
