/*
 * Holds card data for the DSRP profile. ProfileLoader fills it field by field from the remote
 * payment data, but only after validating each required item.
 */
package app.profile2;

import app.binding.amount.PaymentUtils;
import app.masterpass.callback.CallbackAdapter;
import app.util3.ByteArray;

import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipProfileException;

import session.IccData;

import java.util.Objects;

public final class DsrpProfileData extends AbstractMChipProfile {
    public ByteArray track2Equivalent;
    public ByteArray aip;
    public ByteArray panSequenceNumber;
    public ByteArray cvrMaskAnd;
    public ByteArray ciacDecline;
    public ExpirationDate expirationDate;
    public IccData iccData;

    @Override
    public final String toString() {

        PaymentUtils.getCachedConfig().getClass();
        this.countryCodeCopy.toHex();
        this.countryCodeBytes.toHex();
        Objects.toString(this.cardType);
        Objects.toString(this.profileType);
        this.expirationDate.parseDate().format();
        this.track2Equivalent.toHex();
        this.aip.toHex();
        this.panSequenceNumber.toHex();
        this.cvrMaskAnd.toHex();
        this.ciacDecline.toHex();

        Objects.toString(this.iccData);

        return "DsrpProfileData";
    }

    public DsrpProfileData(CallbackAdapter callbackAdapter) throws MChipProfileException {
        super(callbackAdapter);
    }
}
