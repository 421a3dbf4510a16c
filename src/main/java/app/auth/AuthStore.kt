package app.auth

import android.content.Context
import android.content.SharedPreferences

/**
 * The preferences the OAuth tokens of the signed-in member are kept in.
 */
class AuthStore(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("auth", Context.MODE_PRIVATE)
}
