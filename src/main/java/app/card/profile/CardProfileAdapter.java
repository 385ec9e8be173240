/*
 * Presents a DigitizedCardProfileV2Json through the CardProfile interface. Identifier fields
 * stored as hex strings in commonData are decoded to bytes on every call. The optional contactless
 * and DSRP sections come back wrapped in their own adapters, or as null when absent. Wallet data
 * is read through a WalletDataAdapter that points back to this object.
 */
package app.card.profile;

import app.card.api.CardData;
import app.card.api.CardProfile;
import app.card.api.DsrpData;
import card.ProfileState;
import app.card.api.WalletData;
import app.hex.HexBytes;

import com.sylatix.mpsdk.card.profile.v2.ContactlessPaymentDataV2Json;
import com.sylatix.mpsdk.card.profile.v2.DigitizedCardProfileV2Json;
import com.sylatix.mpsdk.card.profile.v2.DsrpDataV2Json;

public final class CardProfileAdapter implements CardProfile {
    /**
     * Read by every getter here and by WalletDataAdapter through its owner field. It is not
     * copied, so later changes to the JSON object show in later calls.
     */
    public final DigitizedCardProfileV2Json profile;

    public CardProfileAdapter(DigitizedCardProfileV2Json profile) {
        this.profile = profile;
    }

    @Override // app.card.api.CardProfile
    public byte[] getCardCountryCode() {
        // mchipCardProfile and commonData are dereferenced without checks, so a profile lacking
        // either throws NullPointerException here and in the other commonData getters.
        return HexBytes.fromHexString(this.profile.mchipCardProfile.commonData.cardCountryCode).bytes;
    }

    @Override // app.card.api.CardProfile
    public CardData getContactlessPaymentData() {
        DigitizedCardProfileV2Json digitizedCardProfileV2Json = this.profile;
        ContactlessPaymentDataV2Json contactlessPaymentDataV2Json = digitizedCardProfileV2Json.mchipCardProfile.contactlessPaymentData;
        // Returns null when the profile has no contactless section. Otherwise the adapter receives
        // both the section and the whole profile.
        if (contactlessPaymentDataV2Json != null) {
            ContactlessPaymentAdapter contactlessPaymentAdapter = new ContactlessPaymentAdapter();
            contactlessPaymentAdapter.data = contactlessPaymentDataV2Json;
            contactlessPaymentAdapter.profile = digitizedCardProfileV2Json;
            return contactlessPaymentAdapter;
        }
        return null;
    }

    @Override // app.card.api.CardProfile
    public byte[] getDigitizedCardId() {
        return HexBytes.fromHexString(this.profile.mchipCardProfile.commonData.digitizedCardId).bytes;
    }

    @Override // app.card.api.CardProfile
    public DsrpData getDsrpData() {
        // Returns null when the profile has no DSRP section.
        DsrpDataV2Json dsrpDataV2Json = this.profile.mchipCardProfile.dsrpData;
        if (dsrpDataV2Json == null) {
            return null;
        }
        DsrpDataAdapter dsrpDataAdapter = new DsrpDataAdapter();
        dsrpDataAdapter.data = dsrpDataV2Json;
        return dsrpDataAdapter;
    }

    @Override // app.card.api.CardProfile
    public byte[] getPan() {
        return HexBytes.fromHexString(this.profile.mchipCardProfile.commonData.pan).bytes;
    }

    @Override // app.card.api.CardProfile
    public ProfileState getVersion() {
        return this.profile.getProfileVersion();
    }

    @Override // app.card.api.CardProfile
    public WalletData getWalletData() {
        // A new adapter is built on each call. It holds no data of its own and reads the profile
        // through owner every time.
        WalletDataAdapter walletDataAdapter = new WalletDataAdapter();
        walletDataAdapter.owner = this;
        return walletDataAdapter;
    }

    @Override // app.card.api.CardProfile
    public boolean isTransactionIdRequired() {
        return this.profile.mchipCardProfile.commonData.isTransactionIdRequired;
    }
}
