/*
 * Result callback for SmsRetrieverStartOp. It reads the completion source from the operation when
 * the result arrives, not at construction, so it depends on doExecute having stored it. A
 * successful Status completes the task with null; any other Status fails it with an ApiException.
 */
package sms.retriever;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class VoidTaskResultCallback extends SmsRetrieverCallbackBase
{
    public final SmsRetrieverStartOp operation;
    public VoidTaskResultCallback(SmsRetrieverStartOp paramSmsRetrieverStartOp)
    {
        super();
        operation = paramSmsRetrieverStartOp;
    }

    @Override
    public final void onResult(Status paramStatus)
    {
        TaskCompletionSource<Void> taskSource = operation.completion;
        if(paramStatus.isSuccess())
            taskSource.setResult(null);

        else
            taskSource.setException(new ApiException(paramStatus));
    }
}
