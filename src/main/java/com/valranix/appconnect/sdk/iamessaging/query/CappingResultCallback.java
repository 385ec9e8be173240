/*
 * Acts as the one collector callback that all count queries of a single capping request share. It
 * passes each tagged result it receives to InAppDao.forwardCollect, together with that request's
 * result buffer, final callback, submitted rules and output list.
 */
package com.valranix.appconnect.sdk.iamessaging.query;

import com.valranix.appconnect.sdk.util.Callback;

import androidx.core.util.Pair;

import java.util.LinkedList;
import java.util.List;

/**
 * Shared callback: either forwards a binder result with the stored arguments,
 * or collects capping counts until all rules have answered.
 */
public final class CappingResultCallback implements Callback {
        public final Object target;
        public final Object callback;
        public final Object extra;
        public final Object follows;

        public CappingResultCallback(LinkedList<Pair<Integer, Pair<String, Integer>>> results, Callback<List<Pair<String, Integer>>> callback, List<Pair<String, Integer>> rules, LinkedList<Pair<String, Integer>> output) {
            this.target = results;
            this.callback = callback;
            // follows holds the rules list and extra holds the output list. onComplete passes
            // follows before extra, which matches the parameter order of forwardCollect.
            this.follows = rules;
            this.extra = output;
        }

        @Override
        public void onComplete(Object p) {
            Pair record = (Pair) p;
            InAppDao.forwardCollect((LinkedList)this.target, (Callback)this.callback, (List)this.follows, (LinkedList)this.extra, record);
        }
    }
