package listener;

import app.token.TokenCallback;

/**
 * Receives the outcome of fetching the Firebase messaging token. ListenerDispatcher hands it on as
 * a TokenCallback, whose two members pass to these.
 */
public interface TokenListener extends TokenCallback {
    void onFirebaseTokenSuccess(String token);

    void onFirebaseTokenFailure(Exception e);

    @Override
    default void onToken(String token) {
        onFirebaseTokenSuccess(token);
    }

    @Override
    default void onError(Exception e) {
        onFirebaseTokenFailure(e);
    }
}
