package io.codevo.sealmfa

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json

/**
 * Shared lenient parser: absent nulls are omitted, unknown keys are skipped, and bad values fall
 * back to defaults.
 */
@OptIn(ExperimentalSerializationApi::class)
val JSON_DEFAULT: Json = Json {
    explicitNulls = false
    ignoreUnknownKeys = true
    coerceInputValues = true
}

/**
 * Has no body; calling it loads this file's class, which initializes [JSON_DEFAULT].
 */
fun initializeJsonDefault() {
}
