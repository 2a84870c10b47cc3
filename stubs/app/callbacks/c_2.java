package app.callbacks;

import com.google.firebase.encoders.DataEncoder;

import java.net.URL;

/**
 * Stand-in for the parts of com.google.android.datatransport.cct.CctTransportBackend that R8
 * merged into CallbackHandler.apply (its doSend): the class and its HttpRequest and HttpResponse
 * are package-private in transport-backend-cct, so the merged code cannot reach them.
 */
public final class c_2 {
    /** dataEncoder: writes a request body as JSON. */
    public final DataEncoder a;
    /** readTimeout in milliseconds. */
    public final int g;

    public c_2(DataEncoder dataEncoder, int readTimeout) {
        this.a = dataEncoder;
        this.g = readTimeout;
    }

    /** CctTransportBackend.HttpRequest: url, requestBody, apiKey. */
    public static final class a_2 {
        public final URL a;
        public final Object b;
        public final String c;

        public a_2(URL url, Object requestBody, String apiKey) {
            this.a = url;
            this.b = requestBody;
            this.c = apiKey;
        }
    }

    /** CctTransportBackend.HttpResponse: code, redirectUrl, nextRequestMillis. */
    public static final class b_2 {
        public final int a;
        public final URL b;
        public final long c;

        public b_2(int code, URL redirectUrl, long nextRequestMillis) {
            this.a = code;
            this.b = redirectUrl;
            this.c = nextRequestMillis;
        }
    }
}
