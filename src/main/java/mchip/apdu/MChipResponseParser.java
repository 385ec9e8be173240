/*
 * Base class for parsers that turn a TransactionBase into a list and may throw
 * MChipEngineException. Each instance captures the PaymentUtils cached AppSettings when it is
 * constructed.
 */
package mchip.apdu;

import app.binding.amount.PaymentUtils;

import app.payment.kernel.TransactionBase;

import app.util3.AppSettings;

import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipEngineException;

import java.util.ArrayList;

public abstract class MChipResponseParser {
    public final AppSettings config = PaymentUtils.getCachedConfig();

    public abstract ArrayList parse(TransactionBase transaction) throws MChipEngineException;
}
