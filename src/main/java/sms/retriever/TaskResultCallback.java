package sms.retriever;

import com.google.android.gms.common.api.Status;

import h5.b_2;
import i6.j_2;

/**
 * Completes a task with the status reported by the service.
 */
public final class TaskResultCallback extends SmsRetrieverCallbackBase {

  public final j_2<Void> taskSource;

  public TaskResultCallback(j_2<Void> taskSource) {
    super();
    this.taskSource = taskSource;
  }

  /**
   * A successful status completes the task with null; any other status fails the task with the
   * status wrapped in b_2.
   */
  @Override
  public final void onResult(Status status) {
    if (status.v()) {
      taskSource.b(null);
    } else {
      taskSource.a(new b_2(status));
    }
  }
}
