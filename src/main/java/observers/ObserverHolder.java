package observers;

import app.address.PackageInclusionSheet;
import app.callback.IssueCallback;

/** Tasks posted after the package inclusions sheet closes. */
public final class ObserverHolder {

    /**
     * Confirm on the inclusions sheet: tells the callback the sheet was given. Without one the run
     * does nothing.
     */
    public static final Runnable dismissRunnable = () -> {
        IssueCallback callback = PackageInclusionSheet.inclusionCallback;
        if (callback != null) {
            callback.onDone();
        }
    };

    private ObserverHolder() {
    }
}
