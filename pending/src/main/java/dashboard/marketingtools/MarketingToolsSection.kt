package dashboard.marketingtools

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.dashboard.marketingtools.MarketingToolOverview
import app.card.Section
import app.card.ViewElement

/**
 * Holds exactly one item, the overview. It has no header or page link, and it draws flat, vertical
 * and on a transparent background.
 */
class MarketingToolsSection(marketingToolOverview: MarketingToolOverview) : Section {
    override val items = listOf<ViewElement>(marketingToolOverview)

    override val viewType: Int
        @IdRes
        get() = R.id.view_type_dashboard_marketing_tools
    override val backgroundColor: Int
        @ColorInt
        get() = Color.TRANSPARENT
    override val header: ViewElement?
        get() = null
    override val isNested: Boolean
        get() = false
    override val isHorizontal: Boolean
        get() = false
    override val pageLink: ViewElement?
        get() = null
}
