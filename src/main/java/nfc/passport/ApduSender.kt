package nfc.passport

import android.nfc.TagLostException
import android.nfc.tech.IsoDep
import io.codevo.ykb.tapauth.nfc.CardServiceException
import io.codevo.ykb.tapauth.nfc.spongycastle.util.Strings
import io.codevo.ykb.tapauth.nfc.spongycastle.util.encoders.Hex

object ApduSender {

    /**
     * Sends raw APDU bytes to the tag and returns the parsed response.
     *
     * @throws TagLostException if the NFC tag is lost during transmission (re-thrown as-is).
     * @throws CardServiceException if the response is missing or shorter than two bytes.
     * @throws CardServiceException with status word -1 in place of any other Exception
     *   encountered during transceive or response checking; CardServiceExceptions are
     *   re-thrown as-is.
     */
    fun transmit(commandApdu: CommandApdu, isoDep: IsoDep): ResponseApdu {
        // Catches run in order: TagLostException and CardServiceException are rethrown unchanged,
        // and only other exceptions become status -1.
        return try {
            // The timeout is in milliseconds, so each transceive may take up to 50 s.
            isoDep.timeout = 50000
            val apduBytes = commandApdu.bytes.copyOf()
            Strings.a(Hex.b(apduBytes, 0, apduBytes.size))

            val value: ByteArray? = isoDep.transceive(apduBytes)

            // A status word needs two trailing bytes, so shorter replies are rejected before
            // parsing.
            if (value == null || value.size < 2) {
                throw CardServiceException(-1)
            }

            val responseApdu = ResponseApdu(value)

            Strings.a(Hex.b(byteArrayOf(responseApdu.sw1), 0, 1))
            Strings.a(Hex.b(byteArrayOf(responseApdu.sw2), 0, 1))
            PassportUtils.checkResponse(commandApdu, responseApdu)

            ResponseApdu(value)
        } catch (e2: TagLostException) {
            throw e2
        } catch (e3: CardServiceException) {
            throw e3
        } catch (e4: Exception) {
            e4.localizedMessage
            throw CardServiceException(-1)
        }
    }
}
