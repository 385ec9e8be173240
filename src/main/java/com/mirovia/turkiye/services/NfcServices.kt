/*
 * Reads a payment card over NFC through the native l2paycorekernel library and passes the card
 * number and expiry to a listener. nfcMasterpass prepares a TapPassID session and writes
 * configuration from the cakfiles.json and rdol.json assets. It then runs the card read on a
 * one-off worker thread. The raw result goes to handleCardResult, which parses the TLV data into
 * the shared tlvList and builds an NfcCard. Every outcome, thrown exceptions included, reaches the
 * listener through onSuccess or onFailed on that worker thread, and the session is stopped
 * afterwards.
 */
package com.mirovia.turkiye.services

import android.content.Context
import com.example.l2paycorekernel.CardTransactionAnalysisResult
import com.example.l2paycorekernel.CardTransactionResult
import com.example.l2paycorekernel.DecisionMap
import com.example.l2paycorekernel.TLVParser
import com.example.l2paycorekernel.TapPassID
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.MpNfcListener
import com.mirovia.turkiye.models.nfc.NfcCard
import com.mirovia.turkiye.nfc.AssetReader
import com.mirovia.turkiye.nfc.CakFileLoader
import com.mirovia.turkiye.nfc.ReturnDataObjectListLoader
import com.mirovia.turkiye.response.ServiceError
import java.io.IOException
import java.util.concurrent.Executors

class NfcServices {
    companion object {

        /**
         * Holds the last parsed TLV data, keyed by hex tag and shared by every call. It is
         * overwritten only on an accepted result, so data from an earlier read stays here after a
         * rejected one.
         */
        private var tlvList: Map<String?, ByteArray?>? = null

        /**
         * Runs when the companion is first initialised, so the native library is loaded before any
         * kernel call; a load failure is rethrown as RuntimeException carrying the linker message.
         */
        init {
            try {
                System.loadLibrary("l2paycorekernel")
            } catch (e: UnsatisfiedLinkError) {
                throw RuntimeException("Failed to load native library: " + e.message)
            }
        }

        /**
         * Writes each byte as two upper-case hex digits, e.g. bytes 0x12 and 0xAB give 12AB; a
         * negative byte such as -1 prints as FF.
         */
        private fun byteArrayToHexString(data: ByteArray): String {
            val hexString = StringBuilder()
            for (b in data) {
                hexString.append(String.format("%02X", b))
            }
            return hexString.toString()
        }

        /**
         * Keeps the first four characters, e.g. 271231 becomes 2712; inputs of four or fewer
         * characters come back unchanged.
         */
        private fun getFirstFourCharacters(input: String): String {
            return if (input.length > 4) {
                input.substring(0, 4)
            } else {
                input
            }
        }

        private fun handleCardResult(result: Int, cardTransactionResult: CardTransactionResult) : NfcCard{

            // Only these three kernel results are read as a card; any other value yields an
            // NfcCard flagged false with empty fields.
            if (result == 0xA1 || result == 0xA2 || result == 0xA5) {
                tlvList = TLVParser.parseTLV(cardTransactionResult.data)
                val decisionResult: CardTransactionAnalysisResult =
                    TapPassID.Analysis(result, cardTransactionResult)
                val response: String = DecisionMap.getMessage(result)
                val isSuccess: Boolean = decisionResult.isTransactionSuccess

                // Tags 5A and 5F24 must both be present, otherwise the !! throws and nfcMasterpass
                // reports the exception through onFailed.
                val pan = tlvList!!["5A"]!!
                val expiration = tlvList!!["5F24"]!!
                val pan2= byteArrayToHexString(pan)
                val expiration2 = byteArrayToHexString(expiration)
                // Trailing F padding is stripped from the hex number, e.g. 123456789012345F
                // becomes 123456789012345.
                val pan3 = byteArrayToHexString(pan).trimEnd('F')
                val expiration3 = getFirstFourCharacters(byteArrayToHexString(expiration))

                var nfcCard : NfcCard = NfcCard(true,pan3, expiration3)
                return  nfcCard
            } else {
                result.toString()
                var nfcCard : NfcCard = NfcCard(false,"", "")
                return nfcCard
            }
        }


        /**
         * Each asset file is loaded in its own try, so a failure with cakfiles.json does not stop
         * rdol.json; errors are printed and swallowed, so callers never see them.
         */
        fun initConfig(appContext: Context){
            try {
                val jsonString = AssetReader.readAssetFile(appContext ,"cakfiles.json")
                val cakFiles = CakFileLoader.loadCakFilesFromJsonString(jsonString)
                for (cakFile in cakFiles) {
                    cakFile.saveToFile(appContext)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                val jsonString = AssetReader.readAssetFile(appContext ,"rdol.json")
                val returnDataObjectLists = ReturnDataObjectListLoader.loadReturnDataObjectListsFromJsonString(jsonString)
                for (returnDataObjectList in returnDataObjectLists) {
                    returnDataObjectList.saveToFile(appContext)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Kernel init and asset configuration run on the caller's thread before the read is
         * queued, so the caller waits for the asset I/O.
         */
        fun nfcMasterpass(context: Context, mpNfcListener: MpNfcListener){
            val apiService = TapPassID(context) // Context gereklidir
            apiService.init()
            initConfig(context)
            // A new single-thread executor is made per call, so the listener is called on that
            // worker thread, not the main thread.
            val executor = Executors.newSingleThreadExecutor()  // Asenkron işlem için

            executor.execute {
                try {
                    val result = CardTransactionResult()
                    // The read blocks here until the kernel returns a decision code, which is
                    // passed on together with the filled result.
                    val decision = apiService.start(60000, 1000, result)
                    val cardResult = handleCardResult(decision, result)
                    if (cardResult.isValid()) {
                        mpNfcListener.onSuccess(cardResult)
                    } else {
                        mpNfcListener.onFailed(ServiceError(MPError.ResponseDecodeFailure, "Card Read Failed"))
                    }
                } catch (e: Exception) {
                    // Hata yönetimi
                    mpNfcListener.onFailed(ServiceError(MPError.ResponseDecodeFailure, e.message))
                } finally {
                    // Stops the session on success, failure and exception alike.
                    apiService.stop()
                }
            }
            // shutdown lets the queued read finish and then ends the worker thread; nothing more
            // can be submitted to it.
            executor.shutdown()
        }



    }
}
