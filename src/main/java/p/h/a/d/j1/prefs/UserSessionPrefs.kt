package p.h.a.d.j1.prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The preferences of the signed-in member's session.
 */
class UserSessionPrefs(@JvmField val mContext: Context) {
    @JvmField
    val preferences = Preferences(mContext)

    class Preferences(private val context: Context) {
        /** The member's account settings ("EtsyUserPrefs"). */
        fun accountSettings(): SharedPreferences = context.getSharedPreferences("EtsyUserPrefs", Context.MODE_PRIVATE)
    }
}
