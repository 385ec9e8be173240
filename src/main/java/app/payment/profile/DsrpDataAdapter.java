/*
 * Exposes the remote payment JSON section through DsrpData. Each byte getter hex-decodes one
 * string field on every call. The UCAF version is fixed at V0, and PAR, UMD generation and CVM
 * model are reported as null.
 */
package app.payment.profile;

import cardprofile.DsrpData;
import cardprofile.ProcessingStatus;
import cardprofile.TransactionType;
import cardprofile.UcafVersion;

import app.hex.HexBytes;

import com.sylatix.mpsdk.card.profile.v1.RemotePaymentDataV1Json;

public final class DsrpDataAdapter
implements DsrpData
{
  /**
   * Set by DigitizedCardProfileAdapter after construction. Every byte getter dereferences it, so
   * it must be assigned before use.
   */
  public RemotePaymentDataV1Json remotePaymentData;

  @Override
  public final byte[] getAip()
  {
    return HexBytes.fromHexString(remotePaymentData.aip).bytes;
  }

  @Override
  public final byte[] getCiacDecline()
  {
    return HexBytes.fromHexString(remotePaymentData.ciacDecline).bytes;
  }

  @Override
  public final byte[] getCvrMaskAnd()
  {
    return HexBytes.fromHexString(remotePaymentData.cvrMaskAnd).bytes;
  }

  @Override
  public final byte[] getExpiryDate()
  {
    // The expiry date bytes are returned exactly as hex-encoded in the JSON, with no reformatting.
    return HexBytes.fromHexString(remotePaymentData.applicationExpiryDate).bytes;
  }

  @Override
  public final byte[] getIssuerApplicationData()
  {
    return HexBytes.fromHexString(remotePaymentData.issuerApplicationData).bytes;
  }

  @Override
  public final byte[] getPanSequenceNumber()
  {
    return HexBytes.fromHexString(remotePaymentData.panSequenceNumber).bytes;
  }

  @Override
  public final byte[] getPar() {
    return null;
  }

  @Override
  public final byte[] getTrack2EquivalentData()
  {
    return HexBytes.fromHexString(remotePaymentData.track2Equivalent).bytes;
  }

  @Override
  public final UcafVersion getUcafVersion() {
    return UcafVersion.V0;
  }

  @Override
  public final TransactionType getUmdGeneration() {
    return null;
  }

  @Override
  public final ProcessingStatus getCvmModel() {
    return null;
  }
}
