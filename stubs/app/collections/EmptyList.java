package app.collections;

/** EmptyList (kotlin.collections) under another name the code uses; see pb.n. */
public class EmptyList extends pb.n {
    protected EmptyList() {
    }
}
