package app.etsy.di;

import com.etsy.android.lib.core.ApiResult;
import com.etsy.android.lib.models.BaseModel;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The result of a batch request. The body is one object holding each part's result under the
 * part's name, as a list or a single object; each is read as the model type the batch gives for
 * that name. Names the batch does not know are skipped.
 */
public class BatchResult<T extends BaseModel> extends ApiResult<T> {

    private static final JsonFactory JSON = new JsonFactory();

    /** Each part's models by the part's name; a part missing from the body has none here. */
    public final Map<String, List<?>> batchResults = new LinkedHashMap<>();

    public BatchResult(HttpResponse response, Map<String, Class<?>> responseTypes) {
        super(response, null);
        byte[] body = getData();
        if (!success || body == null || body.length == 0) {
            return;
        }
        try (JsonParser jp = JSON.createParser(body)) {
            if (jp.nextToken() != JsonToken.START_OBJECT) {
                return;
            }
            while (jp.nextToken() == JsonToken.FIELD_NAME) {
                String name = jp.getCurrentName();
                JsonToken token = jp.nextToken();
                Class<?> type = responseTypes.get(name);
                if (type == null) {
                    jp.skipChildren();
                } else if (token == JsonToken.START_ARRAY) {
                    batchResults.put(name, BaseModel.parseArray(jp, type));
                } else {
                    Object one = BaseModel.parseObject(jp, type);
                    batchResults.put(name, one == null ? new ArrayList<>() : Collections.singletonList(one));
                }
            }
        } catch (IOException | RuntimeException e) {
            success = false;
            errorMessage = error = "Could not read the batch response: " + e.getMessage();
        }
    }

}
