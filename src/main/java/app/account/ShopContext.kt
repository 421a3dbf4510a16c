/*
 * Wraps an Android Context that ShopPreferenceStore uses to locate the shop's preferences.
 */
package app.account

import android.content.Context

class ShopContext(val context: Context)
