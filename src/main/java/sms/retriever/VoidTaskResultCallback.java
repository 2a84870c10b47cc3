package sms.retriever;

import com.google.android.gms.common.api.Status;

import h5.b_2;
import i6.j_2;

/**
 * Completes the task the same way as TaskResultCallback, but takes the task source from the
 * operation when the result arrives.
 */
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
        // completion must already be set; SmsRetrieverOperation.a assigns it before it starts
        // retrieval.
        j_2<Void> taskSource = operation.completion;
        if(paramStatus.v())
            taskSource.b(null);

        else
            taskSource.a(new b_2(paramStatus));
    }
}
