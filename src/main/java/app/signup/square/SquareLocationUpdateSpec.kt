/*
 * Immutable shop id, location name and location id for one location update.
 */
package app.signup.square

data class SquareLocationUpdateSpec(
        public val shopId: String,
        public val locationName: String,
        public val locationId: String
)
