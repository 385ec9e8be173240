package com.valranix.appconnect.sdk.core.event.retentionpolicy;

import java.util.List;

/**
 * Decides which stored records are still worth sending.
 *
 * @param <T> Type of the records.
 */
public interface RetentionPolicy<T> {

    /**
     * @return the records to send, in their order; the others are to be dropped.
     */
    List<T> getRetention(List<T> records);
}
