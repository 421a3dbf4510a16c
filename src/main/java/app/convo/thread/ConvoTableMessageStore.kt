package app.convo.thread

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import app.util.getConvoUri
import com.etsy.android.lib.convos.contentprovider.ConvoPaths
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

/**
 * The message store on the conversations the convo provider keeps: the count is the number of
 * unread conversations, sent again whenever they change. A ThreadMessage carries no fields, so the
 * message members, which nothing calls, keep nothing.
 */
class ConvoTableMessageStore(private val context: Context) : ThreadMessageStore {

    override fun saveMessages(messages: List<ThreadMessage>) {
        throw UnsupportedOperationException("thread messages are not kept on the device")
    }

    override fun getMessages(conversationId: Long): List<ThreadMessage> =
        throw UnsupportedOperationException("thread messages are not kept on the device")

    override fun indexOfMessage(conversationId: Long, fromBuyer: Boolean): Int =
        throw UnsupportedOperationException("thread messages are not kept on the device")

    override fun observeCount(conversationId: Long): Flowable<Int> = Flowable.create({ emitter ->
        val uri = getConvoUri(ConvoPaths.CONVO)
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                emitter.onNext(unreadCount())
            }
        }
        context.contentResolver.registerContentObserver(uri, true, observer)
        emitter.setCancellable { context.contentResolver.unregisterContentObserver(observer) }
        emitter.onNext(unreadCount())
    }, BackpressureStrategy.LATEST)

    private fun unreadCount(): Int =
        context.contentResolver.query(getConvoUri(ConvoPaths.CONVO), arrayOf("_id"), "is_read = ?", arrayOf("0"), null)
            ?.use { it.count } ?: 0
}
