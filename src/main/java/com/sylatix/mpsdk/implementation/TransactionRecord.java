/*
 * Represents one stored transaction log entry: reference, token, time, amount, ATC-based sequence,
 * a status code and the raw payload. It is built either field by field or from an
 * MchipContactlessLog. The log path stamps the current time and derives amount, sequence and
 * status from the log. toJsonBytes serializes a record through TransactionLogJson with the same
 * flexjson settings as the key JSON.
 */
package com.sylatix.mpsdk.implementation;

import app.date.Preconditions;
import app.codec2.ByteCodeTransformer;
import app.codec2.EncodedBytesTransformer;
import app.emv.transaction.MchipContactlessLog;
import flexjson.JSONSerializer;
import app.util3.ByteArray;
import logging.SdkLogger;
import app.contactless.outcome.ContactlessOutcome;
import model.InterfaceType;
import serialization.SkipTransformer;
import source.DataSource;
import app.transaction2.TerminalInformation;
import app.transaction2.TransactionInformation;
import tlv.EmvTag;

import java.util.Arrays;
import java.util.List;

public final class TransactionRecord
{
    public final String reference;
    public final byte[] token;
    public final long timestamp;
    public final byte status;
    public final long amount;
    public final int sequence;
    public final byte[] payload;

    static {
        SdkLogger.register(TransactionRecord.class, "SDK | ");
    }

    /**
     * Stores token and payload by reference, without copying; amount and sequence come before
     * status in the parameter list.
     */
    public TransactionRecord(String reference, byte[] token, long timestamp, long amount, int sequence, byte status, byte[] payload) {
        super();
        this.reference = reference;
        this.token = token;
        this.timestamp = timestamp;
        this.amount = amount;
        this.sequence = sequence;
        this.status = status;
        this.payload = payload;
    }

    public TransactionRecord(String reference, MchipContactlessLog log) {
        super();
        this.reference = reference;
        // A record built from a log has no token.
        this.token = null;
        this.timestamp = System.currentTimeMillis();
        // log.config must be a TransactionInformation. The amount bytes are read as BCD: their hex
        // digits are parsed as a decimal number, so bytes 00 00 00 01 23 45 give "000000012345"
        // and then 12345. A nibble above 9 makes Long.valueOf throw NumberFormatException.
        this.amount = Long.valueOf(ByteArray.fromBytes(((TransactionInformation) log.config).second.first).toHexString()).longValue();
        // The sequence is the binary ATC, so its hex digits are parsed as hex, e.g. bytes 12 34
        // give 4660.
        this.sequence = Integer.valueOf(ByteArray.fromBytes(EmvTag.of(((TransactionInformation) log.config).first).bytes).toHexString(), 16).intValue();
        DataSource dataSource = log.dataSource;
        // Status stays 0 when the log has no data source, the interface type is null or there are
        // no outcomes.
        int statusCode = 0;
        if(dataSource != null) {
            // A non-null data source must be a TerminalInformation, or the cast throws
            // ClassCastException.
            TerminalInformation terminalInformation = (TerminalInformation) dataSource;
            List outcomes = Arrays.asList(log.records);
            InterfaceType interfaceType = terminalInformation.interfaceType;
            if(interfaceType != null && outcomes != null && outcomes.size() > 0) {
                // AUTHORIZE_ONLINE is tested first, so it wins over any decline outcome in the
                // same log. Interface ordinal 0 gives status 1, ordinal 1 gives 2, and any other
                // ordinal leaves 0.
                if(outcomes.contains(ContactlessOutcome.AUTHORIZE_ONLINE)) {
                    // the status code follows the position of the interface type
                    switch(interfaceType.ordinal()) {
                        case 0: {
                            statusCode = 1;
                            break;
                        }
                        case 1: {
                            statusCode = 2;
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }
                else if(outcomes.contains(ContactlessOutcome.WALLET_ACTION_REQUIRED) || outcomes.contains(ContactlessOutcome.AUTHENTICATE_OFFLINE)
                        || outcomes.contains(ContactlessOutcome.DECLINE_BY_CARD) || outcomes.contains(ContactlessOutcome.DECLINE_BY_TERMINAL)) {
                    // Offline authentication, wallet action or either kind of decline all map to
                    // 6, whatever the interface type.
                    statusCode = 6;
                }
            }
        }

        // Status is one of 0, 1, 2 or 6, so the byte cast loses nothing.
        this.status = (byte) statusCode;
        this.payload = log.builder.bytes;
    }

    /**
     * Serializes the record's fields in order through TransactionLogJson; status is wrapped in a
     * one-byte array only so it can be passed to Preconditions.check.
     */
    public static byte[] toJsonBytes(TransactionRecord record) {
        byte[] token = record.token;
        if(token == null) {
            token = null;
        }

        Preconditions.check(token);
        byte status = record.status;
        Preconditions.check(new byte[]{status});
        byte[] payload = record.payload;
        if(payload == null) {
            payload = null;
        }

        Preconditions.check(payload);
        TransactionLogJson json = new TransactionLogJson(record.reference, token, record.timestamp, record.amount, record.sequence, status, payload);
        JSONSerializer serializer = new JSONSerializer();
        // Uses the same serializer setup as SingleUseKey.toJson, and getBytes uses the platform
        // default charset.
        serializer.exclude(new String[]{"*.class"});
        serializer.transform(new EncodedBytesTransformer(1), ByteArray.class);
        serializer.transform(new ByteCodeTransformer(2), Byte.TYPE);
        serializer.transform(new SkipTransformer(), Void.TYPE);
        return serializer.serialize(json).getBytes();
    }
}
