/*
 * A Parcelable callback that carries a binder across processes. Writing it to a parcel exports a
 * LocalStub whose incoming calls reach this object's onReceiveResult. Reading it back yields a
 * copy whose send forwards through that binder, either straight to the stub in the same process or
 * through a Proxy. Subclasses override onReceiveResult on the side that first writes the object.
 */
package app.receiver;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

@SuppressLint("BanParcelableUsage")
public class ParcelableResultReceiver implements Parcelable {
    public static final Creator<ParcelableResultReceiver> CREATOR = new Creator<ParcelableResultReceiver>() {
        @Override
        public final ParcelableResultReceiver createFromParcel(Parcel in) {
            ParcelableResultReceiver receiver = new ParcelableResultReceiver();
            // A null binder leaves receiver null, which makes send on the new copy do nothing.
            IBinder binder = in.readStrongBinder();
            int marker = ResultReceiver.Stub.STUB_MARKER;
            ResultReceiver resultReceiver;
            if (binder == null) {
                resultReceiver = null;
            } else {
                // Same-process receivers are used directly, remote ones go through a proxy
                IInterface localInterface = binder.queryLocalInterface(ResultReceiver.DESCRIPTOR);
                if (localInterface != null && localInterface instanceof ResultReceiver) {
                    resultReceiver = (ResultReceiver) localInterface;
                } else {
                    ResultReceiver.Stub.Proxy proxy = new ResultReceiver.Stub.Proxy();
                    proxy.remoteBinder = binder;
                    resultReceiver = proxy;
                }
            }
            receiver.receiver = resultReceiver;
            return receiver;
        }

        @Override
        public final ParcelableResultReceiver[] newArray(int size) {
            return new ParcelableResultReceiver[size];
        }
    };
    /**
     * Null until writeToParcel creates a LocalStub or createFromParcel fills it in. After a write,
     * send on the original object calls its own onReceiveResult directly.
     */
    public ResultReceiver receiver;

    /**
     * Incoming binder calls are routed to the enclosing object's onReceiveResult; the constructor
     * registers the descriptor so queryLocalInterface finds this stub within the same process.
     */
    public final class LocalStub extends ResultReceiver.Stub {
        public LocalStub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public final void send(int resultCode, Bundle resultData) {
            ParcelableResultReceiver.this.onReceiveResult(resultCode, resultData);
        }
    }

    /**
     * Does nothing by default; subclasses override it to handle results.
     */
    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    public final void send(int resultCode, Bundle resultData) {
        ResultReceiver resultReceiver = this.receiver;
        // With no receiver the result is dropped. A RemoteException from the far side is caught
        // and ignored, so callers never learn whether delivery failed.
        if (resultReceiver != null) {
            try {
                resultReceiver.send(resultCode, resultData);
            } catch (RemoteException e) {
            }
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Synchronized so concurrent writes share one lazily created stub instead of each making
        // its own.
        synchronized (this) {
            if (this.receiver == null) {
                this.receiver = new LocalStub();
            }
            dest.writeStrongBinder(this.receiver.asBinder());
        }
    }
}
