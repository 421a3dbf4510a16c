/*
 * Presents the error handler of a BuyerPromiseViewModel as a one-argument function reference named
 * handleError, so it can be passed wherever a Throwable callback is expected. Each call reaches
 * the view model held as the receiver.
 */
package com.etsy.android.soe.ui.fentevan.shipping

import app.log.Logger
import app.factory.usecase.BuyerPromiseViewModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer

/**
 * An arity of 1 matches the Function1 it implements.
 */
class BuyerPromiseErrorReference(receiver: BuyerPromiseViewModel) : FunctionReference(1, receiver), Function1<Throwable, Any?> {

    /**
     * Passes the error's message to the view model's error state.
     */
    override fun invoke(p1: Throwable) {
        val viewModel = receiver as BuyerPromiseViewModel
        val logger = Logger.Companion
        // LiveData setValue must run on the main thread; a Throwable without a message sets null.
        viewModel.errorMessage.setValue(p1.message)
    }

    override val name: String
        get() = "handleError"

    override fun getOwner(): KDeclarationContainer {
        return BuyerPromiseViewModel::class
    }

    override fun getSignature(): String {
        return "handleError(Ljava/lang/Throwable;)V"
    }

}
