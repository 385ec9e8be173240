/*
 * Assembles the input for a cryptogram as one byte string of encoded TLV records in a fixed order.
 * The constructor takes every value once. generateCryptogram wraps some raw values in new records
 * under this class's tags or those of CipherSpec and ApplicationTransactionCounter, and encodes
 * the DataRecord fields the caller already built. It then joins all of them. The order of the add
 * calls is the order of bytes in the result, so reordering them changes the output.
 */
package app.payment.cryptogram;

import com.pelvinex.mpsdk.mcbp.mchipengine.cryptogram.CryptogramGenerationException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidLengthException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidTagException;

import java.util.ArrayList;

import app.security.CipherSpec;
import app.util3.ByteArray;
import app.util3.NumberUtil;
import emv.data.ApplicationTransactionCounter;
import emv.data.CryptogramInformationData;
import tlv.DataRecord;

public final class MchipCryptogramBuilder {
    /**
     * Tags for the records this class builds from raw values instead of receiving them already
     * built.
     */
    public static final ByteArray cryptogramTag = new ByteArray(new byte[]{-97, 38}, 2);
    public static final ByteArray cvmResultsTag = new ByteArray(new byte[]{-97, 52}, 2);
    public static final ByteArray panTag = new ByteArray(new byte[]{90}, 1);
    public static final ByteArray panSequenceTag = new ByteArray(new byte[]{95, 52}, 2);
    public final CipherSpec terminalInfo;
    public final DataRecord cardData;
    public final CryptogramInformationData cvmData;
    public final DataRecord counterData;
    public final DataRecord issuerData;
    public final DataRecord appData;
    public final DataRecord trackData;
    public final DataRecord pinData;
    public final DataRecord cvrData;
    public final DataRecord issuerAppData;
    public final DataRecord terminalRisk;
    public final DataRecord dataAuthCode;
    /**
     * Chooses which of two fixed three-byte values goes under cvmResultsTag.
     */
    public final boolean usesCvm;
    public final ByteArray applicationTransactionCounter;
    public final ByteArray unpredictableNumber;
    public final ApplicationTransactionCounter transactionInfo;
    public final ByteArray transactionData;

    public MchipCryptogramBuilder(ByteArray transactionData, CipherSpec terminalInfo, 
                                   ApplicationTransactionCounter transactionInfo, DataRecord cardData, 
                                   CryptogramInformationData cvmData, boolean usesCvm, DataRecord counterData, 
                                   DataRecord issuerData, DataRecord appData, DataRecord trackData, 
                                   DataRecord pinData, DataRecord cvrData, ByteArray applicationTransactionCounter, 
                                   ByteArray unpredictableNumber, DataRecord issuerAppData, DataRecord terminalRisk, DataRecord dataAuthCode) {
        this.transactionData = transactionData;
        this.terminalInfo = terminalInfo;
        this.transactionInfo = transactionInfo;
        this.cardData = cardData;
        this.cvmData = cvmData;
        this.usesCvm = usesCvm;
        this.counterData = counterData;
        this.issuerData = issuerData;
        this.appData = appData;
        this.trackData = trackData;
        this.pinData = pinData;
        this.cvrData = cvrData;
        this.applicationTransactionCounter = applicationTransactionCounter;
        this.unpredictableNumber = unpredictableNumber;
        this.issuerAppData = issuerAppData;
        this.terminalRisk = terminalRisk;
        this.dataAuthCode = dataAuthCode;
    }

    /**
     * Builds seventeen records and joins them in list order with NumberUtil.concatenate. A null
     * pre-built field such as cardData or trackData throws NullPointerException when its encode is
     * called.
     */
    public final ByteArray generateCryptogram() throws CryptogramGenerationException, InvalidInputException, InvalidLengthException, InvalidTagException {
        ArrayList<ByteArray> records = new ArrayList<>();
        records.add(new DataRecord(cryptogramTag, transactionData).encode());
        // terminalInfo.value is cast to ByteArray, so a value of any other type throws
        // ClassCastException here.
        records.add(new DataRecord(CipherSpec.CIPHER_KEY, ByteArray.copyOf((ByteArray) terminalInfo.value)).encode());
        records.add(new DataRecord(ApplicationTransactionCounter.tag, ByteArray.copyOf(transactionInfo.value)).encode());
        records.add(cardData.encode());
        // cvmData supplies its record through toRecord, unlike the DataRecord fields, which are
        // encoded directly.
        records.add(cvmData.toRecord().encode());
        // Only this record depends on usesCvm: true gives 010002 and false gives 3F0002.
        if (usesCvm) {
            records.add(new DataRecord(cvmResultsTag, ByteArray.fromHex("010002")).encode());
        } else {
            records.add(new DataRecord(cvmResultsTag, ByteArray.fromHex("3F0002")).encode());
        }
        records.add(counterData.encode());
        records.add(issuerData.encode());
        records.add(appData.encode());
        records.add(trackData.encode());
        records.add(pinData.encode());
        records.add(cvrData.encode());
        // These two records put applicationTransactionCounter under panTag and unpredictableNumber
        // under panSequenceTag, pairing each tag with the value passed in that constructor
        // position.
        records.add(new DataRecord(panTag, applicationTransactionCounter).encode());
        records.add(new DataRecord(panSequenceTag, unpredictableNumber).encode());
        records.add(issuerAppData.encode());
        records.add(terminalRisk.encode());
        records.add(dataAuthCode.encode());
        return NumberUtil.concatenate(records);
    }
}
