package app.callback;

/**
 * Told when the user confirms a step of the issue flow: the sub-issue sheet (IssueSelectSheet) or
 * the package inclusions sheet (PackageInclusionSheet). The sheets call it after they close.
 */
public interface IssueCallback {
    void onDone();
}
