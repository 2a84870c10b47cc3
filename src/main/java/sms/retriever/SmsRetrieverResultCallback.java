/*
 * Callback the service uses to report, as a Status, the outcome of starting retrieval.
 */
package sms.retriever;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface SmsRetrieverResultCallback extends IInterface
{
    public abstract void onResult(Status paramStatus);
}
