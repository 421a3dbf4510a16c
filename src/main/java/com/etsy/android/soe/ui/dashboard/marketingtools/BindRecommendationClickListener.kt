/*
 * Handles a click on a marketing-tool recommendation by opening MainActivity with a URI made of
 * the configured base URL plus the tool id, and a fragment bundle built from the call-to-action
 * redirect id.
 */
package com.etsy.android.soe.ui.dashboard.marketingtools

import android.content.Intent
import android.net.Uri
import android.view.View

import com.etsy.android.soe.ui.dashboard.MainActivity

import dashboard.marketingtools.MarketingToolsViewHolder

import app.config.AppConfig
import app.config.ConfigKeys

internal class BindRecommendationClickListener(private val viewHolder: MarketingToolsViewHolder) : (View) -> Unit {
  override fun invoke(view: View) {
    val stats = viewHolder.stats
    // Without stats there is no tool id to append, so the click does nothing.
    if (stats != null) {
      val uri = Uri.parse(AppConfig.getInstance().configMap[ConfigKeys.MARKETING_TOOLS_BASE_URL])
          .buildUpon()
          .appendPath(stats.toolId)
          .build()
      val recommendation = viewHolder.recommendation
      // The recommendation or its call to action may be absent; redirectId is then null and is
      // still passed on.
      val redirectId = recommendation?.marketingToolCallToAction?.redirectId
      val intent = Intent(viewHolder.container.context, MainActivity::class.java)
      intent.data = uri
      intent.putExtra("fragment_bundle", viewHolder.buildRedirectBundle(redirectId))
      viewHolder.container.context.startActivity(intent)
    }
  }
}
