/*
 * Binder interface for one-way delivery of a result code and an optional Bundle. Stub is the
 * receiving side: it decodes transaction 1 into send. Proxy is the sending side: it encodes the
 * same layout and fires it without waiting. Both ends must use the same descriptor, since the
 * Proxy writes it as the interface token and the Stub checks it on receipt.
 */
package app.receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ResultReceiver extends IInterface {
    /**
     * Dots replace the '$' characters at class load, producing the interface name checked in every
     * transaction.
     */
    public static final String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

    void send(int resultCode, Bundle resultData) throws RemoteException;

    abstract class Stub extends Binder implements ResultReceiver {
        public static final int STUB_MARKER;

        static {
            STUB_MARKER = 0;
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = ResultReceiver.DESCRIPTOR;
            // Only codes in this user call range carry an interface token, so only they are
            // checked against the descriptor.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(descriptor);
            }
            // This code asks for the interface name; the stub replies with the descriptor and
            // reports the call as handled.
            if (code == 1598968902) {
                reply.writeString(descriptor);
                return true;
            } else if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            } else {
                int resultCode = data.readInt();
                // The layout matches Proxy.send: the result code, then a 1 or 0 flag telling
                // whether a Bundle follows.
                Bundle readBundle =  data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                ((ParcelableResultReceiver.LocalStub) this).send(resultCode, readBundle);
                return true;
            }
        }

        public static final class Proxy implements ResultReceiver {
            public IBinder remoteBinder;

            @Override
            public final void send(int code, Bundle data) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(ResultReceiver.DESCRIPTOR);
                    obtain.writeInt(code);
                    if (data != null) {
                        obtain.writeInt(1);
                        data.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // Flag 1 makes the call one-way, so no reply parcel is passed and the call
                    // returns without waiting for the receiver.
                    this.remoteBinder.transact(1, obtain, null, 1);
                } finally {
                    // The parcel is recycled in finally, so it goes back to the pool even when
                    // transact throws.
                    obtain.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return this.remoteBinder;
            }
        }
    }
}
