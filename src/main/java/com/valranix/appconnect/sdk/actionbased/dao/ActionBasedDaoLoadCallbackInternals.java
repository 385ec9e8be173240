package com.valranix.appconnect.sdk.actionbased.dao;

import com.valranix.appconnect.sdk.util.Callback;
import androidx.core.util.Pair;

import java.util.LinkedList;
import java.util.List;

/**
 * The query-results form of ActionBasedDaoLoadCallback (the analytics SDK's Room layer collecting
 * capping records, built only by ActionBasedDao): moved here verbatim; this file stays out of the
 * build with that layer.
 */
public final class ActionBasedDaoLoadCallbackInternals implements Callback {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public void onComplete(Object obj) {
        // Only valid on the results form; the result is expected to be a Pair.
        ActionBasedDao.collectResults((LinkedList) (List) this.first, (Callback) this.fourth, (List) this.second, (LinkedList) (List) this.third, (Pair) obj);
    }

    public ActionBasedDaoLoadCallbackInternals(LinkedList linkedList, Callback callback, List list, LinkedList linkedList2) {
        this.first = linkedList;
        this.fourth = callback;
        this.second = list;
        this.third = linkedList2;
    }
}
