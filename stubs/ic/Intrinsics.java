package ic;

/** The merged Intrinsics class under the name the code uses as a type; see ic.e0_2. */
public class Intrinsics extends ic.e0_2 {
    protected Intrinsics() {
    }
}
