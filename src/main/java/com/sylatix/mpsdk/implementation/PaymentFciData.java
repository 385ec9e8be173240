/*
 * Reads values out of the card's payment FCI, a BER-TLV structure. Each getter decodes the outer
 * TLV at offset 0, maps its children by tag, descends into the A5 template and returns the raw
 * value bytes of one tag. The lookup is repeated from scratch on every call and nothing is cached.
 * paymentCard must be set first, because a null card throws a NullPointerException that the catch
 * does not cover. The remaining fields are plain data carried alongside and are not read here.
 */
package com.sylatix.mpsdk.implementation;

import cvm.CommandApduRequest;
import card.CardData;
import card.ProfileState;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidLengthException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidTagException;
import com.sylatix.mchipengine.emvtags.exceptions.MalformedTlvException;
import model.CvmSetting;
import tlv.EmvTag;

import java.util.ArrayList;

public final class PaymentFciData
{
    public CardData paymentCard;
    public String label;
    public CvmSetting cvmResult;
    public ArrayList records;
    public ProfileState terminalStatus;

    public PaymentFciData()
    {
        super();
    }

    /**
     * Returns the value of tag 50 found directly inside A5, or null when either tag is absent or
     * the FCI cannot be parsed.
     */
    public final byte[] getApplicationLabel() {
        try {
            // decodeChildren yields a map keyed by EmvTag, so get returns null rather than
            // throwing when A5 is missing.
            CommandApduRequest template = (CommandApduRequest) CommandApduRequest.decodeChildren(CommandApduRequest.decode(0, this.paymentCard.getPaymentFci()).value).get(EmvTag.fromHex("A5"));
            if(template != null) {
                CommandApduRequest entry = (CommandApduRequest) CommandApduRequest.decodeChildren(template.value).get(EmvTag.fromHex("50"));
                if(entry != null) {
                    return entry.value.bytes;
                }
            }
        }
        catch(MalformedTlvException | InvalidTagException | InvalidLengthException e) {
            int ignored = TlvLookup.ZERO;
        }

        // Reached when a level is missing or when decoding threw one of the three caught TLV
        // exceptions; callers must treat null as "not present".
        return null;
    }

    /**
     * Follows the same path as getApplicationLabel but looks for tag 5F2D inside A5; an FCI whose
     * A5 holds no 5F2D gives null.
     */
    public final byte[] getLanguagePreference() {
        try {
            CommandApduRequest template = (CommandApduRequest) CommandApduRequest.decodeChildren(CommandApduRequest.decode(0, this.paymentCard.getPaymentFci()).value).get(EmvTag.fromHex("A5"));
            if(template != null) {
                CommandApduRequest entry = (CommandApduRequest) CommandApduRequest.decodeChildren(template.value).get(EmvTag.fromHex("5F2D"));
                if(entry != null) {
                    return entry.value.bytes;
                }
            }
        }
        catch(MalformedTlvException | InvalidTagException | InvalidLengthException e) {
            int ignored = TlvLookup.ZERO;
        }

        return null;
    }

    /**
     * Goes one level deeper than the other getters: A5, then the BF0C template inside it, then tag
     * 9F6E inside BF0C; a missing level at any step returns null.
     */
    public final byte[] getFormFactorIndicator() {
        try {
            CommandApduRequest template = (CommandApduRequest) CommandApduRequest.decodeChildren(CommandApduRequest.decode(0, this.paymentCard.getPaymentFci()).value).get(EmvTag.fromHex("A5"));
            if(template != null) {
                CommandApduRequest discretionaryData = (CommandApduRequest) CommandApduRequest.decodeChildren(template.value).get(EmvTag.fromHex("BF0C"));
                if(discretionaryData != null) {
                    CommandApduRequest entry = (CommandApduRequest) CommandApduRequest.decodeChildren(discretionaryData.value).get(EmvTag.fromHex("9F6E"));
                    if(entry != null) {
                        return entry.value.bytes;
                    }
                }
            }
        }
        catch(MalformedTlvException | InvalidTagException | InvalidLengthException e) {
            int ignored = TlvLookup.ZERO;
        }

        return null;
    }
}
