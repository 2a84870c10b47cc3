package app.http;

/**
 * Stand-in for com.google.firebase.crashlytics.internal.network.HttpResponse (firebase-crashlytics),
 * which is not served here: the status code and body of one HttpRequest.
 */
public final class HttpResponse {
    public final int code;
    public final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
