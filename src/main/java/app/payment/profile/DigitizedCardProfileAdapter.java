/*
 * Adapts a version 1 digitized card profile JSON to CardProfile. It reads the card id, country
 * code and PAN directly, and hands out adapters for its remote, contactless and wallet sections.
 * Those adapters hold references into this same JSON object.
 */
package app.payment.profile;

import cardprofile.CardData;
import cardprofile.CardProfile;
import cardprofile.DsrpData;
import card.ProfileState;
import cardprofile.WalletData;

import app.date.Preconditions;
import app.hex.HexBytes;

import com.sylatix.mpsdk.card.profile.v1.ContactlessPaymentDataV1Json;
import com.sylatix.mpsdk.card.profile.v1.DigitizedCardProfileV1Json;
import com.sylatix.mpsdk.card.profile.v1.RemotePaymentDataV1Json;

public final class DigitizedCardProfileAdapter
implements CardProfile
{
  public final DigitizedCardProfileV1Json profile;

  public DigitizedCardProfileAdapter(DigitizedCardProfileV1Json profile)
  {
    this.profile = profile;
  }

  @Override
  public final ProfileState getVersion() {
    return this.profile.getProfileVersion();
  }

  @Override
  public final byte[] getCardCountryCode()
  {
    return HexBytes.fromHexString(this.profile.mppLiteModule.cardRiskManagementData.crmCountryCode).bytes;
  }

  @Override
  public final DsrpData getDsrpData()
  {
    // Without a remote payment section, null is returned instead of an adapter.
    RemotePaymentDataV1Json remotePaymentData = this.profile.mppLiteModule.remotePaymentData;
    if (remotePaymentData == null) {
      return null;
    }
    DsrpDataAdapter result = new DsrpDataAdapter();
    result.remotePaymentData = remotePaymentData;
    return result;
  }

  @Override
  public final byte[] getDigitizedCardId()
  {
    return HexBytes.fromHexString(this.profile.digitizedCardId).bytes;
  }

  @Override
  public final byte[] getPan()
  {
    // The PAN is taken from the first 19 characters of the card id with every F removed, then
    // padded with one F to an even length. For example, "5412345678901234FFF" gives 16 digits and
    // 8 bytes, while 19 digits with no F become 20 characters and 10 bytes.
    String panString = this.profile.digitizedCardId.substring(0, 19).replaceAll("F", "");
    if (panString.length() % 2 != 0) {
      panString = panString.concat("F");
    }
    return Preconditions.hexToBytes(panString);
  }

  @Override
  public final CardData getContactlessPaymentData()
  {
    ContactlessPaymentDataV1Json cpData = this.profile.mppLiteModule.contactlessPaymentData;
    if (cpData == null) {
      return null;
    }
    ContactlessPaymentAdapter result = new ContactlessPaymentAdapter();
    result.contactlessPaymentData = cpData;

    return result;
  }

  @Override
  public final WalletData getWalletData()
  {
    // Creates a new adapter on each call; it reads its timeouts through this object's profile.
    WalletDataAdapter out = new WalletDataAdapter();
    out.owner = this;
    return out;
  }

  @Override
  public final boolean isTransactionIdRequired() {
    return true;
  }
}
