package collections;

/** CollectionsKt (kotlin.collections) under another name the code uses; see pb.l_2. */
public class CollectionsKt extends pb.l_2 {
    protected CollectionsKt() {
    }
}
