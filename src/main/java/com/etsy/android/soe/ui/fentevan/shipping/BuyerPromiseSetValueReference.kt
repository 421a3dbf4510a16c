/*
 * Lets a MutableLiveData of PromiseState be passed as a plain one-argument function, for example
 * as a stream subscriber, so each state it receives is written into the LiveData.
 */
package com.etsy.android.soe.ui.fentevan.shipping

import app.factory.usecase.PromiseState
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer
import androidx.lifecycle.MutableLiveData

/**
 * A one-argument function reference, reported as setValue, that hands each PromiseState to the
 * receiver's setValue.
 */
class BuyerPromiseSetValueReference(receiver: MutableLiveData<PromiseState>) : FunctionReference(1, receiver), Function1<PromiseState, Any?> {

    override fun invoke(p1: PromiseState) {
        val liveData = receiver as MutableLiveData<PromiseState>
        // setValue runs only on the main thread, so states must be delivered there.
        liveData.setValue(p1)
    }

    override val name: String
        get() = "setValue"

    override fun getOwner(): KDeclarationContainer {
        return MutableLiveData::class
    }

    override fun getSignature(): String {
        // The descriptor names Object because LiveData's type parameter is erased on the JVM.
        return "setValue(Ljava/lang/Object;)V"
    }

}
