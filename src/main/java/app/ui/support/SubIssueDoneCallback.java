/*
 * Issue callback that, once the sub-issue selection reports done, logs it and has the
 * IssueFragment show the inclusions of the captured IssuePackage.
 */
package app.ui.support;

import app.callback.IssueCallback;
import app.logging.AppLogger;
import com.misabex.app.model.IssuePackage;
import com.misabex.app.ui.fragment.IssueFragment;

public final class SubIssueDoneCallback implements IssueCallback {

	public final IssueFragment fragment;

	public final IssuePackage issuePackage;

	/**
	 * The package is captured here so onDone can pass it on later.
	 */
	public SubIssueDoneCallback(IssueFragment issueFragment, IssuePackage issuePackage) {
		fragment = issueFragment;
		this.issuePackage = issuePackage;
	}

	@Override
	public final void onDone() {
		AppLogger.logger.log("openSubIssueSelection: onDone--------------");
		IssueFragment issueFragment = fragment;
		IssuePackage item = issuePackage;
		int i = IssueFragment.REQUEST_CODE;
		issueFragment.showPackageInclusions(item);
	}
}
