/*
 * Turns each StatsScrollItem variant into one row of the dashboard list: it picks a layout, builds
 * the matching view holder and fills it with the item's data. The layout resource id is also the
 * view type. getContentViewType and createContentViewHolder therefore have to agree, and
 * bindContentItem casts the holder to the class created for that layout. A layout returned by the
 * first method that has no branch in the second reaches the throwing else. A holder class that
 * does not match the item type fails its cast during binding. The trafficSourceV2 flag is fixed at
 * construction, and analyticsTracker is handed to the holders that take it.
 */
package app.tellero.adapter

import app.util.toSpanned
import app.util.hideView
import app.util.inflate
import app.util.showView
import android.graphics.Color
import android.graphics.Paint
import android.util.TypedValue
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Guideline
import app.dashboard.tellero.BasicViewHolder
import app.dashboard.tellero.CompareSwitchViewHolder
import app.dashboard.tellero.HeadingViewHolder
import app.dashboard.tellero.MetricsChartViewHolder
import app.dashboard.tellero.MetricsViewHolder
import app.dashboard.tellero.PlaceholderViewHolder
import app.dashboard.tellero.PrimaryLinkSpan
import app.dashboard.tellero.SecondaryLinkSpan
import app.dashboard.tellero.SelectionClickListener
import app.dashboard.tellero.StatsScrollItem
import app.dashboard.tellero.TelleroAdsViewHolder
import app.dashboard.tellero.TelleroHeadingViewHolder
import app.dashboard.tellero.TelleroListingViewHolder
import app.dashboard.tellero.TelleroNavigationClickListener
import app.dashboard.tellero.TelleroPercentageBarViewHolder
import app.dashboard.tellero.SurveyViewHolder
import app.dashboard.tellero.toSpannable
import app.dashboard.tellero.TourViewHolder
import app.dashboard.tellero.TrafficClickListener
import app.dashboard.tellero.TrafficViewHolder
import app.dashboard.tellero.LoadMoreListingsClickListener
import app.dashboard.tellero.ViewMoreViewHolder
import app.dashboard.tellero.YoyComparisonViewHolder
import app.listing.gallery.ContextBaseAdapter
import app.log.AnalyticsTracker2
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.dashboard.statsalytics.ChartCompareToggleListener
import com.etsy.android.soe.ui.dashboard.statsalytics.chart.TelleroPercentageBar
import androidx.fragment.app.FragmentActivity

/**
 * Adapter for Tellero home screen
 */
