package request;

import com.google.gson.JsonObject;

/** Gson's JsonObject under another name the code uses (the coupon and confirm screens' request body); see h9.o_2. */
public class RequestParams extends h9.o_2 {
    public RequestParams() {
        super();
    }

    public RequestParams(JsonObject json) {
        super(json);
    }
}
