/*
 * Joins the Binder stub with the result callback interface, leaving subclasses only onResult.
 */
package sms.retriever;

public abstract class SmsRetrieverCallbackBase extends SmsRetrieverResultCallbackStub implements SmsRetrieverResultCallback
{
    public SmsRetrieverCallbackBase()
    {
    }

}
