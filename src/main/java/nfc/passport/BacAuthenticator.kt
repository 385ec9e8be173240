/*
 * Runs Basic Access Control against an ISO-DEP passport chip. Keys derived from the MRZ drive a
 * GET CHALLENGE and MUTUAL AUTHENTICATE exchange through ApduSender, and the card's decrypted
 * reply yields session keys and a send sequence counter. doBAC hands those values to the
 * SecureMessaging instance, which readFile then uses to read a file header and body in chunks.
 * runAuthFlow fixes the order of the steps (select, BAC, file reads, chip authentication) on one
 * connection that is closed when the flow ends.
 */
package nfc.passport

import android.nfc.Tag
import android.nfc.tech.IsoDep
import io.codevo.ykb.tapauth.nfc.CardServiceException
import io.codevo.ykb.tapauth.nfc.spongycastle.jce.provider.BouncyCastleProvider
import java.io.ByteArrayOutputStream
import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1

class BacAuthenticator(tag: Tag) {
    val authResult: AuthRequestModel = AuthRequestModel()

    /**
     * Recreated at the start of each runAuthFlow call, before any step runs; runAuthFlow waits on
     * it after the last step.
     */
    private lateinit var latch: CountDownLatch

    val isoDep: IsoDep = IsoDep.get(tag)
    private var encKey: SecretKeySpec? = null
    private var macKey: SecretKeySpec? = null
    /**
     * Send sequence counter that doBAC builds from both nonces; a Long holds all 8 bytes, so a
     * value with the top bit set is negative.
     */
    private var ssc = 0L
    private val random = SecureRandom()
    /**
     * Triple-DES CBC without padding, so every input must be a whole number of 8-byte blocks; the
     * 32-byte values encrypted and decrypted in mutualAuthenticate meet this.
     */
    private val cipher: Cipher = Cipher.getInstance("DESede/CBC/NoPadding")
    private val mac: Mac = Mac.getInstance("ISO9797Alg3Mac", BouncyCastleProvider())
    /**
     * Eight zero bytes, one DES block, used as the CBC IV for each encrypt and decrypt in the
     * handshake.
     */
    private val iv = IvParameterSpec(ByteArray(8))
    private val appletAid = byteArrayOf(
        0xa0.toByte(),
        0x00.toByte(),
        0x00.toByte(),
        0x02.toByte(),
        0x47.toByte(),
        0x10.toByte(),
        0x01.toByte()
    )

    /**
     * Built during construction, after isoDep, cipher and mac above it are initialised, so those
     * are set. encKey and macKey are still null and ssc is 0 at this point, so doBAC must assign
     * the session values before any secure-messaging read.
     */
    private val secureMessaging: SecureMessaging = SecureMessaging().apply {
        this.cipher = this@BacAuthenticator.cipher
        this.mac = this@BacAuthenticator.mac
        this.encKey = this@BacAuthenticator.encKey
        this.macKey = this@BacAuthenticator.macKey
        this.ssc = this@BacAuthenticator.ssc
        this.isoDep = this@BacAuthenticator.isoDep
    }

    var dataGroups: List<Any>? = null
    /**
     * Fraction of work done; doBAC raises it by progressStep and reports it to the listener.
     */
    private var progress = 0.0
    private val progressRead = 0.6
    private val progressAuth = 0.1
    private val progressStep = 0.1
    private var chipAuthenticationSucceeded = false
    private var sessionReady = false
    /**
     * Progress reporting casts this to ReaderCallback, so a Listener that is not also a
     * ReaderCallback makes the cast throw ClassCastException.
     */
    private var listener: Listener? = null

    fun runAuthFlow(mrzInfo: MrzInfo, challenge: ByteArray): AuthRequestModel {
        latch = CountDownLatch(1)
        // Connects first; isoDep.use closes the tag connection when the block ends, including when
        // a step throws.
        isoDep.connect()
        return isoDep.use {
            // BAC runs after the applet is selected, and it must come before any secure-messaging
            // read, because readFile needs the session keys and counter that doBAC stores in
            // secureMessaging.
            val selectDone = measureMs(::sendSelectApplet)
            val bacDone = measureMs(::doBAC, mrzInfo)
            val readDone = measureMs(::readAllAvailableFiles)
            val authDone = measureMs(::authenticateChip, challenge)
            // Waits at most 10 seconds; the Boolean from await is not used, so authResult is
            // returned whether or not the count reached zero.
            latch.await(10, TimeUnit.SECONDS)
            authResult
        }
    }

    // Runs the given step and returns its duration in milliseconds.
    private inline fun measureMs(function: KFunction0<Unit>): Long {
        val start = System.nanoTime()
        function.invoke()
        return (System.nanoTime() - start) / 1000 / 1000
    }

    // Runs the given step with its argument and returns its duration in milliseconds.
    private inline fun <T> measureMs(function: KFunction1<T, Unit>, argument: T): Long {
        val start = System.nanoTime()
        function.invoke(argument)
        return (System.nanoTime() - start) / 1000 / 1000
    }


