package app.math.modular

import androidx.room.RoomDatabase
import app.telemetry.Flag
import app.telemetry.RequestDispatcher
import app.telemetry.ThreadPools
import tasks.ActionListener
import task.ActionTask
import java.lang.ref.ReferenceQueue
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * Members of [ModulusPoly] that none of the app's callers use (copied library internals: zxing PDF417 polynomial
 * over GF(929), Room invalidation tracking, a reference map, an SDK flag listener); kept verbatim, stays out of the build.
 */
class ModulusPolyInternals : ActionListener {
    /**
     * Fixed at construction. It decides which casts of source and payload are valid in each
     * method.
     */
    @JvmField
    val kind: Int

    @JvmField
    var source: Any? = null

    @JvmField
    var payload: Any? = null


    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> {
                // Concurrency level 10 only sizes the map. The queue in payload starts empty.
                source = ConcurrentHashMap<Any, Any>(16, 0.75f, 10)
                payload = ReferenceQueue<Any>()
            }
            else -> {}
        }
    }

    /**
     * Coefficients run from highest degree down, so [0, 0, 3, 1] becomes [3, 1], which is 3x + 1.
     * All zeros become [0], and an empty array throws. Without a leading zero the caller's array
     * is kept as is, not copied.
     */
    constructor(modulusField: Field929, coefficients: IntArray) {
        kind = 0
        if (coefficients.isEmpty()) {
            throw IllegalArgumentException()
        }
        source = modulusField
        val length = coefficients.size
        if (length > 1 && coefficients[0] == 0) {
            // strip leading zero coefficients
            var firstNonZero = 1
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == length) {
                payload = intArrayOf(0)
            } else {
                payload = coefficients.copyOfRange(firstNonZero, length)
            }
        } else {
            payload = coefficients
        }
    }

    constructor(database: RoomDatabase) {
        kind = 3
        source = database
        // Identity-based set: entries match by reference, not by equals().
        val set: MutableSet<Any> = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
        payload = set
    }

    fun add(other: ModulusPoly): ModulusPoly {
        val otherField = other.source as Field929
        val modulusField = source as Field929
        if (modulusField != otherField) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        }
        // These return the existing instances rather than copies.
        if (isZero()) {
            return other
        }
        if (other.isZero()) {
            return this
        }
        var larger = payload as IntArray
        var smaller = other.payload as IntArray
        if (larger.size <= smaller.size) {
            val temp = larger
            larger = smaller
            smaller = temp
        }
        // The shorter array lines up with the low-degree end. [1, 2, 3] + [4, 5] gives [1, add(2,
        // 4), add(3, 5)], and the top lengthDiff terms are copied unchanged.
        val sum = IntArray(larger.size)
        val lengthDiff = larger.size - smaller.size
        System.arraycopy(larger, 0, sum, 0, lengthDiff)
        for (i in lengthDiff until larger.size) {
            sum[i] = modulusField.add(smaller[i - lengthDiff], larger[i])
        }
        return ModulusPoly(modulusField, sum)
    }

    fun evaluate(x: Int): Int {
        // Shortcuts: x = 0 returns the constant term, and x = 1 returns the field sum of all
        // coefficients.
        if (x == 0) {
            return coefficient(0)
        }
        val modulusField = source as Field929
        val coefficients = payload as IntArray
        if (x == 1) {
            var result = 0
            for (coefficient in coefficients) {
                result = modulusField.add(result, coefficient)
            }
            return result
        }
        // Horner's rule from the highest coefficient. [2, 0, 1] at x = 3 gives (2*3 + 0)*3 + 1 =
        // 19, with each step reduced by the field.
        var result = coefficients[0]
        for (i in 1 until coefficients.size) {
            result = modulusField.add(modulusField.multiply(x, result), coefficients[i])
        }
        return result
    }

    fun coefficient(degree: Int): Int {
        val coefficients = payload as IntArray
        // Counts from the end because payload[0] holds the highest degree. degree must lie in
        // 0..degree().
        return coefficients[coefficients.size - 1 - degree]
    }

    fun degree(): Int {
        return (payload as IntArray).size - 1
    }

    fun isZero(): Boolean {
        // Relies on the constructor stripping leading zeros, so only the zero polynomial starts
        // with 0.
        return (payload as IntArray)[0] == 0
    }

    fun scale(scalar: Int): ModulusPoly {
        val modulusField = source as Field929
        // Zero yields the field's shared zero, and one yields this same instance.
        if (scalar == 0) {
            return modulusField.zero
        }
        if (scalar == 1) {
            return this
        }
        val coefficients = payload as IntArray
        val length = coefficients.size
        val product = IntArray(length)
        for (i in 0 until length) {
            product[i] = modulusField.multiply(coefficients[i], scalar)
        }
        return ModulusPoly(modulusField, product)
    }

    fun multiply(other: ModulusPoly): ModulusPoly {
        val otherField = other.source as Field929
        val modulusField = source as Field929
        if (modulusField != otherField) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        }
        if (!isZero() && !other.isZero()) {
            val coefficients = payload as IntArray
            val length = coefficients.size
            val otherCoefficients = other.payload as IntArray
            val otherLength = otherCoefficients.size
            // Degrees add, so sizes m and n give m + n - 1 coefficients. Each pair accumulates
            // into slot i + j.
            val product = IntArray(length + otherLength - 1)
            for (i in 0 until length) {
                val coefficient = coefficients[i]
                for (j in 0 until otherLength) {
                    product[i + j] = modulusField.add(product[i + j], modulusField.multiply(coefficient, otherCoefficients[j]))
                }
            }
            return ModulusPoly(modulusField, product)
        }
        return modulusField.zero
    }

    fun subtract(other: ModulusPoly): ModulusPoly {
        val otherField = other.source as Field929
        if ((source as Field929) != otherField) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        }
        if (other.isZero()) {
            return this
        }
        val otherCoefficients = other.payload as IntArray
        val length = otherCoefficients.size
        // The trailing % 929 maps a zero coefficient to 0 instead of 929, keeping values in
        // 0..928.
        val negated = IntArray(length)
        for (i in 0 until length) {
            // additive inverse modulo 929
            negated[i] = (929 - otherCoefficients[i]) % 929
        }
        return add(ModulusPoly(other.source as Field929, negated))
    }

    override fun onSuccess(result: Any?) {
        // An enabled flag hands this listener to a background task. Otherwise payload dispatches
        // with source as its string argument.
        if ((result as Flag).enabled) {
            ThreadPools.executor.submit(ActionTask(3, this))
        } else {
            RequestDispatcher.dispatch(payload as RequestDispatcher, source as String, 2)
        }
    }

    override fun toString(): String {
        when (kind) {
            0 -> {
                val builder = StringBuilder(degree() * 8)
                for (power in degree() downTo 0) {
                    var coefficient = coefficient(power)
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            builder.append(" - ")
                            coefficient = -coefficient
                        } else if (builder.length > 0) {
                            builder.append(" + ")
                        }
                        // A coefficient of 1 is omitted except on the constant term, so [3, 1, 0,
                        // 1] prints 3x^3 + x^2 + 1.
                        if (power == 0 || coefficient != 1) {
                            builder.append(coefficient)
                        }
                        if (power != 0) {
                            if (power == 1) {
                                builder.append('x')
                            } else {
                                builder.append("x^")
                                builder.append(power)
                            }
                        }
                    }
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }
}
