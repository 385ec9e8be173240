/*
 * Combines no-op listener callbacks with static helpers for payment cards. onSuccess takes a token
 * string, stores it as the session's pending link, and sends it in an OctopusIdSession request
 * through the device service. The companion holds the rest of the helpers. It sorts cards by type
 * code and converts a card DTO into a QR destination DTO. It also picks card icons, serializes
 * objects to JSON and offers null-tolerant collection helpers and a fallback config. The type
 * checks overlap: "V" is both credit and virtual, "VD" is debit and virtual, and "VY" is prepaid
 * and virtual.
 */
package app.binding.amount

import tasks.ActionListener
import android.view.View
import android.widget.ImageView
import animation.AnimationListener
import app.bootstrap.AppUtils
import app.callbacks.StringCallback
import app.util3.ByteArray as ByteStringCodec
import app.util3.AppSettings
import flexjson.JSONSerializer
import app.util2.CommonUtils
import io.codevo.wallet.R
import io.codevo.wallet.common.util.DateFormatType
import io.codevo.wallet.common.util.SessionHolder
import io.codevo.wallet.model.home.PreferenceEntry
import io.codevo.wallet.pay.yapikredipay.models.PaymentBaseCardDTO
import io.codevo.wallet.pay.yapikredipay.models.PaymentCreditCardDTO
import io.codevo.wallet.pay.yapikredipay.models.PaymentDebitCardDTO
import io.codevo.wallet.pay.yapikredipay.models.PaymentPrepaidCardDTO
import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO
import app.log3.ErrorLogger
import api.services.ServiceManager2
import app.seal.login.OctopusIdSession
import tasks.FailureListener
import json.serialization.ByteHexTransformer
import json.serialization.EncodedValueTransformer
import json.serialization.InlineNullTransformer

open class PaymentUtils : AnimationListener, StringCallback, FailureListener, ActionListener<Any?> {
    override fun onResult(str: String) {}

    fun onCompleted() {}

    override fun onAnimationStart() {}

    /**
     * Every failure is logged under the same fixed tag and message, whatever exception arrives.
     */
    override fun onFailure(e: Exception) {
        ErrorLogger.logError("DynamicLinks", "Exception in initializeFirebaseDynamicLinks", e)
    }

    /**
     * Builds a new CommonUtils on each call and returns it typed as Any?.
     */
    fun getSeed(): Any? {
        return CommonUtils()
    }

    /**
     * The cast accepts null, but a non-String result throws ClassCastException before anything is
     * stored. The same token is saved in the session and sent to the device service, with
     * AppUtils(16) as the callback.
     */
    override fun onSuccess(obj: Any?) {
        val token = obj as String?
        SessionHolder.instance().pendingLink = token
        val octopusIdSession = OctopusIdSession()
        octopusIdSession.setOctopusIdToken(token)
        ServiceManager2.getInstance().deviceService.getOctopusId(octopusIdSession)
            .enqueue(AppUtils(16))
    }

