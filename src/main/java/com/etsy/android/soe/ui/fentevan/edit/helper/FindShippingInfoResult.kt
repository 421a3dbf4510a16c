/*
 * Shipping info lookup outcome, throwable: either the found results or the empty-list case.
 */
package com.etsy.android.soe.ui.fentevan.edit.helper

import com.etsy.android.lib.models.ShippingInfo

sealed class FindShippingInfoResult : RuntimeException() {
    class FindShippingInfoSuccess(
        val results: List<ShippingInfo>
    ) : FindShippingInfoResult()
    object FindShippingInfoListEmpty : FindShippingInfoResult()
}
