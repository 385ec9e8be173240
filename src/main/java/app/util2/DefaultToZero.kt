package app.util2

import java.math.BigDecimal

/** A missing amount counts as zero. */
fun defaultToZero(amount: BigDecimal?): BigDecimal = amount ?: BigDecimal.ZERO

@JvmName("defaultToZeroOf")
fun BigDecimal?.defaultToZero(): BigDecimal = this ?: BigDecimal.ZERO
