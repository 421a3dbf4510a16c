/*
 * Persists the latest connection result into shop preferences under the keys below. A failure, or
 * a success without a connection, empties the client id, location and sync date fields and marks
 * no connection. A success with a connection writes those fields and marks the shop connected.
 * Each call ends by storing the result's own time as the last check.
 */
package app.shop.squarelocation

import app.account.ShopPreferenceStore

// Things about the connection we store in the database
internal const val SQUARE_IPP_HAS_CONNECTION = "ippHasSquareConnection"
internal const val SQUARE_LAST_CONNECTION_CHECK = "square_last_connection_check"
internal const val SQUARE_CLIENT_ID = "square_client_id"
internal const val SQUARE_LOCATION_ID = "square_location_id"
internal const val SQUARE_LAST_SYNCED_DATE = "square_last_synced_date"
internal const val SQUARE_LOCATION_NAME = "square_location_name"

class SquareConnectionStorage(private val shopExtras: ShopPreferenceStore) {

    /**
     * Writes empty strings rather than removing keys, and leaves the last-check time as it was.
     */
    fun clearSquareSettings() {
        shopExtras.putValue(SQUARE_IPP_HAS_CONNECTION, false)
        shopExtras.putValue(SQUARE_CLIENT_ID, "")
        shopExtras.putValue(SQUARE_LAST_SYNCED_DATE, "")
        shopExtras.putValue(SQUARE_LOCATION_ID, "")
        shopExtras.putValue(SQUARE_LOCATION_NAME, "")
    }

    fun saveLastResult(lastResult: LastResult) {
        // The when covers both sealed subtypes, so each result takes exactly one branch.
        when (lastResult.result) {
            is SquareConnectionResult.Failure -> {
                //Wipe it all out
                clearSquareSettings()
            }
            is SquareConnectionResult.Success -> {
                // The connection object decides between saving and clearing; clientId is read from
                // the response itself.
                if (lastResult.result.response.connection != null) {
                    // Any null field is stored as an empty string.
                    val lastSyncedDate = lastResult.result.response.connection?.lastSyncedDate ?: ""
                    val locationId = lastResult.result.response.connection?.locationId ?: ""
                    val locationName = lastResult.result.response.connection?.locationName ?: ""
                    val clientId = lastResult.result.response.clientId ?: ""

                    shopExtras.putValue(SQUARE_CLIENT_ID, clientId)
                    shopExtras.putValue(SQUARE_LAST_SYNCED_DATE, lastSyncedDate)
                    shopExtras.putValue(SQUARE_LOCATION_ID, locationId)
                    shopExtras.putValue(SQUARE_LOCATION_NAME, locationName)

                    shopExtras.putValue(SQUARE_IPP_HAS_CONNECTION, true)
                    // This wall-clock write is overwritten after the when by
                    // lastResult.timeMillis, so the stored check time comes from the result.
                    shopExtras.putValue(SQUARE_LAST_CONNECTION_CHECK, System.currentTimeMillis())

                } else {
                    //Wipe it all out
                    clearSquareSettings()
                }
            }

        }

        //Also, update the last connection check time
        shopExtras.putValue(SQUARE_LAST_CONNECTION_CHECK, lastResult.timeMillis)
    }
}
