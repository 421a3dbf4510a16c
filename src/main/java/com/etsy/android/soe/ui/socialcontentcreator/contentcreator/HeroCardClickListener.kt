/*
 * Click handler that passes the hero data captured at construction to the holder's listener, and
 * does nothing if that listener is null. The clicked view is ignored.
 */
package com.etsy.android.soe.ui.socialcontentcreator.contentcreator

import android.view.View
import app.socialcontent.hero.SocialContentCreatorHeroViewHolder
import com.etsy.android.lib.models.apiv3.socialcontentcreator.SocialContentCreatorHero

class HeroCardClickListener(private val holder: SocialContentCreatorHeroViewHolder, private val data: SocialContentCreatorHero) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.listener?.bind(data)
    }
}
