package app.di.network2

import app.util2.resolveValue
import com.etsy.android.lib.models.Payment
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

internal object PaymentMapper : Function<Any, Any> {
        override fun apply(it: Any): Payment {
            // Any input that is not a retrofit Response throws ClassCastException here.
            @Suppress("UNCHECKED_CAST")
            val response = it as Response<ResponseBody>
            // A body without a payment gives null, which map does not allow: the stream errors.
            return resolveValue(
                response,
                "it",
                response,
                Payment::class.java
            )!!
        }
    }
