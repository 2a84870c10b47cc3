package b9;

import android.content.Intent;

/**
 * Stand-in for firebase-messaging's package-private WakeLockHolder (obfuscated b9.g0_2): b(Intent)
 * = completeWakefulIntent. No wake lock is held here, so there is nothing to release.
 */
public final class g0_2 {
    private g0_2() {
    }

    public static void b(Intent intent) {
    }
}
