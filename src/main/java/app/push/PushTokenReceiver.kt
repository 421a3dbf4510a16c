/*
 * TokenListener that receives refreshed push tokens and does nothing with them.
 */
package app.push

import app.push.service.TokenListener

class PushTokenReceiver : TokenListener {

    override fun onTokenRefreshed(token: String) {
    }
}
