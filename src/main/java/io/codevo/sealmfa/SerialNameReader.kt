/*
 * Returns the first KeyAlgorithmTag value on the receiver's class, or null.
 */
package io.codevo.sealmfa

fun <T : TaggedMarker> T.getSerialName(): String? {

    val annotation = this::class.annotations
        .filterIsInstance<KeyAlgorithmTag>()
        .firstOrNull()
    return annotation?.value
}
