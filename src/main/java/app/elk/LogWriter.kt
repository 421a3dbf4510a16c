/*
 * Turns error and info messages into JSON log records, stamps each with the install's package
 * name, version and uuid and the current time, and stores it as a row through ElkLogDao. Every
 * public method builds and inserts its row inside a Single subscribed on the IO scheduler from
 * SchedulerProvider. Callers therefore return at once and never see the result. Successful inserts
 * are ignored, and failed ones only reach Android's system log.
 */
package app.elk

import android.annotation.SuppressLint
import android.util.Log
import app.config.InstallInfo
import app.convo.factory.SchedulerProvider
import app.data.util.ShippingEmpty
import app.log.Logger
import app.ui.LogTags
import io.reactivex.functions.Consumer
import java.util.concurrent.Callable
import io.reactivex.Single

/**
 * Writes ELK log entries to the local database on a scheduler from [schedulers].
 */
@SuppressLint("CheckResult")
class LogWriter(
    private val schedulers: SchedulerProvider,
    private val logDao: ElkLogDao,
    private val installInfo: InstallInfo,
    private val systemTime: ShippingEmpty,
    logCat: Logger
) {

    /**
     * Uses the default namespace from LogTags; otherwise it works like logErrorWithNamespace.
     */
    fun logError(message: String) {
        // The namespace lookup, timestamp and insert all run inside the callable, so they happen
        // on the IO thread when the Single runs, not at the moment of this call.
        Single.fromCallable(Callable {
            val namespace = LogTags.defaultNamespace()
            val entry = LogEntry.ErrorLog(namespace, message)
            val json = ElkLogEntryJson(
                installInfo.packageName, installInfo.version,
                installInfo.uuid, systemTime.currentTimeMillis(), entry
            ).toJson()
            // The id is left at its default of 0; only the JSON text is set.
            val dbModel = ElkLogDbModel(logAsJson = json)
            logDao.insert(dbModel)
        })
            .subscribeOn(schedulers.ioScheduler())
            .subscribe(
                ErrorInsertSuccess,
                ErrorInsertFailure
            )
    }

    /**
     * Does nothing, because insert returns Unit and a successful write has no value to handle.
     */
    private object ErrorInsertSuccess : Consumer<Unit> {
        override fun accept(ignored: Unit) {
        }
    }

    /**
     * Supplying this error consumer keeps a failed insert from reaching RxJava's global error
     * handler; the original failure is kept as the cause of the wrapping exception.
     */
    private object ErrorInsertFailure : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            // The wrapping exception is built and written to the system log.
            Log.e("LogWriter", "Error inserting ErrorLog into Db", RuntimeException("Error inserting ErrorLog into Db", error))
        }
    }

    /**
     * Same pipeline as logError, but with the caller's namespace.
     */
    fun logErrorWithNamespace(namespace: String, message: String) {
        Single.fromCallable(Callable {
            val entry = LogEntry.ErrorLog(namespace, message)
            val json = ElkLogEntryJson(
                installInfo.packageName, installInfo.version,
                installInfo.uuid, systemTime.currentTimeMillis(), entry
            ).toJson()
            val dbModel = ElkLogDbModel(logAsJson = json)
            logDao.insert(dbModel)
        })
            .subscribeOn(schedulers.ioScheduler())
            .subscribe(
                NamespacedErrorInsertSuccess,
                NamespacedErrorInsertFailure
            )
    }

    private object NamespacedErrorInsertSuccess : Consumer<Unit> {
        override fun accept(ignored: Unit) {
        }
    }

    private object NamespacedErrorInsertFailure : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            // The wrapping exception is built and written to the system log.
            Log.e("LogWriter", "Error inserting ErrorLog into Db", RuntimeException("Error inserting ErrorLog into Db", error))
        }
    }

    /**
     * Same pipeline as logErrorWithNamespace, but it stores an InfoLog entry, so the record's type
     * label is InfoLog.
     */
    fun logInfoWithNamespace(namespace: String, message: String) {
        Single.fromCallable(Callable {
            val entry = LogEntry.InfoLog(namespace, message)
            val json = ElkLogEntryJson(
                installInfo.packageName, installInfo.version,
                installInfo.uuid, systemTime.currentTimeMillis(), entry
            ).toJson()
            val dbModel = ElkLogDbModel(logAsJson = json)
            logDao.insert(dbModel)
        })
            .subscribeOn(schedulers.ioScheduler())
            .subscribe(
                InfoInsertSuccess,
                InfoInsertFailure
            )
    }

    private object InfoInsertSuccess : Consumer<Unit> {
        override fun accept(ignored: Unit) {
        }
    }

    private object InfoInsertFailure : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            // The wrapping exception is built and written to the system log.
            Log.e("LogWriter", "Error inserting InfoLog into Db", RuntimeException("Error inserting InfoLog into Db", error))
        }
    }
}
