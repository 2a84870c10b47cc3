package parser;

import json.JsonParams;

import request.RequestParams;

/**
 * Stands for Gson's parsing of a JSON object text into a request body (RequestParams stands for
 * JsonObject); hands on to the app's JsonParams.fromJson.
 */
public final class PayloadParser {
    private PayloadParser() {
    }

    public static RequestParams parse(String json) {
        return new RequestParams(JsonParams.fromJson(json));
    }
}
