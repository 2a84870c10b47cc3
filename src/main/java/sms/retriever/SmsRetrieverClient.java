package sms.retriever;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import g5.d_2;
import h5.e_2;
import j5.c_2;
import j5.f_2;

/**
 * Connection client for the retriever service. Its overrides supply the service descriptor, the
 * start action and the feature list.
 */
public final class SmsRetrieverClient extends f_2
{
    public SmsRetrieverClient(Context paramContext, Looper paramLooper, c_2 clientSettings, e_2.b_2 connectionCallbacks, e_2.c_2 connectionFailedListener)
    {
        super(paramContext, paramLooper, 126, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final String D()
    {
        // Must equal the token that SmsRetrieverApiProxy writes, or the service rejects its calls.
        return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
    }

    @Override
    public final String E()
    {
        return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
    }

    @Override
    public final int k()
    {
        return 12451000;
    }

    @Override
    public final IInterface w(IBinder paramIBinder)
    {
        // A null binder yields null instead of a proxy.
        if(paramIBinder == null)
            return null;

        // A binder in the same process returns its local object directly; any other binder is
        // wrapped in a proxy.
        IInterface iinterface = paramIBinder.queryLocalInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
        if(iinterface instanceof SmsRetrieverApi)
            return (SmsRetrieverApi)iinterface;
        else return new SmsRetrieverApiProxy(paramIBinder);
    }

    @Override
    public final d_2[] y()
    {
        // Returns the shared static array, so any change to it affects every client.
        return SmsFeatures.features;
    }
}
