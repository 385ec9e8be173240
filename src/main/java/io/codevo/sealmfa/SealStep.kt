package io.codevo.sealmfa

/**
 * A step whose name and retry limit are read from annotations on the implementing class.
 */
interface SealStep {

    /**
     * Value of the [Labeled2] annotation on the implementing class, or null when it has none.
     */
    val name: String?
        get() = this::class.annotations.filterIsInstance<Labeled2>().firstOrNull()?.value

    /**
     * Value of the [SealPriority] annotation on the implementing class; throws when it has none.
     */
    val retryLimit: Int
        get() = this::class.annotations.filterIsInstance<SealPriority>().first().value

    fun start()

    fun stop() {}
}
