/*
 * Activity-bound client that starts SMS retrieval through doWrite. startSmsRetriever submits a
 * SmsRetrieverStartOp. startSmsUserConsent submits a call that sends the sender number to the
 * service and completes its Task through TaskResultCallback.
 */
package sms.retriever;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SmsRetrieverActivityClient extends com.google.android.gms.auth.api.phone.SmsRetrieverClient
{

    public SmsRetrieverActivityClient(Activity paramActivity)
    {
        super(paramActivity);
    }

    @Override
    public final Task<Void> startSmsRetriever()
    {
        return doWrite(new SmsRetrieverStartOp());
    }

    @Override
    public final Task<Void> startSmsUserConsent(String senderPhoneNumber)
    {
        // The sender number comes from the method parameter; the returned Task succeeds or fails
        // once the service reports a Status.
        return doWrite(new TaskApiCall<SmsRetrieverClient, Void>()
        {
            @Override
            protected void doExecute(SmsRetrieverClient client, TaskCompletionSource<Void> completion) throws RemoteException
            {
                ((SmsRetrieverApi) client.getService()).startSmsRetrieval(senderPhoneNumber, new TaskResultCallback(completion));
            }
        });
    }
}
