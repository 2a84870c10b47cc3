package h9;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stands for com.google.gson.JsonObject (final, so this holds one): g is add, j is
 * addProperty(String, String); toJsonObject() hands the object to the API.
 */
public final class o_2 {
    private final JsonObject json = new JsonObject();

    public void g(String property, JsonElement value) {
        json.add(property, value);
    }

    public void j(String property, String value) {
        json.addProperty(property, value);
    }

    public JsonObject toJsonObject() {
        return json;
    }
}
