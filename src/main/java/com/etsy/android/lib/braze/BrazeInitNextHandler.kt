/*
 * Success callback that emits each received Appboy instance through the wrapped RxJava Subject to
 * its subscribers.
 */
package com.etsy.android.lib.braze

import com.appboy.Appboy
import io.reactivex.subjects.Subject

class BrazeInitNextHandler(private val delegate: Subject<Appboy>) : (Appboy) -> Unit {

    override fun invoke(result: Appboy) {
        delegate.onNext(result)
    }
}
