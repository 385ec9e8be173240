/*
 * Records one payment transaction (id, token, time, amount, ATC, status byte and response bytes)
 * and serializes it to JSON through TransactionLogJson. The second constructor builds an entry
 * from a contactless log. It stamps the current time, reads amount and ATC from the transaction
 * information, and folds the outcome and terminal technology into a small status code.
 */
package com.pelvinex.api.implementation;

import transaction.outcome.TerminalTechnology;

import transaction.outcome.TransactionStatus;

import app.codec.BinaryBuffer;

import app.codec2.Base64Transformer;

import app.codec2.ByteCodeTransformer;

import app.codec2.HexByteTransformer;

import app.crypto.ResponseData;

import app.payment.cryptogram.ContactlessLog;

import app.util3.ByteArray;

import transaction.info.TerminalInformation;

import com.pelvinex.api.model.TransactionLogJson;

import flexjson.JSONSerializer;

public final class TransactionLogEntry
{
    public final String transactionId;
    public final byte[] token;
    public final long timestamp;
    public final long amount;
    public final int atc;
    public final byte status;
    public final byte[] responseData;

    public static byte[] toJson(TransactionLogEntry entry) {
        // Both if/else pairs hand the array on unchanged, so a null token or responseData reaches
        // the JSON model as null.
        byte[] token;
        byte[] value = entry.token;

        if (value == null) {
            token = null;
        } else {
            token = value;
        }

        value = entry.responseData;
        byte[] responseData;

        if (value == null) {
            responseData = null;
        } else {
            responseData = value;
        }

        TransactionLogJson transactionLogJson = new TransactionLogJson(entry.transactionId, token, entry.timestamp, entry.amount, entry.atc, entry.status, responseData);
        JSONSerializer serializer = new JSONSerializer();
        serializer.exclude(new String[] { "*.class" });
        serializer.transform(new Base64Transformer(), BinaryBuffer.class);
        serializer.transform(new HexByteTransformer(), byte.class);
        serializer.transform(new ByteCodeTransformer(0), void.class);
        return serializer.serialize(transactionLogJson).getBytes();
    }

    /**
     * Arrays are stored by reference, so later changes the caller makes to them show through this
     * entry.
     */
    public TransactionLogEntry(String transactionId, byte[] token, long timestamp, long amount, int atc, byte status, byte[] responseData) {
        this.transactionId = transactionId;
        this.token = token;
        this.timestamp = timestamp;
        this.amount = amount;
        this.atc = atc;
        this.status = status;
        this.responseData = responseData;
    }

    public TransactionLogEntry(String transactionId, ResponseData contactlessTransactionInfo) {
        this.transactionId = transactionId;
        this.token = null;
        this.timestamp = System.currentTimeMillis();
        // Only ContactlessLog inputs are accepted; any other ResponseData fails here with
        // ClassCastException.
        ContactlessLog contactlessLog=(ContactlessLog) contactlessTransactionInfo;
        // The amount bytes are turned into hex and parsed in base 10, which reads them as packed
        // decimal digits: 00 00 00 01 23 45 gives "000000012345", which is 12345. A hex letter
        // among the digits throws NumberFormatException.
        this.amount = Long.valueOf( BinaryBuffer.wrap( contactlessLog.transactionInformation.amount.value).toHex()).longValue();
        // The ATC is a binary counter, so its hex form is parsed as hex: bytes 00 17 give "0017", which parses as 23.
        this.atc = Integer.valueOf( BinaryBuffer.wrap( ByteArray.of( contactlessLog.transactionInformation.atc).bytes).toHex(), 16).intValue();
        TerminalInformation terminalInformation = contactlessLog.terminalInformation;
        // The status stays 0 unless terminal information, its technology and the outcome are all
        // present.
        int i = 0;
        if (terminalInformation != null) {
            TerminalTechnology technology = terminalInformation.terminalTechnology;

            if (technology != null) {
                TransactionStatus transactionStatus = contactlessLog.transactionOutcome;
                if (transactionStatus != null)
                {   switch (transactionStatus.ordinal()) {
                    // Outcome ordinal 0 maps technology ordinal 0 to status 1 and technology
                    // ordinal 1 to status 2, and any other technology leaves 0. These are enum
                    // declaration positions, so reordering either enum changes the stored codes.
                    case 0:
                        switch (technology.ordinal()) {
                            case 1:
                                i = 2;
                                break;
                            case 0:
                                i = 1;
                                break;
                        }
                        break;
                    // Outcome ordinals 1 to 4 all give status 4, and any higher ordinal leaves 0.
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        i = 4;
                        break;
                }

            }
        }
        }
        this.status = ((byte)i);
        // The log's transaction id bytes become responseData and are shared with the log rather
        // than copied.
        this.responseData = contactlessLog.transactionId.value;
    }


}
