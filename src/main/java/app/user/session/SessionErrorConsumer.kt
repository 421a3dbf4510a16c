/*
 * Whatever value it receives, replaces the shared session's user id with a newly constructed
 * EtsyId.
 */
package app.user.session

import com.etsy.android.lib.models.datatypes.EtsyId
import io.reactivex.functions.Consumer

class SessionErrorConsumer(private val manager: UserSessionManager) : Consumer<Any> {

    override fun accept(o: Any?) {
        manager.session.userId = EtsyId()
    }
}
