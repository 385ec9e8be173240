package com.valranix.appconnect.sdk.iamessaging.query;

import com.valranix.appconnect.sdk.util.Callback;

import pool.CappingRecord;
import io.codevo.sealmfa.LostStolenBinder;
import io.codevo.sealmfa.ResultCallback;
import io.codevo.sealmfa.TransactionResult;

import java.util.LinkedList;
import java.util.List;

/**
 * Shared callback: either forwards a binder result with the stored arguments,
 * or collects capping counts until all rules have answered.
 */
public final class CappingResultCallback implements Callback, ResultCallback {
        /**
         * The four fields mean different things depending on which constructor ran. The Object
         * type lets both roles share them.
         */
        public final Object target;
        public final Object callback;
        public final Object extra;
        public final Object follows;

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
         * Collector role: only onComplete() is valid. It receives the result list, the final
         * callback, the rules and the output list.
         */
        public CappingResultCallback(LinkedList<CappingRecord<Integer, CappingRecord<String, Integer>>> results, Callback<List<CappingRecord<String, Integer>>> callback, List<CappingRecord<String, Integer>> rules, LinkedList<CappingRecord<String, Integer>> output) {
            this.target = results;
            this.callback = callback;
            this.follows = rules;
            this.extra = output;
        }

        /**
         * Casts the fields back to binder types. Called on a collector instance, it throws
         * ClassCastException.
         */
        @Override
        public void accept(boolean ok, Object value, Object transactionResult) {
            ((LostStolenBinder)this.target).storeDeviceInfo((String)this.follows, (Integer)this.extra, (ResultCallback)this.callback, ok, (Void)value, (TransactionResult)transactionResult);
        }

        /**
         * Expects an indexed (rule index, (key, count)) record and adds it to the shared
         * collection.
         */
        @Override
        public void onComplete(Object p) {
            CappingRecord record = (CappingRecord) p;
            InAppDao.forwardCollect((LinkedList)this.target, (Callback)this.callback, (List)this.follows, (LinkedList)this.extra, record);
        }
    }
