/*
 * Joins fields from several card data objects into one byte array for a response. build appends,
 * in a fixed order, the low four bits of the first status byte, slice(0,4) of dataPart2,
 * slice(4,8) of dataPart1, the counter value, the unpredictable number value, the request data and
 * the first two bytes of the cryptogram value. The constructor sets every field once, and build
 * reads them without changing them.
 */
package app.emv.transaction;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;

import app.apdu2.ApduListener;
import card.model.ApplicationTransactionCounter;
import card.model.CardDataModel;
import cvm.CommandApduRequest;
import emv.cryptogram2.CryptogramResponse;
import emv.tags.UnpredictableNumber;
import app.util3.ByteArray;

public class ApduResponseBuilder {
    public final ApplicationTransactionCounter tagsA;
    public final UnpredictableNumber cardInfo;
    public final CommandApduRequest tokenInfo;
    public final CryptogramResponse authInfo;
    public final ByteArray statusSource;
    public final ByteArray dataPart1;
    public final ByteArray dataPart2;
    public final ByteArray dataPart3;
    public final ApduListener logger;

    public ApduResponseBuilder(ByteArray statusSource, ByteArray dataPart1,ByteArray dataPart2,
            ByteArray dataPart3, ApplicationTransactionCounter tagsA,
            UnpredictableNumber cardInfo, CommandApduRequest tokenInfo, CryptogramResponse authInfo) {
        this.logger = util.ConfigFactory.get();
        this.statusSource = statusSource;
        this.dataPart2 = dataPart2;
        this.dataPart3 = dataPart3;
        this.tagsA = tagsA;
        this.cardInfo = cardInfo;
        this.tokenInfo = tokenInfo;
        this.authInfo = authInfo;
        this.dataPart1 = dataPart1;
    }

    public final ByteArray build() throws InvalidInputException {
        // Masking with 0xF keeps only the low four bits, so a first byte of 0x25 becomes 0x05.
        // statusSource must hold at least one byte or the index throws.
        ByteArray ucafV0ResponseList = ByteArray.fromByte((byte) (this.statusSource.bytes[0] & 0xF));
        ByteArray leadingPart = this.dataPart2.slice(0,4);
        ucafV0ResponseList.append(leadingPart.bytes);
        ByteArray trailingPart = this.dataPart1.slice(4,8);
        ucafV0ResponseList.append(trailingPart.bytes);
        // The counter value must hold ByteArray, or the cast throws ClassCastException.
        ucafV0ResponseList.append(((ByteArray) this.tagsA.value).bytes);
        ucafV0ResponseList.append(this.cardInfo.value.bytes);
        ucafV0ResponseList.append(this.tokenInfo.data.bytes);
        // The cryptogram response is read through its CardDataModel type to reach value.
        CardDataModel authData = this.authInfo;
        ucafV0ResponseList.append(ByteArray.fromByte(((ByteArray) authData.value).bytes[0]).bytes);
        ucafV0ResponseList.append(ByteArray.fromByte(((ByteArray) authData.value).bytes[1]).bytes);
        "ucafV0ResponseList = ".concat(ucafV0ResponseList.toHexString());
        return ucafV0ResponseList;
    }
}
