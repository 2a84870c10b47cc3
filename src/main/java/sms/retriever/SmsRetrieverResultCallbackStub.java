package sms.retriever;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Binder that receives the service's result call. The constructor registers it under the callback
 * descriptor. onTransact decodes transaction 1 into a Status, which is null when the leading int
 * is 0, and passes it to onResult. Any other code that Binder itself does not handle returns
 * false.
 */
public class SmsRetrieverResultCallbackStub extends Binder implements IInterface
{
    // Codes above this value are system transactions handled by Binder itself.
    private static final int LAST_CALL_TRANSACTION = 0xFFFFFF;

    public SmsRetrieverResultCallbackStub()
    {
        attachInterface(this, "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverResultCallback");
    }

    @Override
    public final IBinder asBinder()
    {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int k) throws RemoteException
    {
        // Codes in the call range must carry the matching interface token; enforceInterface throws
        // SecurityException otherwise. Higher codes go to Binder's default handling.
        boolean v = false;
        if(i > LAST_CALL_TRANSACTION)
            v = super.onTransact(i, parcel, parcel2, k);
        else
            parcel.enforceInterface(getInterfaceDescriptor());

        if(v)
            return true;

        // Only subclasses of SmsRetrieverCallbackBase can receive results here; any other subclass
        // fails this cast.
        SmsRetrieverCallbackBase smsretrievercallbackbase = (SmsRetrieverCallbackBase)this;
        if(i == 1)
        {
            smsretrievercallbackbase.onResult((Status)(parcel.readInt() == 0 ? null : Status.CREATOR.createFromParcel(parcel)));
            return true;
        }
        return v;
    }
}
