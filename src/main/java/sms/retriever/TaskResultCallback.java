/*
 * Used by startSmsUserConsent. It holds the completion source given at construction, sets a null
 * result on success, and otherwise fails the task with an ApiException carrying the Status.
 */
package sms.retriever;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes a task with the status reported by the service.
 */
public final class TaskResultCallback extends SmsRetrieverCallbackBase {

  public final TaskCompletionSource<Void> taskSource;

  public TaskResultCallback(TaskCompletionSource<Void> taskSource) {
    super();
    this.taskSource = taskSource;
  }

  @Override
  public final void onResult(Status status) {
    if (status.isSuccess()) {
      taskSource.setResult(null);
    } else {
      taskSource.setException(new ApiException(status));
    }
  }
}
