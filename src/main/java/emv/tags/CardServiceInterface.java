package emv.tags;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;
import app.util3.ByteArray;

/**
 * CVM Results (9F34): three bytes, the cardholder verification method performed (low six bits of
 * the first byte), its condition and its result. Leaves rawData and value null until decode runs.
 */
public final class CardServiceInterface extends DataElement<ByteArray> {

    public enum CvmCode {
        ONLINE_PIN,
        SIGNATURE,
        NO_CVM,
        UNEXPECTED_CVM_CODE
    }

    /**
     * The int is ignored; ExtendedTagFactory passes 0.
     */
    public CardServiceInterface(int i) { }

    @Override
    public final ByteArray getTag() { return ByteArray.fromHex("9F34"); }

    @Override
    public final void decode(ByteArray data) throws InvalidInputException {
        super.decode(data);
        this.value = data;
    }

    /**
     * 0x02 is an enciphered PIN verified online, 0x1E a signature, 0x1F no CVM required and 0x3F
     * no CVM performed; any other method, or no value, is unexpected.
     */
    public final CvmCode getCvmCode() {
        if (value == null || value.bytes.length == 0) {
            return CvmCode.UNEXPECTED_CVM_CODE;
        }
        switch (value.bytes[0] & 0x3F) {
            case 0x02:
                return CvmCode.ONLINE_PIN;
            case 0x1E:
                return CvmCode.SIGNATURE;
            case 0x1F:
            case 0x3F:
                return CvmCode.NO_CVM;
            default:
                return CvmCode.UNEXPECTED_CVM_CODE;
        }
    }
}
