package mappers;

import com.etsy.android.lib.core.ApiResult;
import com.etsy.android.lib.models.ReceiptReview;
import com.etsy.android.lib.models.apiv3.ShopReviewsResult;

import java.util.List;

import app.etsy.di.HttpResponse;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Read a page of shop reviews from either reviews endpoint as a list of receipt reviews. A
 * failed response ends the stream with an error carrying the server's message.
 */
public final class ReviewListMappers {

    /** The v3 endpoint sends one object whose "reviews" array holds the page. */
    public static final Function<Response<ResponseBody>, List<ReceiptReview>> FROM_V3_RESPONSE =
            response -> {
                ApiResult<ShopReviewsResult> result =
                        new ApiResult<>(HttpResponse.fromRetrofitResponse(response), ShopReviewsResult.class);
                checkSuccess(result);
                return result.getValue().getReviews();
            };

    /** The v2 endpoint sends the page as its list of results. */
    public static final Function<Response<ResponseBody>, List<ReceiptReview>> FROM_V2_RESPONSE =
            response -> {
                ApiResult<ReceiptReview> result =
                        new ApiResult<>(HttpResponse.fromRetrofitResponse(response), ReceiptReview.class);
                checkSuccess(result);
                return result.getResults();
            };

    private ReviewListMappers() {
    }

    private static void checkSuccess(ApiResult<?> result) {
        if (!result.isSuccessful()) {
            throw new IllegalStateException(result.getError());
        }
    }
}
