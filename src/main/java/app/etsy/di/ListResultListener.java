/*
 * Callback that receives a list of parsed models, the total count and the full ApiResult.
 */
package app.etsy.di;

import com.etsy.android.lib.core.ApiResult;
import com.etsy.android.lib.models.BaseModel;

import java.util.List;

public interface ListResultListener<Result extends BaseModel> {
    void onListResult(List<Result> result, int total, ApiResult<Result> response);
}
