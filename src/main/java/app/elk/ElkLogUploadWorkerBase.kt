/*
 * Base Dagger AndroidInjector builder for injecting ElkLogUploadWorker.
 */
package app.elk

import com.etsy.android.lib.logger.elk.uploading.ElkLogUploadWorker
import dagger.android.AndroidInjector

abstract class ElkLogUploadWorkerBase : AndroidInjector.Builder<ElkLogUploadWorker>()
