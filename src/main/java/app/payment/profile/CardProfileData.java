/*
 * Builds one card profile from raw bytes. The Payment FCI is parsed as TLV, checked for its
 * template and proprietary template, and its PDOL may be rewritten. The payload bytes then feed
 * two PaymentPayload objects, and the AID, CDOL, GPO and CVR mask bytes are wrapped as ByteString.
 * Every failure surfaces as MChipProfileException, and FCI errors are raised before the CVR mask
 * and AID checks.
 */
package app.payment.profile;

import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipProfileException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidTagException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidLengthException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;

import app.payment.profile2.PaymentFci;
import app.payment.profile2.PaymentPayload;

import dol.CdolEntry;

import emv.ByteString;
import emv.DolUtils;
import emv.EngineLoggers;
import emv.ListUtils;

import errorcode.ProfileErrorCode;

import tlv.TlvObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;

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
   * Requires profile, payload and aidValueTag. cvrMask may be null only when isOpenBankingCard is
   * true, while cdolValueTag and gpoValueTag are optional and leave their fields null.
   */
  public CardProfileData(byte[] profile, byte[] payload, byte[] cvrMask, byte[] aidValueTag, byte[] cdolValueTag, byte[] gpoValueTag, ArrayList<CdolEntry> unpredictableNumberCdolEntries, boolean isOpenBankingCard)
    throws MChipProfileException
  {
    PaymentFci paymentFci = new PaymentFci();
    paymentFci.logger = EngineLoggers.get();
    try {
      // The whole profile must be one TLV starting at offset 0 whose tag is the FCI template. Its
      // value is then split into a map keyed by tag that keeps insertion order.
      TlvObject fciTemplate = TlvObject.parse(0, profile);
      ByteString firstTag = fciTemplate.tag;
      if (!firstTag.matches(PaymentFci.FCI_TEMPLATE_TAG)) {
        throw new MChipProfileException(ProfileErrorCode.ERROR_MISSING_PAYMENT_FCI_IN_PROFILE,
          "First tag in Payment Fci is not " + PaymentFci.FCI_TEMPLATE_TAG + ", but " + firstTag);
      }
      LinkedHashMap<ByteString, TlvObject> fciData = TlvObject.parseToMap(fciTemplate.value);
      if (fciData.containsKey(PaymentFci.DF_NAME_TAG)) {
        paymentFci.dfName = fciData.get(PaymentFci.DF_NAME_TAG).value;
      }
      if (!fciData.containsKey(PaymentFci.PROPRIETARY_TEMPLATE_TAG)) {
        throw new MChipProfileException(ProfileErrorCode.ERROR_MISSING_PAYMENT_FCI_IN_PROFILE,
          "Missing tag " + PaymentFci.PROPRIETARY_TEMPLATE_TAG + " in profile Payment Fci data");
      }
      paymentFci.proprietaryData = TlvObject.parseToMap(fciData.get(PaymentFci.PROPRIETARY_TEMPLATE_TAG).value);
      paymentFci.pdolEntries = new ArrayList<>();
      // The PDOL is rebuilt only when extra entries are supplied. With an empty list, pdolEntries
      // stays empty and the profile's own PDOL is left as it was.
      if (!unpredictableNumberCdolEntries.isEmpty()) {
        TlvObject pdol = paymentFci.proprietaryData.get(PaymentFci.PDOL_TAG);
        if (pdol != null) {
          try {
            ArrayList<CdolEntry> entries = DolUtils.parseDol(pdol.value.bytes);
            // Merges in order and skips entries already present by contains, so profile PDOL [A,
            // B] plus extra entries [B, C] gives [A, B, C].
            for (CdolEntry entry : unpredictableNumberCdolEntries) {
              if (!entries.contains(entry)) {
                entries.add(entry);
              }
            }
            paymentFci.pdolEntries.addAll(entries);
          } catch (InvalidInputException | InvalidLengthException e) {
            throw new MChipProfileException(ProfileErrorCode.BAD_DOL_LENGTH, "Error when parsing profile Payment FCI PDOLs");
          }
        } else {
          // the profile has no PDOL: fall back to the default entries
          paymentFci.pdolEntries.add(new CdolEntry(PaymentFci.DEFAULT_PDOL_FIRST_TAG, (byte) 8));
          // The default entries ask for 8 and 2 bytes.
          paymentFci.pdolEntries.add(new CdolEntry(PaymentFci.DEFAULT_PDOL_SECOND_TAG, (byte) 2));
        }
        ListUtils.describe(paymentFci.pdolEntries);
        try {
          ByteString pdolValue = DolUtils.serializeDol(paymentFci.pdolEntries);
          // Replaces the PDOL in the proprietary map with the serialized merged list, so later
          // reads of the map see the merged entries.
          paymentFci.proprietaryData.put(PaymentFci.PDOL_TAG, new TlvObject(PaymentFci.PDOL_TAG, pdolValue));
        } catch (InvalidLengthException | InvalidInputException | InvalidTagException e) {
          throw new MChipProfileException(ProfileErrorCode.BAD_DOL_LENGTH, "Error during profile Payment FCI PDOLs serialization");
        }
      }
    } catch (InvalidTagException | InvalidInputException | InvalidLengthException e) {
      // Catches tag, input and length errors from the outer parsing. Errors from the PDOL steps
      // have already been turned into BAD_DOL_LENGTH inside.
      MChipProfileException invalidFci = new MChipProfileException("ERROR_PROFILE_HAS_INVALID_FCI_DATA");
      invalidFci.errorCode = ProfileErrorCode.ERROR_PROFILE_HAS_INVALID_FCI_DATA;
      throw invalidFci;
    }
    this.profile = paymentFci;
    // Both payloads are built from the same bytes and differ only in the boolean flag.
    this.payloadPrimary = new PaymentPayload(payload, false);
    this.payloadSecondary = new PaymentPayload(payload, true);

    // This check runs after the FCI is parsed, so a bad FCI is reported ahead of a missing mask.
    if (cvrMask == null &&
      !isOpenBankingCard) {
      MChipProfileException missingCvrMask = new MChipProfileException("ERROR_MISSING_CVR_MASK_IN_PROFILE");
      missingCvrMask.errorCode = ProfileErrorCode.ERROR_MISSING_CVR_MASK_IN_PROFILE;
      throw missingCvrMask;
    }
    if (aidValueTag == null) {
      MChipProfileException missingAid = new MChipProfileException("ERROR_MISSING_AID_IN_PROFILE");
      missingAid.errorCode = ProfileErrorCode.ERROR_MISSING_AID_IN_PROFILE;
      throw missingAid;
    }
    // The length comes from the array itself, so the whole array is wrapped.
    this.aidValue = new ByteString(aidValueTag, aidValueTag.length);
    if (cdolValueTag != null)
      this.cdolValue = new ByteString(cdolValueTag, cdolValueTag.length);
    if (gpoValueTag != null)
      this.gpoValue = new ByteString(gpoValueTag, gpoValueTag.length);
    if (cvrMask != null)
      this.cvrMaskValue = new ByteString(cvrMask, cvrMask.length);
  }
}
