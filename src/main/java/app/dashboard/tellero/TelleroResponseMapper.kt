/*
 * Maps a full stats response into TelleroData in one pass. Metric charts, optional promotion data,
 * listings and an optional ads link form the content. Filters, sales channels, an optional
 * currency filter and error, config-derived help links and an optional tour are built alongside.
 * Most conversions go through the shared network model converter, and each optional section is
 * mapped only when its source is non-null.
 */
package app.dashboard.tellero

import app.config.ConfigKeys
import com.etsy.android.soe.ui.dashboard.statsalytics.TelleroError
import com.etsy.android.soe.ui.dashboard.statsalytics.TelleroErrorResponse
import io.reactivex.functions.Function

/**
 * Converts a [TelleroResponseData] into [TelleroData].
 */
class TelleroResponseMapper(private val dependencies: ConverterDependencies,
                                private val shopId: String
) : Function<TelleroResponseData, TelleroData> {
    override fun apply(response: TelleroResponseData): TelleroData {
        val networkModelConverter = dependencies.networkModelConverter
        val salesChannels = response.salesChannels?.map {
            TelleroSalesChannel(key = it.key, displayName = it.displayName)
        }

        // Charts are built in the order visits, orders, conversion rate, revenue, which must match
        // TelleroMetrics' positional parameters.
        val keyMetrics = TelleroMetrics(
            networkModelConverter.toMetricChart(response.metricsSummary.visits),
            networkModelConverter.toMetricChart(response.metricsSummary.orders),
            networkModelConverter.toMetricChart(response.metricsSummary.conversionRate),
            networkModelConverter.toMetricChart(response.metricsSummary.revenue)
        )

        val promotionStatus = response.promotionStatus?.let { networkModelConverter.conversionStrategy.createParams(it) }

        val listingResponse = response.listingResponse
        val listingHeader = TelleroListingHeader(listingResponse.sortBy, listingResponse.sortDir, listingResponse.sectionHeader, listingResponse.sectionSubheader)
        val listings = listingResponse.listings.map { networkModelConverter.toListingModel(it) }

        val adLink = response.externalAdsLink?.let { TelleroEtsyAdsLink(
            title = it.title,
            description = it.description,
            cta = it.cta,
            link = it.url,
            pageTitle = it.webViewTitle
        ) }

        val content = TelleroContent(
            metrics = keyMetrics,
            listingsHeader = listingHeader,
            trafficSources = promotionStatus,
            listings = listings,
            etsyAds = adLink)

        // The selected label is the range's display name followed by the shop name, so range "X"
        // and shop "S" give "X: S".
        val filters = networkModelConverter.toSelectionGroup(
            response.dateRangeOptions, response.selectedDateRange,
            specialSelectedDisplayName = "${response.selectedDateRange.displayName}: ${response.shopName}"
        )

        val finalSalesChannel = TelleroSalesChannel(
            response.salesChannel.key,
            response.salesChannel.displayName
        )

        val currencyFilter = response.surveyUrl?.let {
            TelleroCurrencyFilter(it, response.surveyTags.orEmpty())
        }

        val error = response.errorResponse?.let {
            // An empty actionText becomes null, so an error with blank action text carries no
            // action.
            TelleroError(
                message = it.message,
                actionText = it.actionText.takeIf { action -> action.isEmpty() == false },
                type = when(it.type) {
                    // Only a type string equal to the warning's JSON name yields WARNING; any
                    // other or unknown value falls back to ERROR.
                    TelleroErrorResponse.Type.WARNING.jsonName -> TelleroError.Type.WARNING
                    else -> TelleroError.Type.ERROR
                }
            )
        }

        val trafficHelpUrl = dependencies.networkModelConverter.etsyConfigMap[ConfigKeys.TRAFFIC_HELP_LINK].toString()
        val shopHelpUrl = dependencies.networkModelConverter.etsyConfigMap[ConfigKeys.HELP_LINK].toString()
        // The shop id is appended directly to the configured survey link, so link "L" and id "123"
        // give "L123".
        val shopSurveyUrl = "${dependencies.networkModelConverter.etsyConfigMap[ConfigKeys.SURVEY_LINK]}$shopId"

        // The lambda parameter shadows the outer response, so inside this block response means the
        // tour response.
        val normeTro = response.tourResponse?.let { response ->
            val intro = TelleroNormeTro.Intro(
                title = response.banner.title, description = response.banner.subtitle,
                primaryAction = TelleroNormeTro.Action(
                    eventName = response.banner.primaryAction.eventName, buttonText = response.banner.primaryAction.buttonText),
                secondaryAction = TelleroNormeTro.Action(
                    eventName = response.banner.secondaryAction.eventName, buttonText = response.banner.secondaryAction.buttonText)
            )

            // Each step keeps only the paragraphs the converter can turn into templated strings
            // and drops those it returns null for. A step gets a secondary action only when its
            // secondary button text is present.
            val steps = response.steps.map { step ->
                TelleroNormeTro.Step(
                    title = step.title,
                    paragraphs = step.paragraphs.mapNotNull {
                        dependencies.networkModelConverter.toTemplatedString(it)
                    },
                    primaryAction = TelleroNormeTro.Action(buttonText = step.primaryButtonText),
                    secondaryAction = step.secondaryButtonText?.let {
                        TelleroNormeTro.Action(buttonText = it)
                    }
                )
            }

            TelleroNormeTro(intro = intro, steps = steps)
        }

        // An empty sales channel list is passed as null, the same as a missing one; the arguments
        // are positional and must follow TelleroData's parameter order.
        return TelleroData(content, filters, finalSalesChannel, salesChannels?.takeIf {
            it.isNotEmpty()
        }, currencyFilter, error, trafficHelpUrl, shopHelpUrl, shopSurveyUrl, normeTro)
    }
}