    companion object {
        /**
         * Read by getCachedConfig; while it is null, that method builds a default without storing
         * it here.
         */
        @JvmField
        var cachedConfig: AppSettings? = null

        @JvmField
        var retryCount = 0

        @JvmField
        val lock = Any()

        /**
         * The "*.class" pattern excludes the class property at every nesting level. Transformers
         * are registered per type: ByteStringCodec values, primitive bytes and void.
         */
        @JvmStatic
        fun serializeToJson(obj: Any?): String {
            val jsonSerializer = JSONSerializer()
            jsonSerializer.exclude("*.class")
            jsonSerializer.transform(EncodedValueTransformer(0), ByteStringCodec::class.java)
            jsonSerializer.transform(ByteHexTransformer(0), java.lang.Byte.TYPE)
            jsonSerializer.transform(InlineNullTransformer(0), Void.TYPE)
            return jsonSerializer.serialize(obj)
        }

        /**
         * The fallback is never assigned to cachedConfig, so each call made while the cache is
         * empty returns a distinct AppSettings with profile "MChip".
         */
        @JvmStatic
        fun getCachedConfig(): AppSettings {
            val commonConfig = cachedConfig
            if (commonConfig != null) {
                return commonConfig
            }
            val commonConfig2 = AppSettings()
            commonConfig2.profile = "MChip"
            return commonConfig2
        }

        @JvmStatic
        fun sizeOrZero(list: List<*>?): Int {
            // A null list counts as 0.
            return list?.size ?: 0
        }

        @JvmStatic
        fun sizeSuffix(list: ArrayList<*>): String {
            // Example: a list with 3 elements gives " (3)", including the leading space.
            return " (" + list.size.toString() + ")"
        }

        /**
         * Later entries with the same key overwrite earlier ones. Null or empty input gives an
         * empty map, and null keys or values are kept.
         */
        @JvmStatic
        fun toHashMap(list: List<PreferenceEntry>?): HashMap<String?, String?> {
            val hashMap = HashMap<String?, String?>()
            if (list != null && list.size != 0) {
                for (preferenceEntry in list) {
                    hashMap[preferenceEntry.getPreferenceKey()] = preferenceEntry.getPreferenceValue()
                }
            }
            return hashMap
        }

        @JvmStatic
        fun isCreditCardType(cardType: String?): Boolean {
            // Matching is exact and case-sensitive, and null gives false. Example: "V" returns
            // true here and also in isVirtualCardType.
            return listOf("M", "S", "V").contains(cardType)
        }

        @JvmStatic
        fun isDebitCardType(cardType: String?): Boolean {
            return listOf("D", "VD").contains(cardType)
        }

        @JvmStatic
        fun isNullOrEmpty(collection: Collection<*>?): Boolean {
            return collection == null || collection.isEmpty()
        }

        @JvmStatic
        fun isNotEmpty(collection: Collection<*>?): Boolean {
            return collection != null && !collection.isEmpty()
        }

        @JvmStatic
        fun isPrepaidCardType(cardType: String?): Boolean {
            return listOf("Y", "VY").contains(cardType)
        }

        @JvmStatic
        fun isVirtualCardType(cardType: String?): Boolean {
            return listOf("V", "VD", "VY").contains(cardType)
        }

        /**
         * Branches are tested in the order credit, debit, prepaid, and the first match wins. Each
         * branch casts cardDTO to its subclass, so a DTO whose class disagrees with its type code
         * throws ClassCastException. An unrecognised type code returns an empty DTO, not null.
         */
        @JvmStatic
        fun toQRDestination(cardDTO: PaymentBaseCardDTO?): PaymentQRDestinationDTO? {
            if (cardDTO == null) {
                return null
            }
            val paymentQRDestinationDTO = PaymentQRDestinationDTO()
            // Example: type "V" lands in this branch because credit is checked before any other
            // type.
            if (isCreditCardType(cardDTO.getCardType())) {
                paymentQRDestinationDTO.setCardNo(cardDTO.getCardNo())
                paymentQRDestinationDTO.setClubName(cardDTO.getClubName())
                paymentQRDestinationDTO.setProductNo(cardDTO.getProductNo())
                paymentQRDestinationDTO.setCardType(cardDTO.getCardType())
                paymentQRDestinationDTO.setClubCode(cardDTO.getClubCode())
                val paymentCreditCardDTO = cardDTO as PaymentCreditCardDTO
                val statementIssueDate = paymentCreditCardDTO.getStatementIssueDate()
                // A null statement date leaves the field unset instead of being formatted.
                if (statementIssueDate != null) {
                    paymentQRDestinationDTO.setStatementIssueDate(
                        DateFormatType.ddMMyyyyDelimiterWithSlash.format(
                            statementIssueDate
                        )
                    )
                }
                paymentQRDestinationDTO.setAvailableCardLimit(paymentCreditCardDTO.getAvailableCardLimit())
            } else if (isDebitCardType(cardDTO.getCardType())) {
                paymentQRDestinationDTO.setCardNo(cardDTO.getCardNo())
                paymentQRDestinationDTO.setClubName(cardDTO.getClubName())
                paymentQRDestinationDTO.setProductNo(cardDTO.getProductNo())
                paymentQRDestinationDTO.setCardType(cardDTO.getCardType())
                paymentQRDestinationDTO.setClubCode(cardDTO.getClubCode())
                val paymentDebitCardDTO = cardDTO as PaymentDebitCardDTO
                paymentQRDestinationDTO.setAvailableBalance(paymentDebitCardDTO.getAvailableBalance())
                paymentQRDestinationDTO.setCurrentBalance(paymentDebitCardDTO.getCurrentBalance())
                paymentQRDestinationDTO.setCurrency(paymentDebitCardDTO.getCurrency())
            } else if (isPrepaidCardType(cardDTO.getCardType())) {
                paymentQRDestinationDTO.setCardNo(cardDTO.getCardNo())
                paymentQRDestinationDTO.setClubName(cardDTO.getClubName())
                paymentQRDestinationDTO.setProductNo(cardDTO.getProductNo())
                paymentQRDestinationDTO.setCardType(cardDTO.getCardType())
                paymentQRDestinationDTO.setClubCode(cardDTO.getClubCode())
                val paymentPrepaidCardDTO = cardDTO as PaymentPrepaidCardDTO
                // Prepaid values go to separate pc-prefixed fields, while the currency shares its
                // setter with the debit branch.
                paymentQRDestinationDTO.setPcExpiryDate(paymentPrepaidCardDTO.getExpiryDate())
                paymentQRDestinationDTO.setPcCurrentBalance(paymentPrepaidCardDTO.getCurrentBalance())
                paymentQRDestinationDTO.setCurrency(paymentPrepaidCardDTO.getCurrency())
            }
            return paymentQRDestinationDTO
        }

        @JvmStatic
        fun setCardIcon(imageView: ImageView, cardCode: String?, accountType: String?) {
            if (cardCode == null) {
                imageView.visibility = View.GONE
                return
            }
            imageView.visibility = View.VISIBLE
            if (cardCode == "Q") {
                imageView.setImageResource(R.drawable.icon_qnb_card_small)
                return
            }
            // The view was made visible above, so unknown codes reset it to GONE here.
            if (cardCode != "T") {
                imageView.visibility = View.GONE
            } else if ("H" == accountType) {
                imageView.setImageResource(R.drawable.icon_board_card_large)
            } else {
                imageView.setImageResource(R.drawable.icon_tl_card_small)
            }
        }
    }
}
