/*
 * Binder interface of the retrieval service: it starts retrieval with or without a sender phone
 * number and reports the outcome through a callback.
 */
package sms.retriever;

import android.os.IInterface;

public interface SmsRetrieverApi extends IInterface
{
    public abstract void startSmsRetrieval(String senderPhoneNumber, SmsRetrieverResultCallback callback);

    public abstract void startRetrieval(SmsRetrieverResultCallback callback);
}
