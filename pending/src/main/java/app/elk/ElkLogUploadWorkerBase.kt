package app.elk

import com.etsy.android.lib.logger.elk.uploading.ElkLogUploadWorker
import q.a.a.a_2

/**
 * Abstract and bound to ElkLogUploadWorker through its type argument.
 */
abstract class ElkLogUploadWorkerBase : a_2<ElkLogUploadWorker>()
