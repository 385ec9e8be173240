/*
 * Presents a contactless payment JSON section through the CardData interface. Most getters decode
 * one hex string field of contactlessPaymentData into bytes on every call, while records and
 * alternate data are wrapped in other types. Several capabilities are fixed answers. The field
 * must be set before any getter is used, or the getters dereference null.
 */
package app.payment.profile;

import cardprofile.AlternateContactlessPaymentData;
import cardprofile.CardData;
import cardprofile.ProcessingStatus;
import cardprofile.RecordData;
import cardprofile.TrackConstructionData;
import cardprofile.TransactionType;

import crypto.CardDataValue;

import app.hex.HexBytes;
import app.packageinfo.CardSdkUtils;
import app.tasks2.MultiDelegate;

import card2.CardRecord;

import com.sylatix.mpsdk.card.profile.AlternateContactlessPaymentDataJson;
import com.sylatix.mpsdk.card.profile.RecordsJson;
import com.sylatix.mpsdk.card.profile.v1.ContactlessPaymentDataV1Json;

import java.util.ArrayList;
import java.util.List;

public final class ContactlessPaymentAdapter
implements CardData
{
  /**
   * Source of every value, assigned directly by DigitizedCardProfileAdapter after construction.
   */
  public ContactlessPaymentDataV1Json contactlessPaymentData;

  @Override
  public final byte[] getAid()
  {
    return HexBytes.fromHexString(contactlessPaymentData.aid).bytes;
  }

  @Override
  public final AlternateContactlessPaymentData getAlternateContactlessPaymentData()
  {
    // Returns null when the JSON has no alternate data; otherwise it returns a MultiDelegate
    // holding that JSON object.
    AlternateContactlessPaymentDataJson alternateData = contactlessPaymentData.alternateContactlessPaymentData;
    MultiDelegate result;
    if (alternateData == null) {
      result = null;
    } else {
      result = new MultiDelegate(1);
      result.value = alternateData;
    }
    return result;
  }

  @Override
  public final byte[] getCiacDecline()
  {
    return HexBytes.fromHexString(contactlessPaymentData.ciacDecline).bytes;
  }

  @Override
  public final byte[] getCiacDeclineOnPpms()
  {
    return HexBytes.fromHexString(contactlessPaymentData.ciacDeclineOnPpms).bytes;
  }

  @Override
  public final byte[] getCvrMaskAnd()
  {
    return HexBytes.fromHexString(contactlessPaymentData.cvrMaskAnd).bytes;
  }

  @Override
  public final byte[] getGpoResponse()
  {
    return HexBytes.fromHexString(contactlessPaymentData.gpoResponse).bytes;
  }

  @Override
  public final CardDataValue getIccPrivateKeyCrtComponents()
  {
    // These components are not hex-decoded here but handed to CardSdkUtils.exchangeKek, whose
    // result is returned unchanged.
    return CardSdkUtils.exchangeKek(contactlessPaymentData.iccPrivateKeyCrtComponents);
  }

  @Override
  public final byte[] getIssuerApplicationData()
  {
    return HexBytes.fromHexString(contactlessPaymentData.issuerApplicationData).bytes;
  }

  @Override
  public final byte[] getPaymentFci()
  {
    return HexBytes.fromHexString(contactlessPaymentData.paymentFci).bytes;
  }

  @Override
  public final byte[] getPinIvCvc3Track2()
  {
    return HexBytes.fromHexString(contactlessPaymentData.pinIvCvc3Track2).bytes;
  }

  @Override
  public final byte[] getPpseFci()
  {
    return HexBytes.fromHexString(contactlessPaymentData.ppseFci).bytes;
  }

  @Override
  public final List<RecordData> getRecords()
  {
    // Builds a new list on each call, with one CardRecord per JSON record in the same order, so an
    // empty JSON array yields an empty list.
    RecordsJson[] jsonRecords = contactlessPaymentData.records;
    ArrayList<RecordData> records = new ArrayList<>();
    for (RecordsJson jsonRecord : jsonRecords) {
      CardRecord record = new CardRecord();
      record.recordsJson = jsonRecord;
      records.add(record);
    }

    return records;
  }

  /**
   * Track construction data, UMD generation and CVM model are not supplied for this profile and
   * read as null. Transit and US AIP masking always report support.
   */
  @Override
  public final TrackConstructionData getTrack1ConstructionData() {
    return null;
  }

  @Override
  public final TrackConstructionData getTrack2ConstructionData() {
    return null;
  }

  @Override
  public final boolean isTransitSupported() {
    return true;
  }

  @Override
  public final boolean isUsAipMaskingSupported() {
    return true;
  }

  @Override
  public final TransactionType getUmdGeneration() {
    return null;
  }

  @Override
  public final ProcessingStatus getCvmModel() {
    return null;
  }

  @Override
  public final int getCdol1RelatedDataLength()
  {
    // The length is stored as hexadecimal text, so "2B" yields 43. Text that is not valid hex
    // makes parseInt throw NumberFormatException.
    return Integer.parseInt(contactlessPaymentData.cdol1RelatedDataLength, 16);
  }
}
