/*
 * Turns a listings network response into listing models plus the four option groups shown with
 * them. Listings and pagination go into a ListingPaginated. The converter builds the date range
 * and listing type groups from server-supplied options. The metric and sort direction groups pair
 * fixed local options with the server's current sort. Both parts are returned together as
 * TelleroListingsData.
 */
package app.dashboard.tellero

import com.etsy.android.soe.ui.dashboard.statsalytics.ListingResponse
import io.reactivex.functions.Function

class ListingResponseMapper(private val dependencies: ConverterDependencies) : Function<ListingResponse, TelleroListingsData> {
    override fun apply(listingResponse: ListingResponse): TelleroListingsData {
        val networkModelConverter = dependencies.networkModelConverter

        val listings = listingResponse.listings.map {
            networkModelConverter.toListingModel(it)
        }
        val pagination = listingResponse.pagination
        val paginatedHeader = ListingPaginated(listings, pagination)

        val dateRangeOptions = listingResponse.dateRangeOptions
        val selectedDateRange = listingResponse.selectedDateRange
        val listingTypeOptions = listingResponse.listingTypeOptions
        val selectedListingType = listingResponse.selectedListingType

        // All four values must be present; if any is null the mapping throws instead of building
        // partial filters, and past this check they are used as non-null.
        if (dateRangeOptions == null || selectedDateRange == null
            || listingTypeOptions == null || selectedListingType == null) {
            throw IllegalArgumentException("Selection and options for date range and listing type were not supplied by the server.")
        }

        // The selected date label joins the display name and the date string, so "X" and "Y" give
        // "X: Y".
        val dateRange = networkModelConverter.toSelectionGroup(
            availableOptions = dateRangeOptions,
            selectedOption = selectedDateRange,
            specialSelectedDisplayName = "${selectedDateRange.displayName}: ${listingResponse.selectedDateString}"
        )
        val listingType = networkModelConverter.toSelectionGroup(
            availableOptions = listingTypeOptions,
            selectedOption = selectedListingType,
            specialSelectedDisplayName = null
        )
        // The selected keys come straight from sortBy and sortDir and are not checked against the
        // fixed option lists.
        val metricTypeGroup = TelleroSelection(options = TelleroOptions.metricOptions, currentlySelected = TelleroSelection.Option(key = listingResponse.sortBy))
        val sortDirectionGroup = TelleroSelection(options = TelleroOptions.sortDirectionOptions, currentlySelected = TelleroSelection.Option(key = listingResponse.sortDir))
        val listingOptions = TelleroListingsOptions(dateRange, listingType, metricTypeGroup, sortDirectionGroup)
        return TelleroListingsData(paginatedHeader, listingOptions)
    }
}
