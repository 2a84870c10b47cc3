package listener;

/**
 * Receives the outcome of fetching the Firebase messaging token.
 */
public interface TokenListener {
    void onFirebaseTokenSuccess(String token);

    void onFirebaseTokenFailure(Exception e);
}
