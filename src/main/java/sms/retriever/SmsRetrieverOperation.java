/*
 * doExecute stores the completion source on this instance and hands the instance to a
 * VoidTaskResultCallback, which completes the task when the service reports a Status.
 */
package sms.retriever;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Task call that starts SMS retrieval through the connected {@link SmsRetrieverApi} service.
 */
public abstract class SmsRetrieverOperation extends TaskApiCall {
  /**
   * This is set on each execution and read later by VoidTaskResultCallback.
   */
  public TaskCompletionSource<Void> completion;

  @Override
  public final void doExecute(Api.AnyClient serviceFuture, TaskCompletionSource taskCompletionSource) throws RemoteException {
    SmsRetrieverClient client = (SmsRetrieverClient) serviceFuture;
    // The source must be stored before startRetrieval, because the callback reads it from this
    // operation. The cast below assumes the running instance is a SmsRetrieverStartOp.
    completion = taskCompletionSource;
    ((SmsRetrieverApi) client.getService()).startRetrieval(new VoidTaskResultCallback((SmsRetrieverStartOp) this));
  }
}
