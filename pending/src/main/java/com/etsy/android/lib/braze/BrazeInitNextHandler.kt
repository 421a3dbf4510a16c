package com.etsy.android.lib.braze

import p.d.c0
import s.b.k0.a

/**
 * Forwards each result unchanged to the delegate's onNext.
 */
class BrazeInitNextHandler(private val delegate: a<c0>) : (c0) -> Unit {

    override fun invoke(result: c0) {
        delegate.onNext(result)
    }
}
