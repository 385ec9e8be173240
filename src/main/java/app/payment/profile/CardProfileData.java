package app.payment.profile;

import com.sylatix.mchipengine.b.onTransactionComplete;
import com.sylatix.mchipengine.emvtags.d.MChipEngine;
import com.sylatix.mchipengine.emvtags.d.processQrcTransaction;
import com.sylatix.mchipengine.emvtags.d.stopContactlessTransaction;

import app.payment.profile2.PaymentFci;
import app.payment.profile2.PaymentPayload;

import dol.CdolEntry;

import emv.ByteString;
import emv.DolUtils;
import emv.EngineLoggers;
import emv.ListUtils;

import errors.ErrorCode;

import tlv.TlvObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Holds the parsed Payment FCI, two payload views of the same bytes, and the raw AID, CDOL, GPO
 * and CVR mask of a card profile.
 */
public final class CardProfileData
{
  public PaymentFci profile;
  public PaymentPayload payloadPrimary;
  public PaymentPayload payloadSecondary;
  public ByteString aidValue;
  public ByteString cdolValue;
  public ByteString gpoValue;
  public ByteString cvrMaskValue;

  public CardProfileData() {}

  /**
   * Throws onTransactionComplete carrying an ErrorCode when the FCI is malformed or the AID or a
   * required CVR mask is missing.
   */
  public CardProfileData(byte[] profile, byte[] payload, byte[] cvrMask, byte[] aidValueTag, byte[] cdolValueTag, byte[] gpoValueTag, ArrayList<CdolEntry> unpredictableNumberCdolEntries, boolean isOpenBankingCard)
    throws onTransactionComplete
  {
    PaymentFci paymentFci = new PaymentFci();
    paymentFci.logger = EngineLoggers.get();
    try {
      // Parsing starts at offset 0, and the outermost tag must be the FCI template.
      TlvObject fciTemplate = TlvObject.parse(0, profile);
      ByteString firstTag = fciTemplate.tag;
      if (!firstTag.matches(PaymentFci.FCI_TEMPLATE_TAG)) {
        throw new onTransactionComplete(ErrorCode.ERROR_MISSING_PAYMENT_FCI_IN_PROFILE,
          "First tag in Payment Fci is not " + PaymentFci.FCI_TEMPLATE_TAG + ", but " + firstTag);
      }
      LinkedHashMap<ByteString, TlvObject> fciData = TlvObject.parseToMap(fciTemplate.value);
      // The DF name is optional, but the proprietary template below is required.
      if (fciData.containsKey(PaymentFci.DF_NAME_TAG)) {
        paymentFci.dfName = fciData.get(PaymentFci.DF_NAME_TAG).value;
      }
      if (!fciData.containsKey(PaymentFci.PROPRIETARY_TEMPLATE_TAG)) {
        throw new onTransactionComplete(ErrorCode.ERROR_MISSING_PAYMENT_FCI_IN_PROFILE,
          "Missing tag " + PaymentFci.PROPRIETARY_TEMPLATE_TAG + " in profile Payment Fci data");
      }
      paymentFci.proprietaryData = TlvObject.parseToMap(fciData.get(PaymentFci.PROPRIETARY_TEMPLATE_TAG).value);
      paymentFci.pdolEntries = new ArrayList<>();
      // The PDOL is rebuilt only when extra entries are given; otherwise pdolEntries stays empty
      // and the stored PDOL is left untouched.
      if (!unpredictableNumberCdolEntries.isEmpty()) {
        TlvObject pdol = paymentFci.proprietaryData.get(PaymentFci.PDOL_TAG);
        if (pdol != null) {
          try {
            ArrayList<CdolEntry> entries = DolUtils.parseDol(pdol.value.bytes);
            // Extra entries go after the profile's own ones, skipping any that CdolEntry equality
            // finds already present.
            for (CdolEntry entry : unpredictableNumberCdolEntries) {
              if (!entries.contains(entry)) {
                entries.add(entry);
              }
            }
            paymentFci.pdolEntries.addAll(entries);
          } catch (stopContactlessTransaction | processQrcTransaction e) {
            throw new onTransactionComplete(ErrorCode.BAD_DOL_LENGTH, "Error when parsing profile Payment FCI PDOLs");
          }
        } else {
          // the profile has no PDOL: fall back to the default entries
          paymentFci.pdolEntries.add(new CdolEntry(PaymentFci.DEFAULT_PDOL_FIRST_TAG, (byte) 8));
          // Together with the first entry, this fallback PDOL requests 8 + 2 = 10 bytes.
          paymentFci.pdolEntries.add(new CdolEntry(PaymentFci.DEFAULT_PDOL_SECOND_TAG, (byte) 2));
        }
        ListUtils.describe(paymentFci.pdolEntries);
        try {
          ByteString pdolValue = DolUtils.serializeDol(paymentFci.pdolEntries);
          // Replaces the stored PDOL so later readers see the merged entries.
          paymentFci.proprietaryData.put(PaymentFci.PDOL_TAG, new TlvObject(PaymentFci.PDOL_TAG, pdolValue));
        } catch (processQrcTransaction | stopContactlessTransaction | MChipEngine e) {
          throw new onTransactionComplete(ErrorCode.BAD_DOL_LENGTH, "Error during profile Payment FCI PDOLs serialization");
        }
      }
    } catch (MChipEngine | stopContactlessTransaction | processQrcTransaction e) {
      // Parse failures not converted above are reported as invalid FCI data.
      onTransactionComplete invalidFci = new onTransactionComplete("ERROR_PROFILE_HAS_INVALID_FCI_DATA");
      invalidFci.a_6 = ErrorCode.ERROR_PROFILE_HAS_INVALID_FCI_DATA;
      throw invalidFci;
    }
    this.profile = paymentFci;
    // Both views are built from the same payload bytes and differ only in the flag passed.
    this.payloadPrimary = new PaymentPayload(payload, false);
    this.payloadSecondary = new PaymentPayload(payload, true);

    // Only open-banking cards may lack a CVR mask; cvrMaskValue then stays null.
    if (cvrMask == null &&
      !isOpenBankingCard) {
      onTransactionComplete missingCvrMask = new onTransactionComplete("ERROR_MISSING_CVR_MASK_IN_PROFILE");
      missingCvrMask.a_6 = ErrorCode.ERROR_MISSING_CVR_MASK_IN_PROFILE;
      throw missingCvrMask;
    }
    // The AID is mandatory, while the CDOL and GPO values stay null when absent.
    if (aidValueTag == null) {
      onTransactionComplete missingAid = new onTransactionComplete("ERROR_MISSING_AID_IN_PROFILE");
      missingAid.a_6 = ErrorCode.ERROR_MISSING_AID_IN_PROFILE;
      throw missingAid;
    }
    this.aidValue = new ByteString(aidValueTag, aidValueTag.length);
    if (cdolValueTag != null)
      this.cdolValue = new ByteString(cdolValueTag, cdolValueTag.length);
    if (gpoValueTag != null)
      this.gpoValue = new ByteString(gpoValueTag, gpoValueTag.length);
    if (cvrMask != null)
      this.cvrMaskValue = new ByteString(cvrMask, cvrMask.length);
  }
}
