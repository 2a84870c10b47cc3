// Stand-in for the package-private androidx.core.app.ShareCompat.Api16Impl.removeClipData
// (androidx.core 1.12.0), which ReferAndEarnFragment's inlined ShareCompat.IntentBuilder code
// calls; same behaviour as the library method.
package sharing;

import android.content.Intent;

public final class IntentUtils {

    private IntentUtils() {
    }

    /**
     * A share without streams carries no clip data and no read-permission grant.
     */
    public static void prepare(Intent intent) {
        intent.setClipData(null);
        intent.setFlags(intent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
