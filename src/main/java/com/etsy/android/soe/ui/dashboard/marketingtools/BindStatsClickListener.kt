/*
 * Opens MainActivity when a tool's stats are clicked, like the recommendation listener, but takes
 * the redirect id from the stats themselves. The URI is the base URL plus stats.toolId, and the
 * fragment bundle comes from stats.toolRedirectId.
 */
package com.etsy.android.soe.ui.dashboard.marketingtools

import android.content.Intent
import android.net.Uri
import android.view.View

import com.etsy.android.soe.ui.dashboard.MainActivity

import dashboard.marketingtools.MarketingToolsViewHolder

import app.config.AppConfig
import app.config.ConfigKeys

internal class BindStatsClickListener(private val viewHolder: MarketingToolsViewHolder) : (View) -> Unit {
  override fun invoke(view: View) {
    val stats = viewHolder.stats
    // Clicks are ignored until the view holder has stats.
    if (stats != null) {
      val uri = Uri.parse(AppConfig.getInstance().configMap[ConfigKeys.MARKETING_TOOLS_BASE_URL])
          .buildUpon()
          .appendPath(stats.toolId)
          .build()
      // This is null when the JSON had no tool_redirect_id key, and null is passed on unchanged.
      val redirectId = stats.toolRedirectId
      val intent = Intent(viewHolder.container.context, MainActivity::class.java)
      intent.data = uri
      intent.putExtra("fragment_bundle",
          viewHolder.buildRedirectBundle(redirectId))
      viewHolder.container.context.startActivity(intent)
    }
  }
}
