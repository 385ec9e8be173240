package app.util5

import H0.P_2
import com.sylatix.mpsdk.implementation.D_2
import belvotix.A_2
import belvotix.B_2
import belvotix.g0_2
import belvotix.k0_2
import belvotix.m0_2
import belvotix.t_2
import kotlin.NoWhenBranchMatchedException
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.findPolymorphicSerializer

/**
 * Members of CommonUtilities that are copied library internals (kotlin-reflect type approximation,
 * kotlinx-serialization, kotlin.time, protobuf text escaping) and that no caller of the app uses;
 * moved here verbatim. This file stays out of the build.
 */
object CommonUtilitiesInternals {
        @JvmStatic
        fun buildTypeProjections(
            list: ArrayList<ol.d_2>,
            based: A_2
        ): A_2 {
            based.t().size
            list.size
            // One projection is built per entry of list, in the same order.
            val projections = ArrayList<g0_2>(
                Sj.m_2.D(
                    list, 10
                )
            )
            for (triple in list) {
                val superProjection: g0_2
                val lower = triple.b
                val upper = triple.c
                kl.c_2.a.d(lower, upper)

                superProjection = when {
                    lower == upper || triple.a.R() == 2 -> g0_2(lower)
                    qk.j_2.E(lower) && triple.a.R() != 2 ->
                        g0_2(
                            if (triple.a.R() !=
                                3
                            ) 3 else 1, upper
                        )
                    else ->
                        if (qk.j_2.x(upper) && upper.B()) {
                            g0_2(
                                if (2 ==
                                    triple.a.R()
                                ) 1 else 2, lower
                            )
                        } else {
                            g0_2(
                                if (triple.a.R() !=
                                    3
                                ) 3 else 1, upper
                            )
                        }
                }
                projections.add(superProjection)
            }

            return Bb.e_2.r(based, projections, null, 6)
        }

