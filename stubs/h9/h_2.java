package h9;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

/**
 * Stands for com.google.gson.Gson (final, so this holds one): m is toJsonTree.
 */
public final class h_2 {
    private final Gson gson = new Gson();

    public JsonElement m(Object src) {
        return gson.toJsonTree(src);
    }
}
