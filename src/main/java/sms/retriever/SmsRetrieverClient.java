/*
 * GmsClient subclass that binds to the SMS retriever service in Google Play services. It supplies
 * the service descriptor, the start action, the minimum services version and the supported
 * features. createServiceInterface turns the connected IBinder into a SmsRetrieverApi, which
 * operations reach through getService.
 */
package sms.retriever;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class SmsRetrieverClient extends GmsClient
{
    public SmsRetrieverClient(Context paramContext, Looper paramLooper, ClientSettings clientSettings, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener)
    {
        super(paramContext, paramLooper, 126, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final String getServiceDescriptor()
    {
        return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
    }

    @Override
    public final String getStartServiceAction()
    {
        return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
    }

    @Override
    public final int getMinApkVersion()
    {
        return 12451000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder paramIBinder)
    {
        // With no binder there is no service interface, so the method returns null.
        if(paramIBinder == null)
            return null;

        // queryLocalInterface returns the implementing object when the service lives in this
        // process; otherwise it returns null, and a proxy that marshals calls through the binder
        // is built instead.
        IInterface iinterface = paramIBinder.queryLocalInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
        if(iinterface instanceof SmsRetrieverApi)
            return (SmsRetrieverApi)iinterface;
        else return new SmsRetrieverApiProxy(paramIBinder);
    }

    @Override
    public final Feature[] getApiFeatures()
    {
        return SmsFeatures.features;
    }
}