    /**
     * Selects a file with the given command, then reads its header and body over secure messaging;
     * the result is the header bytes followed by the body bytes.
     */
    private fun readFile(command: CommandApdu): ByteArray {
        secureMessaging.transmit(command)
        val fileHeader = secureMessaging.readFileHeader()
        val rawBytes = ByteArrayOutputStream()

        // Decodes the BER-TLV length from the header's second byte, where adding 256 turns a
        // negative signed byte into 0–255. Below 0x80 that byte is the length itself. Otherwise
        // its low seven bits count the length bytes that follow. Example: header 60 82 01 2C gives
        // needed 2 and length 0x012C = 300.
        val length = fileHeader.data!![1].let { head ->
            val signed = head.toInt()
            val adjusted = if (signed < 0) signed + 256 else signed
            var result = adjusted
            if (adjusted and 128 != 0) {
                val needed = adjusted and 127
                result = 0

                for (index in 0 until needed) {
                    val value = fileHeader.data!![index + 2].toInt()
                    result = result shl 8 or if (value < 0) value + 256 else value
                }
            }

            result
        }

        // Short bodies are read in one READ BINARY at offset 4 (P1 0, P2 4). The byte count is
        // length-2 here and length-1 in the next branch. Example: length 90 reads 88 bytes.
        if (length <= 127) {
            rawBytes.write(secureMessaging.readBinary(length - 2, 0.toByte(), 4).data!!)
        } else if (128 <= length && length < 256) {
            rawBytes.write(secureMessaging.readBinary(length - 1, 0.toByte(), 4).data!!)
        } else {
            // Longer bodies are read in chunks of at most 216 bytes, starting at offset 4, with
            // the offset split into P1 (high byte) and P2 (low byte). Example: length 300 reads
            // 216 bytes at offset 4, then 84 bytes at offset 220 (P1 0x00, P2 0xDC).
            var totalRemaining = length
            var offset = 4


            while (totalRemaining > 0) {
                if (totalRemaining <= 216) {
                    rawBytes.write(
                        secureMessaging.readBinary(
                            totalRemaining,
                            (offset and '\uff00'.code shr 8).toByte(),
                            (offset and 255).toByte()
                        ).data!!
                    )
                    break
                }

                rawBytes.write(
                    secureMessaging.readBinary(
                        216,
                        (offset and '\uff00'.code shr 8).toByte(),
                        (offset and 255).toByte()
                    ).data!!
                )
                offset += 216
                totalRemaining -= 216
            }
        }

        val offsetBytes = rawBytes.toByteArray()
        // Reusing the stream needs this reset, or the body would appear twice in the result.
        rawBytes.reset()
        rawBytes.write(fileHeader.data!!)
        rawBytes.write(offsetBytes)
        return rawBytes.toByteArray()
    }


    /**
     * Encrypts rndIFD, rndICC and kIFD, MACs the cryptogram, sends it as MUTUAL AUTHENTICATE and
     * returns the card's decrypted 32-byte reply. It is synchronized on the instance so that two
     * calls cannot interleave init and doFinal on the shared cipher and mac.
     */
    @Synchronized
    private fun mutualAuthenticate(
        rndIFD: ByteArray,
        rndICC: ByteArray,
        kIFD: ByteArray,
        encKey: SecretKeySpec,
        macKey: SecretKeySpec
    ): ByteArray {
        try {
            cipher.init(Cipher.ENCRYPT_MODE, encKey, iv)
            // Eight bytes of rndIFD, eight of rndICC and sixteen of kIFD make 32 bytes, four DES
            // blocks, so NoPadding accepts the input.
            val result = ByteArray(32)
            System.arraycopy(rndIFD, 0, result, 0, 8)
            System.arraycopy(rndICC, 0, result, 8, 8)
            System.arraycopy(kIFD, 0, result, 16, 16)
            val eIFD: ByteArray = cipher.doFinal(result)

            if (eIFD.size != 32) {
                throw IllegalStateException("Cryptogram wrong length " + eIFD.size)
            }

            mac.init(macKey)
            // Pad with 0x80 followed by zeros up to a multiple of 8 bytes before computing the MAC
            val paddedStream = ByteArrayOutputStream()
            paddedStream.write(eIFD, 0, eIFD.size)
            paddedStream.write(128)
            while (paddedStream.size() % 8 != 0) {
                paddedStream.write(0)
            }
            // Example: the 32-byte cryptogram plus 0x80 plus seven zero bytes gives 40 bytes, from
            // which the MAC produces an 8-byte checksum.
            val mIFD: ByteArray = mac.doFinal(paddedStream.toByteArray())
            // Command data is the 32-byte cryptogram followed by the 8-byte MAC, sent with INS
            // 0x82 and Le 40.
            val cmdData = ByteArray(40)
            System.arraycopy(eIFD, 0, cmdData, 0, 32)
            System.arraycopy(mIFD, 0, cmdData, 32, 8)

            val cmd = CommandApdu(
                0, 0x82, 0, 0,
                cmdData,
                cmdData.size
            )

            var rapdu = ApduSender.transmit(cmd, isoDep)

            val rapdu2 = rapdu.data
            var sw2 = rapdu.getStatusWord().toShort()
            if (rapdu2 == null) throw CardServiceException(sw2)
            // If the status is not 9000, the command is sent again with Le 0, and that reply must
            // be exactly 40 data bytes plus the two status bytes.
            if (sw2 != 0x9000.toShort()) {
                val le = 0
                val cmd2 = CommandApdu(0, 0x82, 0, 0, cmdData, le)
                rapdu = ApduSender.transmit(cmd2, isoDep)
                val rapdu2 = rapdu.data
                sw2 = rapdu.getStatusWord().toShort()
                if (rapdu2 == null) throw CardServiceException(sw2)
                require(rapdu.getRawBytes().size == 40 + 2) { "Mutual authentication failed: expected length: 40 + 2, actual length: " + rapdu.data?.size + '2' }
            }

            cipher.init(Cipher.DECRYPT_MODE, encKey, iv)
            // Drops the last 10 raw bytes, the 8-byte MAC and the 2 status bytes, before
            // decrypting; a 42-byte reply leaves 32 bytes.
            val response =
                cipher.doFinal(rapdu.getRawBytes(), 0, rapdu.getRawBytes().size - 10)
            if (response.size != 32) {
                throw CardServiceException(sw2)
            }
            return response
        } catch (e: GeneralSecurityException) {
            var m = e.localizedMessage
            if (m != null) {
                m += "  "
            }
            // A GeneralSecurityException becomes CardServiceException with status -1. Other
            // exceptions, including CardServiceException from transmit, propagate unchanged
            // through the next clause.
            throw CardServiceException(-1)
        } catch (e2: Exception) {
            "$e2"
            throw e2
        }
    }


