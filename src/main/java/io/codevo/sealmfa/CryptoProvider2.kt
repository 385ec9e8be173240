package io.codevo.sealmfa

import android.content.Context
import java.security.KeyPair
import java.util.concurrent.Callable
import java.util.concurrent.Future

/**
 * Device-capability prober. Determines, on a background thread, which
 * combination of storage backend, key algorithm, generation strategy, encryption
 * cipher and signature scheme this device supports, then exposes a single
 * resolved [State]. Results are persisted so later starts can skip probing.
 *
 * Typical flow:
 *   - [CryptoProvider2] starts the future on [ExecutorHolder].
 *   - Callers check [isFailed] or use the accessors, which throw when resolution failed.
 *   - Resolution can be re-run with [restart].
 */
internal class CryptoProvider2(
    private val context: Context,
    private val alias: String,
    private val allowFallback: Boolean,
    private val storage: SealStorage
) {
    /**
     * Probe order: the first variant that yields a working combination wins, so SoftwareKeyStore
     * is preferred over HardwareKeyStore.
     */
    private val variants = arrayOf(
        KeyStoreProvider.KeyStoreVariant.SoftwareKeyStore,
        KeyStoreProvider.KeyStoreVariant.HardwareKeyStore
    )


    /**
     * Tried in this order within each variant, and the first key type that passes all checks is
     * kept. AltKeyAlgorithmSecond is not listed, so it is only reached through a stored index of
     * 4.
     */
    private val keyTypes = arrayOf(
        KeyAlgorithmSpec.TaggedKeyAlgorithm.TaggedKeyAlgorithmThird,
        KeyAlgorithmSpec.TaggedKeyAlgorithm.TaggedKeyAlgorithmSecond,
        KeyAlgorithmSpec.TaggedKeyAlgorithm.TaggedKeyAlgorithmFirst,
        KeyAlgorithmSpec.AltKeyAlgorithm.AltKeyAlgorithmFirst
    )
     /**
      * Tried from EcTertiarySpec down to EcPrimarySpec; the first spec that signs without throwing
      * is kept.
      */
     private val sigSpecs = arrayOf(
        SignatureSpec.EcSignatureSpec.EcTertiarySpec,
        SignatureSpec.EcSignatureSpec.EcSecondarySpec,
        SignatureSpec.EcSignatureSpec.EcPrimarySpec
    )

    /**
     * Tried from the SHA-512 spec down to DefaultCipherSpec. The first spec whose round trip
     * returns the probe bytes is chosen.
     */
    private val cipherSpecs = arrayOf(
        AlgorithmSpec.CipherSpec.OaepSha512CipherSpec,
        AlgorithmSpec.CipherSpec.OaepSha384CipherSpec,
        AlgorithmSpec.CipherSpec.OaepSha256CipherSpec,
        AlgorithmSpec.CipherSpec.AltCipherSpec,
        AlgorithmSpec.CipherSpec.DefaultCipherSpec
    )

    private val rsaSigSpecs = arrayOf(
        SignatureSpec.RsaSignatureSpec.RsaTertiarySpec,
        SignatureSpec.RsaSignatureSpec.RsaSecondarySpec,
        SignatureSpec.RsaSignatureSpec.RsaPrimarySpec
    )

    sealed interface State {
        /**
         * The full resolved capability set.
         *
         * @param preferredEnvironment key store backend
         * @param preferredKey key type
         * @param preferredKeyGenerationStrategy key generator for the backend
         * @param preferredEncryptionAlgorithm encryption spec
         * @param preferredEncryptionStrategy encryption engine
         * @param preferredSignatureAlgorithm signature spec
         * @param preferredSignatureStrategy signature engine
         */
        data class Success(
            val preferredEnvironment: KeyStoreProvider,
            val preferredKey: KeyAlgorithmSpec.PrimaryAlgorithmFamily,
            val preferredKeyGenerationStrategy: KeyGenerator2,
            val preferredEncryptionAlgorithm: AlgorithmSpec,
            val preferredEncryptionStrategy: EncryptionCipher,
            val preferredSignatureAlgorithm: SignatureSpec,
            val preferredSignatureStrategy: KeyBindingStep
        ) : State

        /**
         * Probing failed; [cause] explains why (also surfaced by [getError]).
         */
        data class Failure(val cause: Throwable) : State
    }

    @Volatile
    var future: Future<State> = ExecutorHolder.executor.submit(Callable {
        resolve()
    })


    /**
     * readInteger yields null for an absent key, so a single missing entry forces a full probe.
     */
    private fun hasPreferences(): Boolean {
        return preferredEnvironment() != null && preferredKeyType() != null && preferredEncryptionStrategy() != null && preferredSignatureStrategy() != null
    }

    private fun preferredEnvironment(): Int? {
        return storage.readInteger(PrefKeys.Key.PREFERRED_ENVIRONMENT.key, false)
    }

    private fun preferredKeyType(): Int? {
        return storage.readInteger(PrefKeys.Key.PREFERRED_KEY_TYPE.key, false)

    }

    private fun preferredEncryptionStrategy(): Int? {
        return storage.readInteger(PrefKeys.Key.PREFERRED_ENCRYPTION_STRATEGY.key, false)

    }

    private fun preferredSignatureStrategy(): Int? {
        return storage.readInteger(PrefKeys.Key.PREFERRED_SIGNATURE_STRATEGY.key, false)

    }

    /**
     * This numbering is not the stored preference index. DefaultCipherSpec is 0 here but 1 in
     * savePreferences, and the key agreement spec is 5 here but 0 there.
     */
    fun cipherIndex(): Int = when (cipherSpec()) {
        AlgorithmSpec.CipherSpec.DefaultCipherSpec -> 0
        AlgorithmSpec.CipherSpec.AltCipherSpec -> 1
        AlgorithmSpec.CipherSpec.OaepSha256CipherSpec -> 2
        AlgorithmSpec.CipherSpec.OaepSha384CipherSpec -> 3
        AlgorithmSpec.CipherSpec.OaepSha512CipherSpec -> 4
        AlgorithmSpec.KeyAgreementSpec.DefaultKeyAgreementSpec -> 5
    }

    /**
     * Throws IllegalStateException carrying the Failure cause when resolution failed. Otherwise
     * the state is a Success and the cast holds.
     */
    fun cipher(): EncryptionCipher = success().preferredEncryptionStrategy

    fun signer(): KeyBindingStep = success().preferredSignatureStrategy

    fun keyStoreProvider(): KeyStoreProvider = success().preferredEnvironment

    fun keyGenerator(): KeyGenerator2 = success().preferredKeyGenerationStrategy

    private fun cipherSpec(): AlgorithmSpec = success().preferredEncryptionAlgorithm

    fun signatureSpec(): SignatureSpec = success().preferredSignatureAlgorithm

    private fun success(): State.Success = future.get().let {
        if (it is State.Failure) throw IllegalStateException(it.cause) else it as State.Success
    }

    /**
     * Blocks until the current resolution finishes. Every accessor waits the same way, so each of
     * them can block the calling thread.
     */
    fun isFailed(): Boolean = future.get() is State.Failure

    private fun getError(): Throwable? =
        (future.get() as? State.Failure)?.cause

    /**
     * Synchronously resolves the state: builds it from the stored preferences when
     * they are complete and no recalculation is pending (or the key is still stored),
     * otherwise runs [probeVariants] and stores the result.
     * Any throwable is logged and returned as [State.Failure].
     */
    private fun resolve(): State {
        val result = runCatching {
            // Probe when any stored preference is missing, or when a recalculation was requested
            // and no key exists under alias. While such a key exists, a pending recalculation
            // stays set and the stored choices are reused.
            if (!hasPreferences() || (shouldRecalculate() && !hasStoredKey())) {
                log("\$CP00\$")
                probeVariants().also {
                    // Preferences are written before the recalculation flag is cleared. If saving
                    // throws, the flag stays set and the next resolve probes again.
                    savePreferences(it)
                    clearRecalculate()
                    log("\$CP01\$")
                }
            } else {
                buildPreferred()
            }
        }
        // A failure is logged twice: under a code and through AppLogger.
        result.exceptionOrNull()?.let {
            logError("\$CP08\$", it)
            AppLogger.logError(ErrorStrings.noWorkingConfiguration.decrypt(), it)
        }
        // runCatching catches every throwable, so the future completes with a State rather than an
        // exception.
        return result.getOrElse { State.Failure(it) }

    }

    private fun shouldRecalculate(): Boolean = storage.readBoolean(PrefKeys.Key.SHOULD_RECALCULATE.key, false) ?: false

    /**
     * Only the software store and, when fallback is allowed, the default store are checked. A key
     * held only in HardwareKeyStore does not count here.
     */
    private fun hasStoredKey(): Boolean =
        KeyStoreProvider.KeyStoreVariant.SoftwareKeyStore.withKeyStore { containsAlias(alias) }
            || (allowFallback && DefaultKeyStoreProvider(storage).withKeyStore { containsAlias(alias) })

    private fun clearRecalculate() {
        storage.writeBoolean(PrefKeys.Key.SHOULD_RECALCULATE.key, false)
    }

    /**
     * Reconstructs the whole [State] from a set of previously probed (and stored)
     * preferences, without re-running the probe/generation flow.
     */
    private fun buildPreferred(): State.Success {
        log("\$CP03\$")
        val pEnv = preferredEnvironment()
        val pKey = preferredKeyType()
        val pEcryptionStrategy = preferredEncryptionStrategy()
        val pSignatureStrategy = preferredSignatureStrategy()
        log("\$CP04\$ $pEnv - $pKey - $pEcryptionStrategy - $pSignatureStrategy")
        val envChoice = when (pEnv) {
            0 -> KeyStoreProvider.KeyStoreVariant.SoftwareKeyStore
            1 -> KeyStoreProvider.KeyStoreVariant.HardwareKeyStore
            2 -> DefaultKeyStoreProvider(storage)
            else -> throw IllegalStateException(ErrorStrings.unknownEnvironment.decrypt())
        }
        val keyType = when (pKey) {
            0 -> KeyAlgorithmSpec.TaggedKeyAlgorithm.TaggedKeyAlgorithmFirst
            1 -> KeyAlgorithmSpec.TaggedKeyAlgorithm.TaggedKeyAlgorithmSecond
            2 -> KeyAlgorithmSpec.TaggedKeyAlgorithm.TaggedKeyAlgorithmThird
            3 -> KeyAlgorithmSpec.AltKeyAlgorithm.AltKeyAlgorithmFirst
            4 -> KeyAlgorithmSpec.AltKeyAlgorithm.AltKeyAlgorithmSecond
            else -> throw IllegalStateException(ErrorStrings.unknownKeyType.decrypt())
        }
        val cipherSpec = when (pEcryptionStrategy) {
            0 -> AlgorithmSpec.KeyAgreementSpec.DefaultKeyAgreementSpec
            1 -> AlgorithmSpec.CipherSpec.DefaultCipherSpec
            2 -> AlgorithmSpec.CipherSpec.AltCipherSpec
            3 -> AlgorithmSpec.CipherSpec.OaepSha256CipherSpec
            4 -> AlgorithmSpec.CipherSpec.OaepSha384CipherSpec
            5 -> AlgorithmSpec.CipherSpec.OaepSha512CipherSpec
            else -> throw IllegalStateException(ErrorStrings.unknownEncryptionStrategy.decrypt())
        }

        // The engine follows the spec family: key agreement gives EcdhCipher, cipher specs give
        // RsaOaepCipher.
        val cipher = when (cipherSpec) {
            is AlgorithmSpec.KeyAgreementSpec -> EcdhCipher(cipherSpec)
            is AlgorithmSpec.CipherSpec -> RsaOaepCipher(cipherSpec)
        }

        val signatureSpec = when (pSignatureStrategy) {
            0 -> SignatureSpec.EcSignatureSpec.EcPrimarySpec

            1 -> SignatureSpec.EcSignatureSpec.EcSecondarySpec

            2 -> SignatureSpec.EcSignatureSpec.EcTertiarySpec

            3 -> SignatureSpec.RsaSignatureSpec.RsaPrimarySpec

            4 -> SignatureSpec.RsaSignatureSpec.RsaSecondarySpec

            5 -> SignatureSpec.RsaSignatureSpec.RsaTertiarySpec

            else -> throw IllegalStateException(ErrorStrings.unknownSignatureStrategy.decrypt())
        }

        // EC specs get KeyStoreSigner and RSA specs get RsaSigner, matching the choice made during
        // probing.
        val signer = when (signatureSpec) {
            is SignatureSpec.EcSignatureSpec -> KeyStoreSigner(signatureSpec)
            is SignatureSpec.RsaSignatureSpec -> RsaSigner(signatureSpec)
        }

        // The generator follows the store type: key-store variants use SealKeyManager2, the
        // default provider uses CertifiedKeyGenerator.
        val gen = when (envChoice) {
            is KeyStoreProvider.KeyStoreVariant -> SealKeyManager2(context, envChoice, keyType)
            is DefaultKeyStoreProvider -> CertifiedKeyGenerator(envChoice, keyType)
        }
        return State.Success(
            envChoice, keyType, gen, cipherSpec, cipher, signatureSpec, signer
        )

    }

    /**
     * Full probe pass over every store variant (and the optional [DefaultKeyStoreProvider] fallback when
     * [allowFallback] is set). Returns the first successfully resolved [State.Success],
     * otherwise throws [IllegalStateException] with a decrypted error.
     */
    private fun probeVariants(): State.Success {
        val variants = variants
        for (variant in variants) {
            val success = tryProvider(variant)
            if (success != null) return success
        }
        log("\$CP05\$")
        if (allowFallback) {
            log("\$CP06\$")
            // The fallback provider is tried only after every listed variant has failed.
            tryProvider(DefaultKeyStoreProvider(storage))?.let { return it }
        }
        log("\$CP07\$")
        throw IllegalStateException(ErrorStrings.noWorkingConfiguration.decrypt())
    }

    /**
     * Attempts to resolve a [State.Success] for a single [variant].
     *
     * For every candidate key type (see `keyTypes`): removes any old probe entry,
     * generates a probe key, and finds a working signature spec. Tagged key types
     * take `sigSpecs` and must pass a key agreement check with
     * `DefaultKeyAgreementSpec`; alternative key types take `rsaSigSpecs` and an
     * encryption round trip found by [findCipher]. On the first fully-working
     * combination the probe entry is deleted and a [State.Success] is returned.
     * Failures of a key type are logged.
     *
     * @return a ready [State.Success], or `null` so [probeVariants] tries the next variant.
     */
    private fun tryProvider(variant: KeyStoreProvider): State.Success? {
        for (keyType in keyTypes) {
            // A throw anywhere in this block is logged below, then the next key type is tried.
            // return@runCatching null also moves on, but without logging.
            val raw = runCatching {
                probeStore(variant)
                val gen = when (variant) {
                    is KeyStoreProvider.KeyStoreVariant ->
                        SealKeyManager2(context, variant, keyType)

                    is DefaultKeyStoreProvider ->
                        CertifiedKeyGenerator(variant, keyType)
                }
                // A null key pair skips this key type.
                val probeKey = gen.createKeyEntry(PROBE_ALIAS, probe).keyPair
                    ?: return@runCatching null
                when (keyType) {
                    is KeyAlgorithmSpec.TaggedKeyAlgorithm -> {
                        val found = findSignature(probeKey, keyType, sigSpecs)
                            ?: return@runCatching null
                        val (signer, sigSpec) = found
                        val keyAgreement = AlgorithmSpec.KeyAgreementSpec.DefaultKeyAgreementSpec
                        if (!canAgree(probeKey, keyAgreement)) return@runCatching null
                        // Deletes the probe entry again after a successful check, so it does not
                        // stay in the store.
                        probeStore(variant)
                        State.Success(variant, keyType, gen, keyAgreement, EcdhCipher(), sigSpec, signer)
                    }

                    is KeyAlgorithmSpec.AltKeyAlgorithm -> {
                        val found = findSignature(probeKey, keyType, rsaSigSpecs)
                            ?: return@runCatching null
                        val (signer, sigSpec) = found
                        val (cipher, cSpec) = findCipher(probeKey)
                            ?: return@runCatching null
                        probeStore(variant)
                        State.Success(variant, keyType, gen, cSpec, cipher, sigSpec, signer)
                    }
                }
            }
            raw.exceptionOrNull()?.let { logError("\$CP09\$", it) }
            if (raw.getOrNull() != null) return raw.getOrNull()!!
        }
        return null
    }

    /**
     * Deletes any existing [PROBE_ALIAS] entry from [variant] so a probe keygen starts
     * clean. Failures are captured in the returned [Result].
     */
    private fun probeStore(variant: KeyStoreProvider) = runCatching {
        variant.withKeyStore {
            if (containsAlias(PROBE_ALIAS)) deleteEntry(PROBE_ALIAS)
        }
    }

    /**
     * Tries each of `cipherSpecs` in order: encrypts `probe` with [key]'s public key,
     * decrypts it with the private key and requires the output to match `probe`.
     *
     * @return the first verified engine and spec, or null if none works.
     */
    private fun findCipher(key: KeyPair): Pair<EncryptionCipher, AlgorithmSpec>? {
        for (spec in cipherSpecs) {
            val pair = runCatching {
                val cipher = RsaOaepCipher(spec)
                val ciphertext = cipher.encrypt(
                    EncryptionOperation.RsaesOperation(probe, key.public)
                )
                val plaintext = cipher.decrypt(
                    EncryptionOperation2.RsaesOperation(ciphertext.output, key.private)
                )
                // Thrown so runCatching reports failure and the next spec is tried. A round trip
                // that does not reproduce the probe bytes counts as not working.
                if (!probe.contentEquals(plaintext.output)) throw IllegalStateException("NM")
                Pair(cipher, spec)
            }.getOrNull()
            if (pair != null) return pair
        }
        return null
    }

    /**
     * Sign-probes [key] against [candidates] to find a working [SignatureSpec] and its
     * signing engine; [keyType] selects which engine is built.
     *
     * @return the first (signer, spec) that signs without failure, or `null` to force
     *   the outer loop to the next key type.
     */
    private fun findSignature(
        key: KeyPair,
        keyType: KeyAlgorithmSpec.PrimaryAlgorithmFamily,
        candidates: Array<out SignatureSpec>
    ): Pair<KeyBindingStep, SignatureSpec>? {
        for (sigSpec in candidates) {
            val pair = runCatching {
                // The cast ties the spec family to the key type. A mismatch throws
                // ClassCastException, which counts as a failed candidate.
                val signer: KeyBindingStep = when (keyType) {
                    is KeyAlgorithmSpec.TaggedKeyAlgorithm ->
                        KeyStoreSigner(sigSpec as SignatureSpec.EcSignatureSpec)

                    is KeyAlgorithmSpec.AltKeyAlgorithm ->
                        RsaSigner(sigSpec as SignatureSpec.RsaSignatureSpec)
                }
                // Success means sign did not throw; the signature itself is discarded.
                signer.sign(key.private, probe)
                Pair(signer, sigSpec)
            }.getOrNull()
            if (pair != null) return pair
        }
        return null
    }

    /**
     * Agreement is run against the key pair's own public key. If the plain instance fails, a
     * second attempt uses createCipherWith(key.private).
     */
    private fun canAgree(key: KeyPair, spec: AlgorithmSpec.KeyAgreementSpec): Boolean = runCatching {
        spec.createCipher().apply { init(key.private); doPhase(key.public, true) }
    }.recoverCatching {
        spec.createCipherWith(key.private).apply { init(key.private); doPhase(key.public, true) }
    }.isSuccess

    private fun savePreferences(state: State.Success) {
        // Each index written here is read back by buildPreferred, so every number must match the
        // branch there. Otherwise the next start rebuilds a different configuration than the one
        // probed. For example, HardwareKeyStore is saved as 1 and rebuilt from 1.
        val envIdx = when (state.preferredEnvironment) {
            is KeyStoreProvider.KeyStoreVariant.SoftwareKeyStore -> 0
            is KeyStoreProvider.KeyStoreVariant.HardwareKeyStore -> 1
            is DefaultKeyStoreProvider -> 2
        }
        val keyTypeIdx = when (state.preferredKey) {
            is KeyAlgorithmSpec.TaggedKeyAlgorithm.TaggedKeyAlgorithmFirst -> 0
            is KeyAlgorithmSpec.TaggedKeyAlgorithm.TaggedKeyAlgorithmSecond -> 1
            is KeyAlgorithmSpec.TaggedKeyAlgorithm.TaggedKeyAlgorithmThird -> 2
            is KeyAlgorithmSpec.AltKeyAlgorithm.AltKeyAlgorithmFirst -> 3
            is KeyAlgorithmSpec.AltKeyAlgorithm.AltKeyAlgorithmSecond -> 4
        }
        val cspecIdx = when (state.preferredEncryptionAlgorithm) {
            is AlgorithmSpec.KeyAgreementSpec.DefaultKeyAgreementSpec -> 0
            is AlgorithmSpec.CipherSpec.DefaultCipherSpec -> 1
            is AlgorithmSpec.CipherSpec.AltCipherSpec -> 2
            is AlgorithmSpec.CipherSpec.OaepSha256CipherSpec -> 3
            is AlgorithmSpec.CipherSpec.OaepSha384CipherSpec -> 4
            is AlgorithmSpec.CipherSpec.OaepSha512CipherSpec -> 5
        }
        val sigSpec = when (state.preferredSignatureAlgorithm) {
            is SignatureSpec.EcSignatureSpec.EcPrimarySpec -> 0
            is SignatureSpec.EcSignatureSpec.EcSecondarySpec -> 1
            is SignatureSpec.EcSignatureSpec.EcTertiarySpec -> 2
            is SignatureSpec.RsaSignatureSpec.RsaPrimarySpec -> 3
            is SignatureSpec.RsaSignatureSpec.RsaSecondarySpec -> 4
            is SignatureSpec.RsaSignatureSpec.RsaTertiarySpec -> 5
        }
        log("\$CP02\$ $envIdx - $keyTypeIdx - $cspecIdx - $sigSpec")
        storage.writeInt(PrefKeys.Key.PREFERRED_ENVIRONMENT.prefKey(), envIdx)
        storage.writeInt(PrefKeys.Key.PREFERRED_KEY_TYPE.prefKey(), keyTypeIdx)
        storage.writeInt(PrefKeys.Key.PREFERRED_ENCRYPTION_STRATEGY.prefKey(), cspecIdx)
        storage.writeInt(PrefKeys.Key.PREFERRED_SIGNATURE_STRATEGY.prefKey(), sigSpec)
    }

    /**
     * Replaces the future without cancelling the previous one. Accessors called after this wait
     * for the new resolution.
     */
    fun restart() {
        future = ExecutorHolder.executor.submit(Callable { resolve() })
    }

    companion object {
        private const val PROBE_ALIAS = "JkY2JlY2"
        /**
         * Fixed three-byte payload used for every key generation, encryption and signature probe.
         */
        private val probe = byteArrayOf(1, 2, 3)
    }
}
