/*
 * Holds app-wide objects in one Kotlin object, reachable from anywhere without passing them
 * around. The lateinit properties must be assigned before their first read, because reading an
 * unassigned one throws UninitializedPropertyAccessException.
 */
package app.di.network

import app.config.AppConfig
import com.etsy.android.lib.convos.ConvoPostQueue
import app.elk.LogWriter
import p.h.a.d.p0.y.timing.GraphiteClient
import app.etsy.di.Session
import app.etsy.di.SessionTracker
import app.etsy.di.VolleyRequestManager
import app.factories.LocaleProvider
import app.etsy.image.ImageLoaderHelper
import app.auth.AuthState
import app.auth.DeviceInfo
import p.h.a.d.lifecycle.AppEnvironment

object ServiceLocator {
  lateinit var authRepository: GraphiteClient
  lateinit var listingRepository: LogWriter
  lateinit var preferencesStore: SessionTracker
  lateinit var imageLoader: ImageLoaderHelper
  lateinit var analyticsTracker: LocaleProvider
  lateinit var navigationController: AppConfig
  lateinit var featureFlags: Session
  lateinit var appEnvironment: AppEnvironment
  lateinit var authState: AuthState
  lateinit var deviceInfo: DeviceInfo
  lateinit var requestManager: VolleyRequestManager
  /**
   * Not stored here: each read calls Session.getInstance(), so it always reflects whatever that
   * returns at the time.
   */
  val session: Session get() = Session.getInstance()

  /** Work held until it can go out: conversation messages waiting to be sent. */
  object FeatureGate {
    // With @JvmField, Java code reads the queue as a static field on FeatureGate rather than
    // through a getter; one queue is created when FeatureGate is first loaded.
    @JvmField
    val convoPostQueue = ConvoPostQueue()
  }
}
