/*
 * Base Dagger AndroidInjector builder for injecting AnalyticsUploadWorker.
 */
package app.analytics.di

import com.etsy.android.lib.logger.analytics.AnalyticsUploadWorker
import dagger.android.AndroidInjector

abstract class AnalyticsUploadWorkerBase : AndroidInjector.Builder<AnalyticsUploadWorker>()
