/*
 * Answers record-read commands by decoding the record number and SFI from P1 and P2, looking the
 * record up in the transaction's record store and copying its data objects and lists into the
 * response. The constructor's allow-lists limit which commands are accepted, and only the SELECTED
 * or INITIATED step is allowed.
 */
package app.emv.apdu;

import app.apdu3.ApduResponse;
import app.apdu3.CommandApdu;
import app.apdu3.CommandFactory;
import app.payment.profile2.MChipRecord;
import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipContactlessTransactionErrorException;
import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipInputException;
import dsrp.TransactionState;
import emv.apdu.ReadRecordResponse;
import transaction.ContactlessTransaction;

import java.util.ArrayList;
import java.util.List;

public final class ReadRecordHandler extends CommandHandler {
    @Override
    public final CommandApdu parseCommand(byte[] data) throws MChipInputException {
        return new ReadRecordCommand(data);
    }

    @Override
    public final ApduResponse buildResponse() throws MChipContactlessTransactionErrorException {
        // P1 holds the record number, the upper bits of P2 the SFI
        byte recordNum = command.apdu[2];
        // For example P2 0x0C gives 12 >>> 3, which is SFI 1; the low three bits, which the
        // constructor requires to be 100, are dropped.
        byte sfi = (byte) ((command.apdu[3] & 0xFF) >>> 3);

        log.getClass();
        ContactlessTransaction transaction = (ContactlessTransaction) session.transaction;

        MChipRecord mchipRecord = transaction.profileStore.recordStore.lookup(recordNum, sfi);

        log.getClass();

        ReadRecordResponse response = new ReadRecordResponse(0);

        if (mchipRecord.valid) {
            response.tlvMap = mchipRecord.dataObjects;
            response.altRecordList = mchipRecord.templateList;
            response.recordList = mchipRecord.elementList;
        } else {
            // For a record not marked valid, a non-null template list is also saved on the
            // transaction; the response is filled the same way in both branches.
            if (mchipRecord.templateList != null) {
                transaction.records = mchipRecord.templateList;
            }

            response.tlvMap = mchipRecord.dataObjects;
            response.altRecordList = mchipRecord.templateList;
            response.recordList = mchipRecord.elementList;
        }



        return response;
    }

    public ReadRecordHandler() {
        allowClass((byte) 0);
        allowedP1Values = new ArrayList<>();

        // P1 runs from 1 to 255, so record number 0 is rejected.
        for (int index = 1; index <= 255; index++) {
            allowedP1Values.add((byte) index);
        }

        List<Byte> p2List = new ArrayList<>();
        for (int index = 0; index <= 255; index++) {
            // Keeps P2 values whose low three bits equal 4, such as 0x04, 0x0C and 0xFC, which
            // cover SFI 0 to 31.
            if ((index & 7) == 4) {
                p2List.add((byte) index);
            }
        }

        allowedP2Values = p2List;
        // Neither the total length nor Le is checked, since no Le list is set and checkLength is
        // off.
        checkLength = false;

        allowedStates = new StatusList();
        allowedStates.add(TransactionState.TransactionStep.SELECTED);
        allowedStates.add(TransactionState.TransactionStep.INITIATED);
    }

    static {
        CommandFactory.register((byte) 0xB2, ReadRecordHandler.class);
    }
}