        /**
         * Returns a pair (a, b) built per case: flexible types, captured type constructors, and
         * types whose arguments are approximated one by one.
         */
        @JvmStatic
        fun approximateCapturedTypes(
            from: A_2
        ): ol.a_2<A_2> {
            // Both bounds are approximated recursively; the a halves, then the b halves, are
            // recombined into one type each.
            if (P_2.v(from)) {
                val lower =
                    approximateCapturedTypes(P_2.x(from))
                val upper =
                    approximateCapturedTypes(P_2.J(from))
                val asFlexible = com.sylatix.mpsdk.implementation.B_2.g(
                    B_2.c(
                        P_2.x(
                            lower.a
                        ), P_2.J(upper.a)
                    ), from
                )
                val asFlexible2 =
                    com.sylatix.mpsdk.implementation.B_2.g(
                        B_2.c(
                            P_2.x(
                                lower.b
                            ), P_2.J(upper.b)
                        ), from
                    )
                return ol.a_2<A_2>(asFlexible, asFlexible2)
            } else if (from.x() is Wk.b_2) {
                val typeConstructor = from.x() as Wk.b_2
                val captured =
                    typeConstructor.getProjection()
                val unsafeCapture =
                    m0_2.j(captured.getType(), from.B())
                val lightCollection = from.B()
                val arrageOfUpper =
                    o0.d_2.b(captured.a())
                val arrangeOpposite: ol.a_2<A_2>
                // o0.d_2.b of the captured projection must give 1 or 2; any other result throws
                // AssertionError.
                if (arrageOfUpper != 1) {
                    if (arrageOfUpper != 2) {
                        throw AssertionError("Only nontrivial projections should have been captured, not: $captured")
                    } else {
                        arrangeOpposite = ol.a_2<A_2>(
                            m0_2.j(
                                D_2.s(from).n(),
                                lightCollection
                            ), unsafeCapture
                        )
                    }
                } else {
                    val safePromote =
                        D_2.s(from).o()
                    arrangeOpposite =
                        ol.a_2<A_2>(unsafeCapture, safePromote)
                }
                return arrangeOpposite
            } else if (from.t().isEmpty() || from.t().size != from.x().getParameters().size) {
                return ol.a_2<A_2>(from, from)
            } else {
                val minimalFlexible = ArrayList<ol.d_2>()
                val from1 = ArrayList<ol.d_2>()
                for (pair in from.t().zip(
                    from.x().getParameters()
                )) {
                    val projection = pair.first
                    val parameter = pair.second
                    val step =
                        parameter.R()
                    val arrangedFlag: ol.d_2
                    // 3 stands for an invariant argument (star projection)
                    val capture =
                        if (projection.c()) 3 else
                            k0_2.b(
                                step,
                                projection.a()
                            )
                    when (o0.d_2.b(capture)) {
                        0 -> {
                            arrangedFlag =
                                ol.d_2(
                                    parameter,
                                    projection.getType(),
                                    projection.getType()
                                )
                        }
                        1 -> {
                            arrangedFlag =
                                ol.d_2(
                                    parameter,
                                    projection.getType(),
                                    Zk.a_2.e(parameter).o()
                                )
                        }
                        2 -> {
                            arrangedFlag =
                                ol.d_2(
                                    parameter,
                                    Zk.a_2.e(parameter).n(),
                                    projection.getType()
                                )
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Arguments with projection.c() are not approximated further and go into both
                    // lists unchanged.
                    if (projection.c()) {
                        minimalFlexible.add(arrangedFlag)
                        from1.add(arrangedFlag)
                        continue
                    }
                    val lower =
                        approximateCapturedTypes(
                            arrangedFlag.b
                        )
                    val lowerMin = lower.a
                    val lowerMax = lower.b
                    val upper =
                        approximateCapturedTypes(
                            arrangedFlag.c
                        )
                    val upperMin = upper.a
                    val upperMax = upper.b
                    val element = arrangedFlag.a
                    // The first list pairs lower.b with upper.a; the second pairs lower.a with
                    // upper.b.
                    val lowerVariance = ol.d_2(element, lowerMax, upperMin)
                    val upperVariance = ol.d_2(element, lowerMin, upperMax)
                    minimalFlexible.add(lowerVariance)
                    from1.add(upperVariance)
                }
                val collection = minimalFlexible
                val result: A_2
                // an argument whose lower bound is not a subtype of its upper bound collapses the lower type
                if (!collection.any { argument: ol.d_2 ->
                        !kl.c_2.a.d(
                            argument.b,
                            argument.c
                        )
                    }) {
                    result = buildTypeProjections(minimalFlexible, from)
                } else {
                    result =
                        D_2.s(from).n()
                }
                return ol.a_2<A_2>(result, buildTypeProjections(from1, from))
            }
        }

        @JvmStatic
        @OptIn(InternalSerializationApi::class)
        fun <T : Any> AbstractPolymorphicSerializer<T>.encodePolymorphic(encoder: Encoder, value: T): SerializationStrategy<T> {
            // findPolymorphicSerializer throws SerializationException naming the subclass when
            // none is registered for the base class.
            return this.findPolymorphicSerializer(encoder, value)
        }

        @JvmStatic
        fun convertTimeUnit(clock: Double, source: DurationUnit, dest: DurationUnit): Double {
            // Number of dest units in one source unit. When it is 0 the destination unit is the
            // coarser one, so the reverse factor divides instead: seconds to milliseconds gives
            // 1000, so 2.5 becomes 2500; milliseconds to seconds gives 0, so 2500 / 1000 = 2.5.
            val destMicros = dest.toTimeUnit().convert(1L, source.toTimeUnit())

            return if (destMicros > 0) clock * destMicros
            else clock / source.toTimeUnit().convert(1L, dest.toTimeUnit())
        }

        @JvmStatic
        fun tk.k_2.findContainingClass(): tk.h_2? {
            val classifier = this.d_6()
            return if (classifier != null && this !is tk.D_2) {
                if (classifier.d_6() !is tk.D_2) {
                    classifier.findContainingClass()
                } else {
                    if (classifier is tk.h_2) classifier else null
                }
            } else {
                null
            }
        }

        @JvmStatic
        fun A_2.isUnresolvedType(): Boolean {
            return this.n0() is t_2
        }

        @JvmStatic
        fun escapeByteString(bytes: A5.e_2): String {
            val builder = StringBuilder(bytes.size())
            for (i in 0 until bytes.size()) {
                val byteAt = bytes.a(i)
                when (byteAt.toInt()) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    12 -> builder.append("\\f")
                    10 -> builder.append("\\n")
                    13 -> builder.append("\\r")
                    9 -> builder.append("\\t")
                    11 -> builder.append("\\v")
                    else -> {
                        if (byteAt >= 32 && byteAt <= 126) {
                            builder.append(byteAt.toInt().toChar())
                        } else {
                            // Three-digit octal escape; the first digit keeps 2 bits because a
                            // byte's top octal digit is at most 3. E.g. 0xFF (-1) gives \377 and 0
                            // gives \000.
                            builder.append('\\')
                            builder.append((48 + (0x03 and byteAt.toInt().ushr(6))).toChar())
                            builder.append((48 + (0x07 and byteAt.toInt().ushr(3))).toChar())
                            builder.append((48 + (0x07 and byteAt.toInt())).toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun wk.A_2.resolveClassByFqName(fqName: Sk.c_2): tk.e_2? {
            val lookupLocation = Bk.b_2.FROM_BUILTINS
            if (fqName.d()) {
                return null
            }
            val parentName = fqName.e()
            val memberScope = this.g0(parentName).r()
            val shortName = fqName.f()
            // The package scope must be a cl.a_2 or this cast throws ClassCastException.
            val classifier = (memberScope as cl.a_2).g(shortName, lookupLocation)
            val topLevelClass = if (classifier is tk.e_2) classifier else null
            if (topLevelClass != null) {
                return topLevelClass
            }
            // not found at package level: look among the inner classes of the parent class
            val outerClass = this.resolveClassByFqName(fqName.e())
            val innerScope = outerClass?.G0()
            val innerClassifier = if (innerScope != null) {
                innerScope.g(fqName.f(), lookupLocation)
            } else {
                null
            }
            return if (innerClassifier is tk.e_2) innerClassifier else null
        }

}
