/*
 * Carries optional key material and key settings, every field nullable and null by default; a
 * policy-only constructor and a list subclass each fill just part of it.
 */
package io.codevo.sealmfa

import android.security.keystore.KeyInfo
import java.security.KeyPair

open class KeyConfig(
    val alias: String? = null,
    val keyPair: KeyPair? = null,
    val keyInfo: KeyInfo? = null,
    val spec: AlgorithmSpec? = null,
    val enabled: Boolean? = null,
    val policy: KeyPolicy? = null,
) {

    constructor(policy: KeyPolicy) : this(
        alias = null,
        keyPair = null,
        keyInfo = null,
        spec = null,
        enabled = null,
        policy = policy,
    )

    /**
     * Passes no enabled or policy upward, so both stay null; aliases is its only required value.
     */
    class ListKeyConfig(
        alias: String? = null,
        keyPair: KeyPair? = null,
        keyInfo: KeyInfo? = null,
        spec: AlgorithmSpec? = null,
        val aliases: List<String>,

    ) : KeyConfig(alias = alias, keyPair = keyPair, keyInfo = keyInfo, spec = spec)


}
