package collections;

/** EmptyList (kotlin.collections) under another name the code uses; see pb.n. */
public class EmptyItems extends pb.n {
    protected EmptyItems() {
    }
}
