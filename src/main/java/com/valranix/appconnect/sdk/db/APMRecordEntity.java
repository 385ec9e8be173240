package com.valranix.appconnect.sdk.db;

/**
 * A row of the APMRecord table: one performance record kept as JSON until it is sent.
 */
public final class APMRecordEntity {

    public Long id;

    public String payload;

    public APMRecordEntity(final Long id, final String payload) {
        this.id = id;
        this.payload = payload;
    }
}
