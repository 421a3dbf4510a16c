/*
 * Models a policies request outcome: the whole ApiResult on success, or a nullable message.
 */
package app.shop.edit

import com.etsy.android.lib.core.ApiResult
import com.etsy.android.lib.models.apiv3.StructuredShopPolicies

sealed class PoliciesState {
    data class Success(val result: ApiResult<StructuredShopPolicies>) : PoliciesState()
    data class Error(val errorMessage: String?) : PoliciesState()
}
