package app.analytics.di

import com.etsy.android.lib.logger.analytics.AnalyticsUploadWorker
import q.a.a.a_2

/**
 * Abstract and bound to AnalyticsUploadWorker through its type argument.
 */
abstract class AnalyticsUploadWorkerBase : a_2<AnalyticsUploadWorker>()
