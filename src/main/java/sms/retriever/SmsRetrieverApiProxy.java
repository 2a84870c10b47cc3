/*
 * Client-side Binder proxy for SmsRetrieverApi. Each method writes the interface token, its
 * arguments and the callback binder into a Parcel. transact then sends that Parcel with code 1 for
 * startRetrieval or 2 for startSmsRetrieval and reads any exception from the reply.
 */
package sms.retriever;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class SmsRetrieverApiProxy implements SmsRetrieverApi, IInterface
{
    public final IBinder remote;

    public SmsRetrieverApiProxy(IBinder paramIBinder)
    {
        remote = paramIBinder;
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it; generic erasure removes
     * the cast at run time.
     */
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable exception) throws T
    {
        throw (T) exception;
    }

    @Override
    public final IBinder asBinder()
    {
        return remote;
    }

    @Override
    public final void startSmsRetrieval(String senderPhoneNumber, SmsRetrieverResultCallback callback)
    {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
        parcel.writeString(senderPhoneNumber);
        // The callback must be a SmsRetrieverResultCallbackStub, which is a Binder, or this cast
        // throws ClassCastException.
        parcel.writeStrongBinder((SmsRetrieverResultCallbackStub) callback);
        transact(2, parcel);
    }

    public final void transact(int opCode, Parcel type) {
        try {
            Parcel parcel = Parcel.obtain();
            try {
                // Flag 0 makes the call synchronous, so it waits for the reply, and readException
                // rethrows an exception written by the remote side.
                this.remote.transact(opCode, type, parcel, 0);
                parcel.readException();

            } finally {
                // Both parcels are recycled even on failure, so the request Parcel passed in must
                // not be used after transact.
                type.recycle();
                parcel.recycle();
            }

        } catch (Throwable th) {
            throw  throwUnchecked(th);
        }
    }

    @Override
    public final void startRetrieval(SmsRetrieverResultCallback callback)
    {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
        parcel.writeStrongBinder((SmsRetrieverResultCallbackStub) callback);
        transact(1, parcel);
    }
}
