/*
 * Binder interface that carries command APDUs and deactivation events between HCEService and
 * SdkProcessorService. Stub is the receiving side: onTransact checks the interface token and
 * dispatches transaction code 1 to processApdu and code 2 to notifyDeactivated. Proxy2 is the
 * sending side: it writes the same token and arguments into a Parcel, calls transact with the
 * matching code, then reads back any exception and the result. The descriptor string, the codes
 * and the parcel order must stay identical on both sides, or calls are rejected or misread.
 */
package io.codevo.wallet.pay.mobilepayment.service;

import android.os.IBinder;

public interface PaymentProcessor extends android.os.IInterface {

    byte[] processApdu(byte[] apdu) throws android.os.RemoteException;
    void notifyDeactivated() throws android.os.RemoteException;

    abstract class Stub extends android.os.Binder implements PaymentProcessor {

        /**
         * Value 0 serves as HCEService.DEFAULT_STATUS and as the reason SdkProcessorService passes
         * to the payment manager's onDeactivated.
         */
        public static final int NO_FLAGS = 0;

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            // Only user transaction codes carry an interface token; system codes such as
            // INTERFACE_TRANSACTION must skip enforceInterface or they would fail.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface("io.codevo.wallet.pay.mobilepayment.service.IPaymentProcessor");
            }
            switch (code) {
                // Answers descriptor queries with the same string that Proxy2 writes as its token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString("io.codevo.wallet.pay.mobilepayment.service.IPaymentProcessor");
                    return true;
                }
                case 1: {
                    // Reads arguments in the order Proxy2.processApdu wrote them; writeNoException
                    // must precede the result because the proxy calls readException first.
                    byte[] _arg0 = data.createByteArray();
                    byte[] _result = this.processApdu(_arg0);
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    return true;
                }
                case 2: {
                    this.notifyDeactivated();
                    reply.writeNoException();
                    return true;
                }
            }
            // Unknown codes fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static final class Proxy2 implements PaymentProcessor {
            /**
             * Must be set before any call; HCEService assigns it right after construction.
             */
            public android.os.IBinder mRemote;

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            @Override
            public byte[] processApdu(byte[] apdu) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                byte[] _result;
                try {
                    _data.writeInterfaceToken("io.codevo.wallet.pay.mobilepayment.service.IPaymentProcessor");
                    _data.writeByteArray(apdu);
                    // Flag 0 makes the call synchronous, so the reply holds the result when
                    // transact returns.
                    mRemote.transact(1, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.createByteArray();
                } finally {
                    // Recycled in finally so the pooled parcels go back to the pool even when
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void notifyDeactivated() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("io.codevo.wallet.pay.mobilepayment.service.IPaymentProcessor");
                    mRemote.transact(2, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
