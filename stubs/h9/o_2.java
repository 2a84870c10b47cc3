package h9;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stands for com.google.gson.JsonObject (final, so this holds one): g is add, j is
 * addProperty(String, String); addString, addNumber and addBoolean are addProperty under the names
 * request.RequestParams (an empty subclass) gives them; toJsonObject() hands the object to the API.
 */
public class o_2 {
    private final JsonObject json;

    public o_2() {
        this(new JsonObject());
    }

    public o_2(JsonObject json) {
        this.json = json;
    }

    public void g(String property, JsonElement value) {
        json.add(property, value);
    }

    public void j(String property, String value) {
        json.addProperty(property, value);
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
