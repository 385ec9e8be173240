/*
 * Reports a SingleUseKeyStatus from the four values given to the constructor, which nothing here
 * changes afterwards. getAtc reads the counter from the CardConfig, and getStatus maps the int
 * through HashCombiner. getTimestamp calls getStatus to choose between the stored string and the
 * current time.
 */
package com.sylatix.mpsdk.implementation;

import app.date.DateUtils;
import app.registry.InstanceRegistry2;

import com.sylatix.mpsdk.componentinterface.SingleUseKeyStatus;
import com.sylatix.mpsdk.implementation.seeds.CardConfig;
import com.sylatix.mpsdk.implementation.seeds.HashCombiner;

import java.util.Date;

final class SingleUseKeyStatusImpl implements SingleUseKeyStatus {
    private ChipEngine chipEngine;
    private int processDsrp;
    private CardConfig stopContactlessTransaction;
    private String processApdu;

    public SingleUseKeyStatusImpl(ChipEngine chipEngine, int processDsrp, CardConfig stopContactlessTransaction, String processApdu) {
        this.chipEngine = chipEngine;
        this.processDsrp = processDsrp;
        this.stopContactlessTransaction = stopContactlessTransaction;
        this.processApdu = processApdu;
    }

    @Override
    public int getAtc() {
        int cdRoot = this.stopContactlessTransaction.getAtc();
        InstanceRegistry2 logger = this.chipEngine.logger;
        return cdRoot;
    }

    /**
     * Computed afresh on each call from processDsrp. chipEngine must be non-null, because its
     * logger field is read first.
     */
    @Override
    public String getStatus() {
        InstanceRegistry2 logger = this.chipEngine.logger;
        return HashCombiner.m(HashCombiner.a(this.processDsrp));
    }

    @Override
    public String getTimestamp() {
        String result;
        // Returns the stored processApdu only when the status is anything other than
        // "UNUSED_ACTIVE" and processApdu is non-null. Otherwise, for example with status
        // "UNUSED_ACTIVE" or a null string, the current time is formatted, so the result differs
        // from call to call.
        if (!this.getStatus().equals("UNUSED_ACTIVE") && this.processApdu != null) {
            result = this.processApdu;
        } else {
            result = DateUtils.format(new Date(System.currentTimeMillis()));
        }

        return result;
    }
}
