/*
 * Assembles an issuer-application-data block from a header, a PAN, a counter and optional CdCvm
 * bytes, and wraps it in a CryptogramResponse. The constructor stores the parts and clears
 * issuerApplicationData. validate runs the base checks and then the CdCvm length check.
 * createRequest writes the parts into a buffer started from the header.
 */
package emv.cryptogram2;

import com.sylatix.mchipengine.d.MChipEngine;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;

import app.util3.ByteArray;

public final class IssuerDataRequest extends BaseRequest {

    public IssuerDataRequest(byte[] responseHeader, byte[] responsePan, byte[] responseCounter, byte[] responseCdCvm) {
        super(0);
        this.header = responseHeader;
        this.pan = responsePan;
        this.counter = responseCounter;
        this.cdCvm = responseCdCvm;
        this.issuerApplicationData = null;
    }

    @Override
    public final CryptogramResponse createRequest() throws MChipEngine {
        ByteArray shortValue = ByteArray.fromBytes(this.header);

        try {
            // Parts go in at fixed positions. Two CdCvm bytes at 8 end at 10, where the eight-byte
            // counter block starts, and that block ends at 18, the count taken from the header.
            shortValue.copyFrom(0, 0, this.header, 18);
            shortValue.write(2, this.pan);
            byte[] cdCvm = this.cdCvm;
            if (cdCvm != null) {
                shortValue.write(8, cdCvm);
            }
            byte[] counterTemplate = {0, 0, 0, 0, 0, 0, 0, -1};
            ByteArray counterBlock = new ByteArray(counterTemplate, 8);
            // The five counter bytes go in from index 1 of the template, which leaves indices 0, 6
            // and 7 as the template sets them.
            counterBlock.copyFrom(1, 0, this.counter, 5);
            byte[] counterBytes = counterBlock.bytes;
            shortValue.copyFrom(10, 0, counterBytes, counterBytes.length);
            byte[] issuerData = this.issuerApplicationData;
            if (issuerData != null) {
                // Issuer application data is cut to at most 14 bytes
                byte[] cutArray = issuerData.length <= 14 ? issuerData : new ByteArray(issuerData, 14).bytes;
                shortValue.append(cutArray);
            }
        } catch (InvalidInputException exception) {
            // A length problem from any of these writes is rethrown as MChipEngine, with the
            // original message appended.
            throw new MChipEngine("Issuer Application Data components have incorrect length: " + exception.getMessage());
        }
        return new CryptogramResponse(shortValue);
    }

    @Override
    public final void validate() throws MChipEngine {
        super.validate();

        byte[] cdCvm = this.cdCvm;
        // A null CdCvm is allowed and is not written. When present it must be exactly two bytes to
        // fill positions 8 and 9.
        if (cdCvm != null && cdCvm.length != 2) {
            throw new MChipEngine("CdCvm Information has incorrect length: " + this.cdCvm.length);
        }
    }
}
