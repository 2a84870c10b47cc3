package request;

import com.google.gson.JsonObject;

/**
 * Stands for com.google.gson.JsonObject, the request body the coupon and confirm screens build.
 * JsonObject is final, so this holds one: addString, addNumber and addBoolean are its
 * addProperty, and toJsonObject() hands the object to the API.
 */
public final class RequestParams {
    private final JsonObject json;

    public RequestParams() {
        this(new JsonObject());
    }

    public RequestParams(JsonObject json) {
        this.json = json;
    }

    public void addString(String key, String value) {
        json.addProperty(key, value);
    }

    public void addNumber(String key, Number value) {
        json.addProperty(key, value);
    }

    public void addBoolean(String key, Boolean value) {
        json.addProperty(key, value);
    }

    public JsonObject toJsonObject() {
        return json;
    }
}