class TelleroAdapter(
    activity: FragmentActivity,
    val analyticsTracker: AnalyticsTracker2,
    val trafficSourceV2: Boolean
) : ContextBaseAdapter<StatsScrollItem>(activity, null) {

    /**
     * Returns the layout resource of the item at [position], which is used as its view type.
     */
    override fun getContentViewType(position: Int): Int {
        // The when is used as a value and has no else branch, so it compiles only while every
        // StatsScrollItem subtype is listed. A new subtype must get a layout here, plus a holder
        // and a binding branch below.
        return when (getDataItem(position)) {
            is StatsScrollItem.MetricsSummary -> R.layout.list_item_statsalytics_metrics_overview
            is StatsScrollItem.MetricsChartData -> R.layout.list_item_statsalytics_chart
            is StatsScrollItem.HeaderItem -> R.layout.list_item_tellero_header
            is StatsScrollItem.TrafficSource -> {
                // The flag comes from the constructor, so every traffic-source row in this adapter
                // uses the same layout. Both layouts are bound by the same TrafficViewHolder.
                if (trafficSourceV2) {
                    R.layout.list_item_tellero_traffic_source_v2
                } else {
                    R.layout.list_item_tellero_traffic_source
                }
            }
            is StatsScrollItem.Listing -> R.layout.list_item_tellero_listing
            is StatsScrollItem.ListingViewMore -> R.layout.list_item_tellero_viewmore
            is StatsScrollItem.TrafficSourceGroupHeader -> R.layout.list_item_tellero_header_subtitle
            is StatsScrollItem.TrafficHelpGizmo -> R.layout.list_item_tellero_helptraffic_gizmo
            is StatsScrollItem.HelpSurveyGizmo -> R.layout.list_item_tellero_helpsurvey_gizmo
            is StatsScrollItem.MetricsYoyComparison -> R.layout.list_item_tellero_yoy_comparison
            is StatsScrollItem.NormeTroBanner -> R.layout.list_item_tellero_product_tour_intro
            is StatsScrollItem.Spacer -> R.layout.list_item_tellero_tour_padding
            is StatsScrollItem.ChartCompareToggle -> R.layout.list_item_tellero_compare_toggle
            is StatsScrollItem.TrafficPercentage -> R.layout.list_item_tellero_traffic_percentage
            is StatsScrollItem.EtsyAdsLink -> R.layout.list_item_tellero_etsyads
        }
    }

    /**
     * Because viewType is itself a layout id, it is inflated directly and then used to choose the
     * holder class for that view.
     */
    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = parent.inflate(viewType, false)
        // Every layout id returned by getContentViewType needs a branch here. An id without one
        // reaches the else branch, which throws IllegalArgumentException.
        return when (viewType) {
            R.layout.list_item_tellero_compare_toggle -> CompareSwitchViewHolder(view)
            R.layout.list_item_statsalytics_chart -> MetricsChartViewHolder(view)
            R.layout.list_item_statsalytics_metrics_overview -> MetricsViewHolder(
                view,
                analyticsTracker
            )
            R.layout.list_item_tellero_etsyads -> TelleroAdsViewHolder(view)
            R.layout.list_item_tellero_header -> HeadingViewHolder(view)
            R.layout.list_item_tellero_header_subtitle -> TelleroHeadingViewHolder(view)
            R.layout.list_item_tellero_helpsurvey_gizmo -> SurveyViewHolder(view)
            R.layout.list_item_tellero_helptraffic_gizmo -> PlaceholderViewHolder(view)
            R.layout.list_item_tellero_listing -> TelleroListingViewHolder(
                view,
                analyticsTracker
            )
            R.layout.list_item_tellero_product_tour_intro -> TourViewHolder(
                view,
                analyticsTracker
            )
            R.layout.list_item_tellero_tour_padding -> BasicViewHolder(view)
            R.layout.list_item_tellero_traffic_percentage ->
                TelleroPercentageBarViewHolder(view)
            R.layout.list_item_tellero_traffic_source -> TrafficViewHolder(
                view,
                analyticsTracker
            )
            R.layout.list_item_tellero_traffic_source_v2 -> TrafficViewHolder(
                view,
                analyticsTracker
            )
            R.layout.list_item_tellero_viewmore -> ViewMoreViewHolder(
                view,
                analyticsTracker
            )
            R.layout.list_item_tellero_yoy_comparison -> YoyComparisonViewHolder(view)
            else -> throw IllegalArgumentException("Unrecognized view type!")
        }
    }

    /**
     * The suppression covers the single when below, which binds every item type in one method.
     */
    @Suppress("LongMethod")
    override fun bindContentItem(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is read again by position, and each branch casts the holder to the class that
        // createContentViewHolder made for that item's layout.
        when (val item = getDataItem(position)) {
            is StatsScrollItem.MetricsSummary -> {
                val vh = holder as MetricsViewHolder
                // All four calls pass the shared tabLayout together with one tab's view and the
                // matching metric from the item.
                vh.bindMetricTab(vh.tabLayout, vh.visits, item.visits)
                vh.bindMetricTab(vh.tabLayout, vh.orders, item.orders)
                vh.bindMetricTab(vh.tabLayout, vh.conversionRate, item.conversionRate)
                vh.bindMetricTab(vh.tabLayout, vh.revenue, item.revenue)
            }
            is StatsScrollItem.MetricsChartData -> {
                val vh = holder as MetricsChartViewHolder
                // Each bind replaces the chart's data sets with this item's, so a recycled chart
                // shows no earlier data.
                vh.chart.dataSets = item.dataSets
            }
            is StatsScrollItem.HeaderItem -> {
                val vh = holder as HeadingViewHolder
                // Holders are recycled across header subtypes, so every branch sets the subtitle's
                // visibility itself. If the listings branch left it alone, a view last bound as
                // TrafficSourcesV2 would keep showing its subtitle.
                when (item) {
                    is StatsScrollItem.HeaderItem.TrafficSourcesV1 -> {
                        // A null title from the item falls back to the traffic-sources string
                        // resource.
                        val title = item.title
                            ?: holder.itemView.context
                                .getText(R.string.tellero_header_traffic_sources)
                        vh.titleView.text = title
                        hideView(vh.subtitleView)
                    }
                    is StatsScrollItem.HeaderItem.TrafficSourcesV2 -> {
                        // In V2 both the title and the subtitle fall back to string resources when
                        // the item leaves them null.
                        val title = item.title ?: holder.itemView.context
                            .getText(R.string.tellero_header_traffic_sources)
                        vh.titleView.text = title
                        val subtitle = item.subtitle
                            ?: holder.itemView.context.getText(R.string.visits_to_your_shop_and_listings)
                        vh.subtitleView.text = subtitle
                        showView(vh.subtitleView)
                    }
                    is StatsScrollItem.HeaderItem.ListingsHeader -> {
                        // The listings header always takes its title from resources and never
                        // reads the item.
                        vh.titleView.text = holder.itemView.context
                            .getText(R.string.tellero_header_listings)
                        hideView(vh.subtitleView)
                    }
                }
            }
            is StatsScrollItem.TrafficSource -> {
                val vh = holder as TrafficViewHolder
                // Glide loads the icon from item.imgLink into the same view on every bind, so a
                // recycled row gets this item's icon.
                Glide.with(vh.iconView)
                    .load(item.imgLink)
                    .into(vh.iconView)
                // The label goes through toSpanned. The visit count is set as plain text and is
                // also formatted into the accessibility description.
                vh.nameView.text = toSpanned(item.label)
                vh.visitsCountView.text = item.visits
                vh.visitsCountView.contentDescription = vh.visitsCountView.context.getString(
                    R.string.tellero_traffic_source_visits_content_desc, item.visits
                )
                // Both branches write the flags because a recycled TextView keeps its old
                // paintFlags. Using or sets only the underline bit, and using and with its inverse
                // clears only that bit, so the other flags are left unchanged.
                if (item.underline) {
                    vh.nameView.paintFlags = vh.nameView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                } else {
                    vh.nameView.paintFlags = vh.nameView.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                }

                val yoyComparison = item.yoyComparison
                // The guideline is nullable, and the ?. calls below skip it when the holder has
                // none.
                val visitsRightGuide: Guideline? = vh.visitsRightGuide

                // There are three cases. If the group is not visible, the YoY group is hidden and
                // the guideline moves to 1f, so visits get the full width. If it is visible with
                // no comparison, the guideline sits at 0.7 and the group stays hidden. If it is
                // visible with a comparison, the group is shown and filled.
                if (!item.yoyGroupVisible) {
                    hideView(vh.yoyGroup)
                    visitsRightGuide?.setGuidelinePercent(1f)
                } else {
                    visitsRightGuide?.setGuidelinePercent(.7f)
                    if (yoyComparison == null) {
                        hideView(vh.yoyGroup)
                    } else {
                        showView(vh.yoyGroup)
                        // The comparison icon is optional, and the view is hidden when there is no
                        // URL so a recycled row shows no stale icon.
                        if (yoyComparison.iconUrl != null) {
                            showView(vh.yoyIconView)
                            Glide.with(vh.yoyIconView)
                                .load(yoyComparison.iconUrl)
                                .into(vh.yoyIconView)
                        } else {
                            hideView(vh.yoyIconView)
                        }

                        val context = holder.itemView.context
                        // This text must be set before the content description below, because that
                        // description reads vh.yoyTextView.text back.
                        vh.yoyTextView.text = yoyComparison.string.toSpannable(
                            context
                        )
                        // The direction word comes from the sign of rawValue. For example, 12
                        // picks increased, -3 picks decreased, and 0 or null picks the neutral
                        // changed wording.
                        val yoyChangeDirectionContentDescriptionResId = if (
                            yoyComparison.rawValue != null && yoyComparison.rawValue > 0
                        ) {
                            R.string.tellero_traffic_source_yoy_increased_content_desc
                        } else if (yoyComparison.rawValue != null && yoyComparison.rawValue < 0) {
                            R.string.tellero_traffic_source_yoy_decreased_content_desc
                        } else {
                            R.string.tellero_traffic_source_yoy_changed_content_desc
                        }
                        val directionString = vh.yoyTextView.context.getString(yoyChangeDirectionContentDescriptionResId)
                        // The spoken description joins the direction word with the displayed
                        // comparison text through one format string.
                        vh.yoyTextView.contentDescription = vh.yoyTextView.context.getString(
                            R.string.tellero_traffic_source_yoy_content_desc,
                            directionString,
                            vh.yoyTextView.text,
                        )
                    }
                }

                // A row is clickable only when its item has a link. The else branch clears any
                // listener left from the item the recycled view showed before.
                if (item.link != null) {
                    holder.itemView.setOnClickListener(
                        TrafficClickListener(vh, item)
                    )
                } else {
                    holder.itemView.setOnClickListener(null)
                }
            }
            is StatsScrollItem.Listing -> {
                val vh = holder as TelleroListingViewHolder
                vh.bind(item)
            }
            is StatsScrollItem.ListingViewMore -> {
                val vh = holder as ViewMoreViewHolder
                // Only the view-more text gets the listener, not the whole row.
                vh.viewMoreText.setOnClickListener(
                    LoadMoreListingsClickListener(vh, item)
                )
            }
            is StatsScrollItem.TrafficSourceGroupHeader -> {
                val vh = holder as TelleroHeadingViewHolder
                vh.subtitle.text = item.title
            }
            is StatsScrollItem.TrafficHelpGizmo -> {
                // The listener is attached only when the item view's context is a
                // FragmentActivity. With any other context, no listener is set in this bind.
                val vh = holder as PlaceholderViewHolder
                (holder.itemView.context as? FragmentActivity)?.let { activity ->
                    vh.itemView.setOnClickListener(SelectionClickListener(activity, item))
                }
            }
            is StatsScrollItem.HelpSurveyGizmo -> {
                val vh = holder as SurveyViewHolder
                // Both phrases are formatted into the main string, so their positions inside it
                // can be found afterwards and made into links.
                val helpPhrase = vh.itemView.context.getString(R.string.tellero_helpandsurvey_help_phase)
                val surveyPhrase = vh.itemView.context.getString(R.string.tellero_helpandsurvey_survey_phase)
                val fullString = vh.itemView.context.getString(
                    R.string.tellero_helpandsurvey_main,
                    helpPhrase,
                    surveyPhrase
                )
                // indexOf gives the first place each phrase appears. For example, a help phrase of
                // length 4 found at index 10 gets the span 10 to 14, with the end exclusive.
                // setSpan needs both ranges to lie inside fullString.
                val helpPhraseStart: Int = fullString.indexOf(helpPhrase)
                val helpPhraseEnd: Int = helpPhraseStart + helpPhrase.length
                val surveyPhraseStart: Int = fullString.indexOf(surveyPhrase)
                val surveyPhraseEnd: Int = surveyPhraseStart + surveyPhrase.length
                val ssb = SpannableStringBuilder(fullString)
                // Each phrase gets its own span object, built from the same holder and item.
                val linkFirst = PrimaryLinkSpan(vh, item)
                val linkSecond = SecondaryLinkSpan(vh, item)
                ssb.setSpan(linkFirst, helpPhraseStart, helpPhraseEnd, 0)
                ssb.setSpan(linkSecond, surveyPhraseStart, surveyPhraseEnd, 0)
                // For the spans to receive taps, the TextView needs LinkMovementMethod. Without it
                // the spans are drawn but touches are not passed to them.
                vh.gizmoView.setLinksClickable(true)
                vh.gizmoView.isClickable = true
                vh.gizmoView.movementMethod = LinkMovementMethod.getInstance()
                vh.gizmoView.text = ssb
            }
            is StatsScrollItem.MetricsYoyComparison -> {
                val vh = holder as YoyComparisonViewHolder
                val context = holder.itemView.context
                vh.comparisonText.text = item.string.toSpannable(
                    context
                )
                // The icon is shown and loaded only when there is a URL, and hidden otherwise so a
                // recycled view does not keep an earlier icon.
                if (item.iconUrl != null) {
                    showView(vh.comparisonIcon)
                    Glide.with(vh.comparisonIcon)
                        .load(item.iconUrl)
                        .into(vh.comparisonIcon)
                } else {
                    hideView(vh.comparisonIcon)
                }
            }
            is StatsScrollItem.NormeTroBanner -> {
                val vh = holder as TourViewHolder
                vh.titleView.text = item.title
                vh.descriptionView.text = item.description
                vh.startButton.text = item.primaryAction.buttonText
                // Both buttons use the same listener class and differ only in the first argument:
                // 0 for the start button and 1 for the dismiss button.
                vh.startButton.setOnClickListener(
                    TourButtonClickListener(0, vh, item)
                )
                vh.dismissButton.text = item.secondaryAction.buttonText
                vh.dismissButton.setOnClickListener(
                    TourButtonClickListener(1, vh, item)
                )
            }
            is StatsScrollItem.Spacer -> {}
            is StatsScrollItem.ChartCompareToggle -> {
                val vh = holder as CompareSwitchViewHolder
                // A new listener for the current item replaces the one from the previous bind. The
                // switch's checked state is not set here.
                vh.compareSwitch.setOnCheckedChangeListener(ChartCompareToggleListener(item))
            }
            is StatsScrollItem.TrafficPercentage -> {
                val vh = holder as TelleroPercentageBarViewHolder
                // Each segment keeps its percentage and gets a color int parsed from its hex
                // string.
                vh.percentageBar.segments = item.segments.map {
                    TelleroPercentageBar.Segment(
                        it.percentage,
                        try {
                            // Color.parseColor throws IllegalArgumentException for a string it
                            // cannot read, and the catch below handles that case for each segment
                            // on its own.
                            Color.parseColor(it.hexColor)
                        } catch (e: Exception) {
                            // an invalid color string falls back to the secondary text color
                            TypedValue().also {
                                // Passing true resolves theme references, so data holds the final
                                // color value rather than a reference to another attribute.
                                vh.itemView.context.theme.resolveAttribute(R.attr.clg_color_text_secondary, it, true)
                            }.data
                        }
                    )
                }
            }
            is StatsScrollItem.EtsyAdsLink -> {
                val vh = holder as TelleroAdsViewHolder
                vh.title.text = item.title
                vh.description.text = item.description
                vh.ctaText.text = item.cta
                // The whole row gets the listener, so a tap anywhere on the ad card is handled by
                // it.
                vh.itemView.setOnClickListener(TelleroNavigationClickListener(item))
            }
        }
    }
}
