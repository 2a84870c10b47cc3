package json;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.misabex.app.model.ErrorResponse;

/**
 * Reads the error body of a failed call. A missing body or one that is not JSON gives null.
 */
public final class ResponseParser {
    public ErrorResponse parse(String json) {
        if (json == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, ErrorResponse.class);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
