package app.di

import androidx.work.Worker
import dagger.android.AndroidInjector

/**
 * Implemented by the application: hands out the injector that sets the fields of a worker before
 * it runs.
 */
interface HasWorkerInjector {
    fun workerInjector(): AndroidInjector<Worker>?
}
