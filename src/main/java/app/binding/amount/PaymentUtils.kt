package app.binding.amount

import tasks.ActionListener
import android.view.View
import android.widget.ImageView
import animation.AnimationListener
import app.bootstrap.AppBootstrap
import app.bootstrap.AppUtils
import app.callbacks.StringCallback
import codecs.ByteStringCodec
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.sylatix.mpsdk.implementation.D_2
import app.util3.AppSettings
import descriptors.Declaration
import descriptors.TypeParameter
import encoding.Decoder
import encoding.Writer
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
import jsonformat.JsonDecoder
import jsonformat.JsonEncoder
import app.log3.ErrorLogger
import providers.SeedProvider
import api.services.ServiceManager2
import app.seal.login.OctopusIdSession
import tasks.FailureListener
import json.serialization.ByteHexTransformer
import json.serialization.EncodedValueTransformer
import json.serialization.InlineNullTransformer
import typeparams.AbstractTypeParameter
import typeparams.LazyTypeParameter
import belvotix.MapSubstitution
import belvotix.Substitution
import belvotix.SubstitutionWrapper
import belvotix.Substitutor
import belvotix.TypeNode
import belvotix.WrappedType

/**
 * Most callbacks here do nothing; only onFailure, getSeed and onSuccess do any work.
 */
open class PaymentUtils : AnimationListener, StringCallback, SeedProvider, FailureListener, ActionListener {
    override fun onResult(str: String) {}

    override fun onCompleted() {}

    override fun onAnimationStart() {}

    override fun onFailure(e: Exception) {
        ErrorLogger.logError("DynamicLinks", "Exception in initializeFirebaseDynamicLinks", e)
    }

    /**
     * Returns a new CommonUtils on every call; nothing is cached.
     */
    override fun getSeed(): Any? {
        return CommonUtils()
    }

    override fun onSuccess(obj: Any?) {
        // A non-String result throws ClassCastException; a null result is stored and submitted as
        // a null token.
        val token = obj as String?
        SessionHolder.instance().pendingLink = token
        val octopusIdSession = OctopusIdSession()
        octopusIdSession.setOctopusIdToken(token)
        ServiceManager2.getInstance().deviceService.submitSession(octopusIdSession)
            .enqueue(AppUtils(16))
    }

