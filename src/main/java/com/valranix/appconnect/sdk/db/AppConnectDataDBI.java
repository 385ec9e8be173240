package com.valranix.appconnect.sdk.db;

import com.valranix.appconnect.sdk.util.Callback;

import java.util.List;

/**
 * Stored records of one kind waiting to be sent; every call completes through its callback.
 *
 * @param <T> Type of the records.
 */
public interface AppConnectDataDBI<T> {

    void insert(T record, Callback<Boolean> callback);

    void deleteRecords(List<T> records, Callback<Boolean> callback);

    /**
     * Hands the oldest records, at most the given count.
     */
    void getTopRecords(Callback<List<T>> callback, int count);

    void getRecordCount(Callback<Long> callback);
}
