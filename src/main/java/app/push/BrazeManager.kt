package app.push

import android.content.Context
import com.appboy.Appboy
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Holds the application context for Braze calls and the single thread they run on, so events and
 * flag changes reach the SDK one at a time and in the order they were submitted.
 */
class BrazeManager private constructor(val context: Context) {

    val executor: Executor = Executors.newSingleThreadExecutor()

    companion object {
        @Volatile
        private var instance: BrazeManager? = null

        @JvmStatic
        fun getInstance(context: Context?): BrazeManager? {
            if (instance == null && context != null) {
                synchronized(BrazeManager::class.java) {
                    if (instance == null) {
                        instance = BrazeManager(context.applicationContext ?: context)
                    }
                }
            }
            return instance
        }

        @JvmStatic
        fun isDisabled(): Boolean = Appboy.isDisabled()
    }
}