    /**
     * Derives kEnc and kMac from the MRZ key seed (mode 1 for encryption, 2 for MAC), completes
     * the challenge-response, then stores the session keys and counter here and in
     * secureMessaging.
     */
    @Synchronized
    fun doBAC(mrzInfo: MrzInfo) {
        // If the document number, date of birth or date of expiry is empty, this throws
        // IllegalArgumentException before any APDU is sent.
        require(
            !(mrzInfo.documentNumber.isEmpty()
                    || mrzInfo.dateOfBirth.isEmpty()
                    ||
                    mrzInfo.dateOfExpiry.isEmpty())
        ) { "missing parameter" }
        val seed = PassportUtils.deriveKeySeed(mrzInfo)
        val kEnc = PassportUtils.deriveKey(1, seed)
        val kMac = PassportUtils.deriveKey(2, seed)

        // Step 1 – get challenge
        val response2 = ApduSender.transmit(CommandApdu(0, 0x84, 0, 0, 0, 8), isoDep).data
        // GET CHALLENGE (INS 0x84, Le 8) returns the card nonce rndICC; null data fails the
        // checkNotNull below.
        val nicc = response2?.copyOf()

        // Step 3 – generate random values
        val rndIFD = ByteArray(8)
        random.nextBytes(rndIFD)
        val kIFD = ByteArray(16)
        random.nextBytes(kIFD)

        // Step 4 – mutual authenticate
        val challengeData = nicc
        checkNotNull(challengeData) { "challenge data must not be null" }
        val encMsg = mutualAuthenticate(rndIFD, challengeData, kIFD, kEnc, kMac)

        // Step 5 – compute session keys
        val kICC = ByteArray(16)
        // The decrypted reply holds rndICC, then rndIFD, then kICC, so kICC is bytes 16–31.
        System.arraycopy(encMsg, 16, kICC, 0, 16)
        val keySeed = ByteArray(16)
        // The session key seed is kIFD XOR kICC, taken byte by byte over 16 bytes.
        for (i in 0..15) {
            keySeed[i] = (kIFD[i].toInt() xor kICC[i].toInt()).toByte()
        }
        encKey = PassportUtils.deriveKey(1, keySeed)
        macKey = PassportUtils.deriveKey(2, keySeed)

        // Step 7 – compute send sequence counter for Secure Messaging
        var long5 = 0L
        // The counter is the last four bytes of rndICC followed by the last four bytes of rndIFD,
        // with `and 255` keeping each byte unsigned. Example: ...11223344 and ...AABBCCDD give
        // 0x11223344AABBCCDD.
        check(challengeData.size == 8) { "Wrong length input" }
        for (i in 4..7) {
            long5 = (long5 shl 8) + (challengeData[i].toInt() and 255).toLong()
        }
        for (i in 4..7) {
            long5 = (long5 shl 8) + (rndIFD[i].toInt() and 255).toLong()
        }
        ssc = long5
        // secureMessaging was given null keys and counter 0 at construction; these assignments
        // give it the session values.
        secureMessaging.encKey = encKey
        secureMessaging.macKey = macKey
        secureMessaging.ssc = long5
        // Each doBAC call adds 0.1, so repeated runs on the same instance keep raising the
        // reported progress.
        progress += progressStep
        val currentProgress = progress
        listener?.let {
            val listener = it as ReaderCallback
            listener.readingState.progress = currentProgress
            listener.readingState.notifySteps(ProgressEvent.Step.READING_DATA)
        }
    }

    abstract class Listener
}
