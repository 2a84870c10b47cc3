package checks;

import enums.AlertTypeHelper;

/** Checks of the alert type ints AlertMessageSheet receives. */
public final class AlertTypeUtils {

    private AlertTypeUtils() {
    }

    /** Throws for an int that names no alert type. */
    public static void check(int alertType) {
        if (alertType < 1 || alertType > AlertTypeHelper.values().length) {
            throw new IllegalArgumentException("Unknown alert type: " + alertType);
        }
    }
}