    companion object {
        @JvmField
        var cachedConfig: AppSettings? = null

        @JvmField
        var retryCount = 0

        @JvmField
        val lock = Any()

        /**
         * Reports a null argument (or, for index 4, a null result) of the type parameter substitution.
         */
        @JvmStatic
        fun throwNotNullViolation(i: Int): Nothing {
            // Indexes 1-3 come from substitute and 6-8 from substituteWithBounds; 5 or any other
            // unlisted index reports 'typeParameters'. For example, 2 gives "Argument for @NotNull
            // parameter 'newContainingDeclaration' of
            // kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor.substituteTypeParameters
            // must not be null".
            val format = if (i != 4) "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            else "@NotNull method %s.%s must not return null"
            // The array matches the placeholder count of the chosen format: three for argument
            // messages, two for the return message.
            val args = arrayOfNulls<Any>(if (i != 4) 3 else 2)
            when (i) {
                1, 6 -> args[0] = "originalSubstitution"
                2, 7 -> args[0] = "newContainingDeclaration"
                3, 8 -> args[0] = "result"
                4 -> args[0] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor"
                else -> args[0] = "typeParameters"
            }
            if (i != 4) {
                args[1] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor"
            } else {
                args[1] = "substituteTypeParameters"
            }
            if (i != 4) {
                args[2] = "substituteTypeParameters"
            }
            val message = String.format(format, *args)
            // Argument indexes throw IllegalArgumentException; only index 4 throws
            // IllegalStateException.
            throw if (i != 4) IllegalArgumentException(message) else IllegalStateException(message)
        }

        @JvmStatic
        fun serializeToJson(obj: Any?): String {
            // A fresh serializer is built on each call, so excludes and transformers never carry
            // over between calls.
            val jsonSerializer = JSONSerializer()
            // Drops the class property from every object in the serialized graph.
            jsonSerializer.exclude("*.class")
            jsonSerializer.transform(EncodedValueTransformer(0), ByteStringCodec::class.java)
            jsonSerializer.transform(ByteHexTransformer(0), java.lang.Byte.TYPE)
            jsonSerializer.transform(InlineNullTransformer(0), Void.TYPE)
            return jsonSerializer.serialize(obj)
        }

        @JvmStatic
        suspend fun <T> invokeWithSuppression(
            collector: Failure,
            action: suspend FlowCollector<T>.(Throwable?) -> Unit,
            cause: Throwable?
        ) {
            try {
                collector.action(cause)
            } catch (e: Throwable) {
                // Throwable.addSuppressed rejects adding an exception to itself, so the original
                // is attached only when the action threw a different one.
                if (cause != null && cause !== e) {
                    e.addSuppressed(cause)
                }
                throw e
            }
        }

        @JvmStatic
        fun Writer.requireJsonEncoder() {
            if (this !is JsonEncoder) {
                throw IllegalStateException(
                    "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got " + this::class
                )
            }
        }

        @JvmStatic
        fun Decoder.requireJsonDecoder(): JsonDecoder {
            return if (this is JsonDecoder) {
                this
            } else {
                throw IllegalStateException(
                    "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " + this::class
                )
            }
        }

        /**
         * Returns C(n, k). It multiplies from n down to max(k, n-k)+1 and divides by 1..min(k,
         * n-k) along the way. After t steps c equals C(n, t), so every division is exact and
         * intermediates stay below the full product. Example: binomial(5, 2) gives 5/1 = 5, then
         * 5*4/2 = 10. k = 0 or k = n gives 1. A large n can still overflow Int.
         */
        @JvmStatic
        fun binomial(n: Int, k: Int): Int {
            val m: Int
            val i: Int
            if (n - k > k) {
                i = n - k
                m = k
            } else {
                m = n - k
                i = k
            }
            var c = 1
            var d = 1
            for (e in n downTo 1 + i) {
                c *= e
                if (d <= m) {
                    c /= d++
                }
            }
            while (d <= m) {
                c /= d++
            }
            return c
        }

        @JvmStatic
        fun toApiException(status: Status): ApiException {
            return if (status.c != null) ResolvableApiException(status) else ApiException(status)
        }

        @JvmStatic
        fun getCachedConfig(): AppSettings {
            // With no cached value, every call builds a new AppSettings with profile "MChip"; it
            // is not stored in cachedConfig.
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
            return list?.size ?: 0
        }

        /**
         * Ranks widths among sequences with the same length and total. For each position before
         * the last, it counts the sequences that match the earlier positions and hold a smaller
         * value at that position, and subtracts terms for elements larger than value. With
         * noNarrow, sequences containing no element equal to 1 are left out. Example with value 8
         * and noNarrow false: [1, 2] gives 0 and [2, 1] gives 1.
         */
        @JvmStatic
        fun countPermutations(value: Int, widths: IntArray, noNarrow: Boolean): Int {
            var count = 0
            for (i in widths) {
                count += i
            }
            var result = 0
            var mask = 0
            for (i in 0 until widths.size - 1) {
                // Bit i is set only while position i is at 1, and bits of earlier positions whose
                // width was exactly 1 are never cleared. So mask == 0 means no 1 has been placed
                // yet.
                mask = 1 shl i or mask
                var k = 1
                while (k < widths[i]) {
                    var unassigned = count - k
                    var result2 = binomial(unassigned - 1, widths.size - i - 2)
                    // The guard keeps the binomial's first argument from falling below its second.
                    if (noNarrow && mask == 0 && unassigned - (widths.size - i - 1) >= widths.size - i - 1) {
                        result2 -= binomial(unassigned - (widths.size - i), widths.size - i - 2)
                    }
                    // With two or more positions left, one oversized element j could occupy any of
                    // them, so the fill-ins of the rest are multiplied by that count. With one
                    // position left, that element equals unassigned, so at most one sequence is
                    // dropped.
                    result += if (widths.size - i - 1 > 1) {
                        var j = unassigned - (widths.size - i - 2)
                        var result3 = 0
                        while (j > value) {
                            result3 += binomial(unassigned - j - 1, widths.size - i - 3)
                            j--
                        }
                        result2 - (widths.size - i - 1) * result3
                    } else if (unassigned > value) result2 - 1 else result2
                    k++
                    mask = mask and (1 shl i).inv()
                }
                // For widths of at least 1, k equals widths[i] here, so count becomes the total of
                // the positions still to rank.
                count -= k
            }
            return result
        }

        @JvmStatic
        fun sizeSuffix(list: ArrayList<*>): String {
            // A list of three gives " (3)", including the leading space.
            return " (" + list.size.toString() + ")"
        }

        @JvmStatic
        fun toHashMap(list: List<PreferenceEntry>?): HashMap<Any?, Any?> {
            val hashMap = HashMap<Any?, Any?>()
            // Null or empty input gives an empty map; a repeated key keeps the last entry's value.
            if (list != null && list.size != 0) {
                for (preferenceEntry in list) {
                    hashMap[preferenceEntry.getPreferenceKey()] = preferenceEntry.getPreferenceValue()
                }
            }
            return hashMap
        }

        /**
         * Null matches no code, so all card type checks return false for it. "V" is both credit
         * and virtual, "VD" is debit and virtual, and "VY" is prepaid and virtual.
         */
        @JvmStatic
        fun isCreditCardType(cardType: String?): Boolean {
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

        @JvmStatic
        fun toQRDestination(cardDTO: PaymentBaseCardDTO?): PaymentQRDestinationDTO? {
            // Null input gives null, but a card type matching none of the three checks gives a DTO
            // with no fields set.
            if (cardDTO == null) {
                return null
            }
            val paymentQRDestinationDTO = PaymentQRDestinationDTO()
            // Credit is tested first, so "V" is handled as credit. Each branch casts to its
            // subclass, so a card whose type code disagrees with its class throws
            // ClassCastException.
            if (isCreditCardType(cardDTO.getCardType())) {
                paymentQRDestinationDTO.setCardNo(cardDTO.getCardNo())
                paymentQRDestinationDTO.setClubName(cardDTO.getClubName())
                paymentQRDestinationDTO.setProductNo(cardDTO.getProductNo())
                paymentQRDestinationDTO.setCardType(cardDTO.getCardType())
                paymentQRDestinationDTO.setClubCode(cardDTO.getClubCode())
                val paymentCreditCardDTO = cardDTO as PaymentCreditCardDTO
                val statementIssueDate = paymentCreditCardDTO.getStatementIssueDate()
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
                paymentQRDestinationDTO.setPcExpiryDate(paymentPrepaidCardDTO.getExpiryDate())
                paymentQRDestinationDTO.setPcCurrentBalance(paymentPrepaidCardDTO.getCurrentBalance())
                paymentQRDestinationDTO.setCurrency(paymentPrepaidCardDTO.getCurrency())
            }
            return paymentQRDestinationDTO
        }

        @JvmStatic
        fun setCardIcon(imageView: ImageView, cardCode: String?, accountType: String?) {
            // A null cardCode hides the icon. "Q" shows icon_qnb_card_small whatever the account
            // type. "T" shows the board icon for account type "H" and icon_tl_card_small
            // otherwise.
            if (cardCode == null) {
                imageView.visibility = View.GONE
                return
            }
            imageView.visibility = View.VISIBLE
            if (cardCode == "Q") {
                imageView.setImageResource(R.drawable.icon_qnb_card_small)
                return
            }
            // Visibility was set to VISIBLE above; any other code switches it back to GONE.
            if (cardCode != "T") {
                imageView.visibility = View.GONE
            } else if ("H" == accountType) {
                imageView.setImageResource(R.drawable.icon_board_card_large)
            } else {
                imageView.setImageResource(R.drawable.icon_tl_card_small)
            }
        }

        @JvmStatic
        fun substitute(
            list: List<TypeParameter>,
            substitutor: Substitution?,
            descriptor: Declaration?,
            result: ArrayList<in AbstractTypeParameter>?
        ): Substitutor {
            if (substitutor == null) throwNotNullViolation(1)
            if (descriptor == null) throwNotNullViolation(2)
            if (result == null) throwNotNullViolation(3)
            val tmp = substituteWithBounds(list, substitutor, descriptor, result, null)
            // substituteWithBounds returns null only when a bound fails to substitute; here that
            // becomes an AssertionError.
            return if (tmp != null) tmp else throw AssertionError("Substitution failed")
        }

        /**
         * Copies each parameter in list into a new LazyTypeParameter owned by descriptor and
         * appends the copies to result in list order. Returns substitutor combined with the
         * old-to-new mapping. When changedFlag is given, changedFlag[0] is set to true if any
         * upper bound changed; it is never reset to false.
         */
        @JvmStatic
        fun substituteWithBounds(
            list: List<TypeParameter>,
            substitutor: Substitution?,
            descriptor: Declaration?,
            result: ArrayList<in AbstractTypeParameter>?,
            changedFlag: BooleanArray?
        ): Substitutor? {
            if (substitutor == null) throwNotNullViolation(6)
            if (descriptor == null) throwNotNullViolation(7)
            if (result == null) throwNotNullViolation(8)
            val hashMap = HashMap<Any?, Any?>()
            val hashMap2 = HashMap<Any?, Any?>()
            var index = 0
            // Every copy exists before any bound is substituted, so a bound naming a sibling
            // parameter, even a later one, already has a mapping. index restarts at 0 whatever
            // result already holds.
            for (typeParameterDescriptor in list) {
                val decoratedTypeParameter = LazyTypeParameter.createForModification(
                    descriptor,
                    typeParameterDescriptor.getAnnotations(),
                    typeParameterDescriptor.isReified(),
                    typeParameterDescriptor.getVariance(),
                    typeParameterDescriptor.getName(),
                    index,
                    typeParameterDescriptor.getSource()
                )
                hashMap[typeParameterDescriptor.getTypeConstructor()] =
                    WrappedType(decoratedTypeParameter.create())
                hashMap2[typeParameterDescriptor] = decoratedTypeParameter
                result.add(decoratedTypeParameter)
                index++
            }
            val substitution: Substitution =
                MapSubstitution(hashMap, false)
            val create2: Substitutor =
                Substitutor.create(substitutor, substitution)
            val create3: Substitutor =
                Substitutor.create(SubstitutionWrapper(substitutor), substitution)
            for (typeParameterDescriptor2 in list) {
                val lazyTypeParameter =
                    hashMap2[typeParameterDescriptor2] as LazyTypeParameter
                for (bound in typeParameterDescriptor2.getUpperBounds()) {
                    val classifier = bound.getConstructor().getDeclarationDescriptor()
                    val substitution2: Substitutor =
                        if (classifier is TypeParameter && D_2.x(classifier, null, null)) create2 else create3
                    // One failing bound returns null. Copies already added to result stay there,
                    // with bounds partly filled and not marked initialized.
                    val type: TypeNode = substitution2.substituteType(3, bound) ?: return null
                    if (type !== bound && changedFlag != null) {
                        changedFlag[0] = true
                    }
                    if (lazyTypeParameter.initialized) {
                        throw IllegalStateException("Type parameter descriptor is already initialized: " + lazyTypeParameter.describe())
                    }
                    if (!AppBootstrap.isTypeParameterType(type)) {
                        lazyTypeParameter.upperBounds.add(type)
                    }
                }
                // A descriptor listed twice maps to its last copy in hashMap2, so its second
                // occurrence finds that copy initialized and throws.
                if (lazyTypeParameter.initialized) {
                    throw IllegalStateException("Type parameter descriptor is already initialized: " + lazyTypeParameter.describe())
                }
                lazyTypeParameter.initialized = true
            }
            return create2
        }
    }
}
