/*
 * Base for handlers turning a transaction into an untyped item list; buildItems may throw the
 * engine exception.
 */
package app.query;

import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipEngineException;

import java.util.ArrayList;

import app.apdu2.ApduListener;
import app.config.ConfigFactory;
import transaction.TransactionBase;

public abstract class BaseQueryHandler {

    /**
     * Fetched once per instance when constructed.
     */
    public final ApduListener settings = ConfigFactory.getDefault();

    public abstract ArrayList buildItems(TransactionBase transaction) throws MChipEngineException;

}
