/*
 * Wraps BuyerPromiseViewModel's handleError as a one-argument Kotlin function reference. Invoking
 * it posts the throwable's message, which may be null, to the view model's buyerPromiseError.
 * Signature, name and owner describe that method for reflection.
 */
package com.etsy.android.soe.ui.fentevan.edit

import app.listing.edit.fields.BuyerPromiseViewModel
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Function reference to handleError, which posts the error message to buyerPromiseError
internal class HandleErrorReference(that: BuyerPromiseViewModel) : FunctionReference(1, that), Function1<Throwable, Any?> {
    override fun getSignature(): String = "handleError(Ljava/lang/Throwable;)V"
    override val name: String get() = "handleError"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(BuyerPromiseViewModel::class.java)
    override fun invoke(it: Throwable) {
        (receiver as BuyerPromiseViewModel).buyerPromiseError.postValue(it.message)
    }
}
