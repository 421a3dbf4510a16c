package app.builder

import app.etsy.di.BaseApplication
import com.etsy.android.lib.util.CrashUtil
import io.reactivex.functions.Function

/**
 * Hooks that EtsyAppBuilder sets on RxJavaPlugins.
 */
object RxHooks {

    /**
     * The schedule handler: every Runnable handed to a scheduler runs inside a wrapper that
     * reports what it throws to the crash reporter (for the application it was set up for) before
     * the error goes on to the thread.
     */
    class ErrorWrapper(val application: BaseApplication) : Function<Runnable, Runnable> {
        override fun apply(runnable: Runnable): Runnable = Runnable {
            try {
                runnable.run()
            } catch (e: Throwable) {
                CrashUtil.getInstance().logException(e)
                throw e
            }
        }
    }
}
