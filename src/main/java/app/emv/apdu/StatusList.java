/*
 * A typed list of transaction steps; ReadRecordHandler uses it for allowedStates.
 */
package app.emv.apdu;

import dsrp.TransactionState;

import java.util.ArrayList;

public final class StatusList extends ArrayList<TransactionState.TransactionStep> {
}
