package collections;

/** EmptyList (kotlin.collections) under another name the code uses; see pb.n. */
public class EmptyListHolder extends pb.n {
    protected EmptyListHolder() {
    }
}
