package ob;

/**
 * Stands for kotlin.Unit (a Kotlin object, final): its INSTANCE, which R8 renamed a. The code also
 * calls it ob.Unit, app.lang.Unit and core.Unit: those are empty subclasses.
 */
public class j_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    protected j_2() {
    }
}
