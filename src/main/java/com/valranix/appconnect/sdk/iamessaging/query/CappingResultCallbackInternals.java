package com.valranix.appconnect.sdk.iamessaging.query;

import io.codevo.sealmfa.LostStolenBinder;
import io.codevo.sealmfa.ResultCallback;
import io.codevo.sealmfa.TransactionResult;

/**
 * The binder kind of the R8-merged CappingResultCallback (built only by io.codevo.sealmfa's
 * LostStolenBinder, which stays out with the hidden strings): its constructor and accept(), moved
 * here unchanged.
 */
final class CappingResultCallbackInternals {

        /**
         * Binder role: only accept() is valid for an instance built this way.
         */
        public CappingResultCallback(LostStolenBinder binder, String storedString, Integer storedInt, ResultCallback callback) {
            this.target = binder;
            this.follows = storedString;
            this.extra = storedInt;
            this.callback = callback;
        }

        /**
         * Casts the fields back to binder types. Called on a collector instance, it throws
         * ClassCastException.
         */
        @Override
        public void accept(boolean ok, Object value, Object transactionResult) {
            ((LostStolenBinder)this.target).storeDeviceInfo((String)this.follows, (Integer)this.extra, (ResultCallback)this.callback, ok, (Void)value, (TransactionResult)transactionResult);
        }
}
