package app.token;

/**
 * Receives the outcome of a Firebase messaging token request (ListenerDispatcher's default case):
 * the token, or the failure. listener.TokenListener, which MainActivity implements, extends it.
 */
public interface TokenCallback {
    void onToken(String token);

    void onError(Exception e);
}
