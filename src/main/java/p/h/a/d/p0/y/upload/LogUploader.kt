package p.h.a.d.p0.y.upload

import app.config.ConfigKeys2
import app.config.ConfigMap
import app.log.Logger
import app.elk.ElkLogDbModel
import app.elk.ElkLogDao
import app.network.config.NetworkMonitor
import com.github.scribejava.core.model.OAuth1AccessToken
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.Buffer
import okio.GzipSink

/**
 * This class will parse all cached logs of [ElkLogDbModel] and attempt to submit the payload to the server.
 *
 *
 * The call is made with the POST method. Users without an OAUTH token send the configured API key with it.
 */
internal class LogUploader(
    private val logCat: Logger,
    private val configMap: ConfigMap,
    private val logDao: ElkLogDao,
    private val endpoint: UploadApi,
    private val accessToken: OAuth1AccessToken?,
    private val connectivity: NetworkMonitor,
) {

    /**
     * Attempt upload
     *
     * @return true if it uploaded successfully, false if something went wrong.
     */
    fun upload(): Boolean {

        // Maybe the user doesn't have a network connection.
        if (!connectivity.isOnline) {
            logCat.logWarning("Network unavailable. Skipping upload.")
            // Returning false without touching the database leaves all cached logs for a later
            // attempt.
            return false
        }
        val logs: List<ElkLogDbModel> = logDao.getAll()

        // There were no logs because, for whatever reason, the database was empty.
        if (logs.isEmpty()) {
            logCat.logWarning("no logs to upload")
            // An empty database counts as success because there is nothing to send.
            return true
        }
        // Only the first batch-size logs go out per call; the rest wait for later calls. take
        // throws if the configured size is negative.
        val logsToSubmit: List<ElkLogDbModel> = logs.take(configMap.getLong(ConfigKeys2.LOG_UPLOAD_BATCH_SIZE).toInt())
        logCat.logWarning("attempting to upload " + logsToSubmit.size + " logs")

        // contentToString joins with ", " inside brackets, so json values {a} and {b} become
        // "[{a}, {b}]".
        val logsJSON: String = logsToSubmit.map { it.logAsJson }
            .toTypedArray()
            .contentToString()

        // Compression makes the payload contained within the multi-part body smaller in size.
        val logsBytes = logsJSON.toByteArray()
        val gzipOutputStream = Buffer()
        val gzipInput = Buffer()
        gzipInput.write(logsBytes)
        val gzip = GzipSink(gzipOutputStream)
        gzip.write(gzipInput, logsBytes.size.toLong())
        // close writes the gzip trailer into gzipOutputStream; reading before it would send a
        // truncated stream.
        gzip.close()

        val type: MediaType? = "application/x-zip-compressed".toMediaTypeOrNull()

        val body = MultipartBody.Part.createFormData(
            "JsonLogs",
            "logs",
            RequestBody.create(type, gzipOutputStream.readByteArray())
        )
        // execute blocks the calling thread, and network errors propagate from upload as
        // exceptions.
        val response = endpoint
            .uploadLogs(body,
                // Users without an OAuth token authenticate with the API key.
                if (accessToken == null) configMap.getString(ConfigKeys2.API_KEY) else null
            )
            .execute()
        if (response.isSuccessful()) {
            logCat.logWarning("success")
            logCat.logWarning("deleted " + logDao.insertAll(logsToSubmit) + " logs")
            return true
        }

        // Logs are left in the database so the same batch is retried next time.
        logCat.logWarning("failure to upload " + logsToSubmit.size + " logs")
        return false
    }

    interface Dependencies {
        val logger: Logger
        val configMap: ConfigMap
        val logDao: ElkLogDao
        val connectivity: NetworkMonitor
        val endpoint: UploadApi
        val accessToken: OAuth1AccessToken
    }
}
