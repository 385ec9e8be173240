package profile.adapter;

import cardapi.CardData;
import cardapi.CardProfile;
import cardapi.DsrpData;
import card.ProfileState;
import cardapi.WalletInfo;
import app.request.KeyStoreHandle;
import transactiontype.Base16Codec;
import digitizedcard.ContactlessPayload;
import digitizedcard.DsrpPayload;
import digitizedcard.MessageEncoder;

/**
 * Adapts a MessageEncoder card profile to CardProfile, with the key store handle passed on for
 * contactless data.
 */
public final class CardDataProvider implements CardProfile {

    public final MessageEncoder cardData;
    public final KeyStoreHandle engine;

    public CardDataProvider(MessageEncoder profile, KeyStoreHandle handle) {
       this.cardData = profile;
       this.engine = handle;
    }

    @Override
    public byte[] getCardCountryCode() {
       return this.cardData.cardProfile.riskManagementData.crmCountryCode;
    }

    @Override
    public CardData getContactlessPaymentData() {
        ContactlessPayload payload = this.cardData.cardProfile.contactlessPaymentData;
        ContactlessPayloadAdapter adapter = new ContactlessPayloadAdapter();
        adapter.payload = payload;
        adapter.engine = engine;
        return adapter;
    }

    @Override
    public byte[] getDigitizedCardId() {
        // The whole card id is decoded as hex.
        return Base16Codec.decode(this.cardData.cardId);
    }

    @Override
    public DsrpData getDsrpData() {
        DsrpPayload dsrpPayload = this.cardData.cardProfile.dsrpData;
        if (dsrpPayload == null) {
            return null;
        }
        DsrpPayloadAdapter adapter = new DsrpPayloadAdapter();
        adapter.payload = dsrpPayload;
        return adapter;
    }

    @Override
    public byte[] getPan() {
        // Needs a card id of at least 19 characters. All uppercase F is dropped and one F is added
        // back if the digit count is odd, so "1234567890123456FFF" gives 16 digits and then 8
        // bytes.
        String panData = this.cardData.cardId.substring(0, 19).replaceAll("F", "");
        String panStr = panData.length() % 2 != 0 ? panData + "F" : panData;
        return Base16Codec.decode(panStr);
    }

    @Override
    public ProfileState getVersion() {
        // Always reports V1, whatever the profile holds.
        return ProfileState.V1;
    }

    @Override
    public WalletInfo getWalletData() {
        WalletData walletData = new WalletData();
        walletData.owner = this;
        return walletData;
    }

    @Override
    public boolean isTransactionIdRequired() {
        // Always true for this profile type.
        return true;
    }

}
