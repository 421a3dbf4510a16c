/*
 * Wraps the postValue method of a MutableLiveData<Boolean?> as a one-argument function, so a
 * callback given a Boolean? posts it to that LiveData, which may be called off the main thread.
 * Signature, name and owner describe postValue for Kotlin reflection.
 */
package com.etsy.android.soe.ui.fentevan.edit

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Function reference to MutableLiveData.postValue
class PostValueReference(owner: MutableLiveData<Boolean?>) : FunctionReference(1, owner), Function1<Boolean?, Any?> {
    override fun invoke(flag: Boolean?) {
        (receiver as MutableLiveData<Boolean?>).postValue(flag)
    }

    override fun getSignature(): String = "postValue(Ljava/lang/Object;)V"

    override val name: String get() = "postValue"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MutableLiveData::class.java)
}
