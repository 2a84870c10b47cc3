package json;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/** Request and response bodies kept as JSON objects. */
public final class JsonParams {

    private JsonParams() {
    }

    /** Parses JSON text that holds an object, for example "{\"amount\":\"100.0\"}"; empty text gives null. */
    public static JsonObject fromJson(String json) {
        return new Gson().fromJson(json, JsonObject.class);
    }
}
