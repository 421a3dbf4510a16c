/*
 * Success handler for markPaid. It publishes the updated receipt result, then looks up that
 * receipt's payment using the shop id from the shop info cache. A config flag chooses between the
 * V3 payments endpoint and PaymentSingle, and either way the request is a Maybe. A value from that
 * Maybe reaches PaymentConsumer, while errors go to EmptyErrorConsumer and completion without a
 * value goes to EmptyActionRunnable; both of those do nothing.
 */
package app.order.notes

import app.config.ConfigKeys2
import app.di.network2.OptionalMapper
import app.di.network2.PaymentMapper
import app.di.network2.PaymentSingle
import com.etsy.android.lib.core.ApiResult
import com.etsy.android.lib.models.Receipt
import com.etsy.android.lib.models.datatypes.EtsyId
import com.etsy.android.lib.models.Payment
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class ReceiptPaymentConsumer(private val viewModel: OrderNotesViewModel, private val receiptId: String) : Consumer<Any> {
    override fun accept(value: Any?) {
        val result = value as ApiResult<Receipt>
        // Assigned with value rather than postValue, which depends on observeOn having moved this
        // call to the main thread.
        viewModel.receiptState.value = ReceiptPaymentState.Result(result)

        val shopId = viewModel.shopInfoCache.shopId.id
        // Both branches report the same config key as responded before they build the request.
        val paymentRequest = if (viewModel.paymentRepository.configMap.isEnabled(ConfigKeys2.Payments.SHOP_PAYMENT_STATUS)) {
            viewModel.paymentRepository.graphite.dispatchConfigKeyResponded(listOf(ConfigKeys2.Payments.SHOP_PAYMENT_STATUS))
            val v3ShopPayment = viewModel.paymentRepository.endpoint.getPaymentsFromReceipts(shopId, receiptId)
            v3ShopPayment.map(PaymentMapper)
                    .flatMapMaybe(OptionalMapper<Any, Any> { it as? Payment })
        } else {
            viewModel.paymentRepository.graphite.dispatchConfigKeyResponded(listOf(ConfigKeys2.Payments.SHOP_PAYMENT_STATUS))
            // Without the flag, the request is built from PaymentSingle using the receipt id and
            // the shop id.
            Maybe.create(PaymentSingle<Payment>(receiptId, EtsyId(shopId), true))
        }

        val disposable = paymentRequest
                .subscribeOn(viewModel.rxSchedulers.ioScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        PaymentConsumer(viewModel),
                        EmptyErrorConsumer,
                        EmptyActionRunnable
                )
        // Added to the view model's container, so onCleared also cancels this second request.
        viewModel.compositeDisposable.add(disposable)
    }
}
