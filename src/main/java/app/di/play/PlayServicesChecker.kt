/*
 * Holds a context, a logger and a GoogleApiAvailability instance; it defines no behavior of its
 * own.
 */
package app.di.play

import android.content.Context
import app.log.Logger
import com.google.android.gms.common.GoogleApiAvailability

internal class PlayServicesChecker(
    val context: Context,
    val log: Logger,
    val googleApiAvailability: GoogleApiAvailability
)
