package enums;

/**
 * The alert types AlertMessageSheet can show. A type travels as an int: its position in values()
 * plus one, so 0 means no type.
 */
public final class AlertTypeHelper {
    /** The refer-and-earn terms and conditions. */
    public static final int TERMS_AND_CONDITIONS = 1;

    private AlertTypeHelper() {
    }

    public static int[] values() {
        return new int[]{TERMS_AND_CONDITIONS};
    }

    /**
     * The first count types as ints, 1 to count: the shrinker's form of values() for an int-typed
     * enum, which AlertMessageSheet calls with the number of types.
     */
    public static int[] values(int count) {
        int[] types = new int[count];
        for (int i = 0; i < count; i++) {
            types[i] = i + 1;
        }
        return types;
    }

    /** Position of a type in values(), for example 0 for TERMS_AND_CONDITIONS. */
    public static int ordinalOf(int alertType) {
        return alertType - 1;
    }
}
