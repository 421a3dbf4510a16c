package app.di.network2

import app.util2.resolveAndRegisterOther
import com.etsy.android.lib.models.Payment
import io.reactivex.functions.Function
import retrofit2.Response

internal object PaymentMapper : Function<Any, Any> {
        override fun apply(it: Any): Payment {
            // Any input that is not a retrofit Response throws ClassCastException here.
            val response: Response<*> = it as Response<*>
            return resolveAndRegisterOther(
                response,
                "it",
                response,
                Payment::class.java
            )
        }
    }
