/*
 * Reports a failed draft save to the activity's presenter as an ErrorHolder action.
 */
package com.etsy.android.soe.ui.convos.customorderlisting

import app.customorder.listing.ErrorHolder
import retrofit2.HttpException

class SaveListingAsDraftErrorHandler(private val activity: CustomOrderListingActivity) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
        val message = throwable.message ?: ""
        // Non-HTTP errors fall back to the throwable's message, or an empty string when it is
        // null.
        val errorMessage = if (throwable is HttpException) {
            activity.errorMessage(throwable)
        } else {
            message
        }

        activity.presenter.dispatch(ErrorHolder(error = errorMessage))
    }
}
