/*
 * Contract for supplying a javax.inject Provider that yields Worker instances.
 */
package p.h.a.d.work

import androidx.work.Worker
import javax.inject.Provider

interface WorkerFactory {
    fun getWorkerProvider(): Provider<Worker>
}
