package sms.retriever;

import android.app.Activity;

import b5.a_2;

public final class SmsRetrieverActivityClient extends a_2
{

    /**
     * Adds nothing to the parent; it only passes the Activity through.
     */
    public SmsRetrieverActivityClient(Activity paramActivity)
    {
        super(paramActivity);
    }
}
