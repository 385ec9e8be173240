package app.binding.amount

import app.bootstrap.AppBootstrap
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.sylatix.mpsdk.implementation.D_2
import descriptors.Declaration
import descriptors.TypeParameter
import encoding.Decoder
import encoding.Writer
import jsonformat.JsonDecoder
import jsonformat.JsonEncoder
import typeparams.AbstractTypeParameter
import typeparams.LazyTypeParameter
import belvotix.MapSubstitution
import belvotix.Substitution
import belvotix.SubstitutionWrapper
import belvotix.Substitutor
import belvotix.TypeNode
import belvotix.WrappedType

/**
 * Copied library internals (kotlin-reflect type substitution, kotlinx-coroutines flow, kotlinx-serialization
 * Json checks, ZXing RSS maths, Play services ApiException) that were merged into PaymentUtils; none of the
 * app's callers use them. Kept out of the build.
 */
object PaymentUtilsInternals {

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
