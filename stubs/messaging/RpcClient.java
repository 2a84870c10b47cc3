package messaging;

/**
 * Stand-in for firebase-messaging's package-private GmsRpc, whose response mapping R8 merged into
 * ResultObserver. Only its type is used.
 */
public final class RpcClient {
}
