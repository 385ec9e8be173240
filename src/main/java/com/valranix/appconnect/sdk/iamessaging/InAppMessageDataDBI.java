package com.valranix.appconnect.sdk.iamessaging;

import androidx.core.util.Pair;

import com.valranix.appconnect.sdk.db.InAppEntity;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.IdContainer;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * The store of displayed in-app records that DisplayedInAppRecordManager works on; every result
 * comes through a callback.
 */
public interface InAppMessageDataDBI {

    void insertNewInApp(IdContainer idContainer, Callback<Boolean> callback,
                        CurrentTimeProvider currentTimeProvider, boolean displayed);

    void deleteByDate(Date fixedDate, Callback<Boolean> callback, CurrentTimeProvider currentTimeProvider);

    void insertAllInApps(List<IdContainer> list, Callback<Boolean> callback, CurrentTimeProvider currentTimeProvider);

    /**
     * Counts the displays for each (time unit, period) rule; the result keeps the rules' order.
     */
    void getRecordCountByAvailableCappingRules(List<Pair<String, Integer>> availableCappingRules,
                                               Callback<List<Pair<String, Integer>>> callback,
                                               CurrentTimeProvider currentTimeProvider,
                                               LinkedList<String> sessionIds,
                                               IdContainer container,
                                               boolean displayed);

    void getDisplayedInAppById(String entityId, int maxCount, Callback<InAppEntity[]> callback);
}
