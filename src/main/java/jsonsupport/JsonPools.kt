package jsonsupport

object JsonPools {
    @JvmField
    var totalSize: Int = 0

    @JvmField
    val charArrays = ArrayDeque<CharArray>()

    // Falls back to 1048576 when the property is missing or not a number.
    @JvmField
    val poolSize: Int = runCatching {
        // A missing property yields null, and calling toIntOrNull on it throws; runCatching turns
        // that into the default.
        System.getProperty(
            "kotlinx.serialization.json.pool.size",
        ).toIntOrNull()
    }.getOrNull() ?: 1048576

}
