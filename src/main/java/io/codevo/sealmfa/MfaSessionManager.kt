/*
 * Manages device owners on top of a SealStorage and a KeyManager. startSession keeps one
 * PendingDeviceOwner in memory. finishSession attaches a certificate chain to it, makes it the
 * storage listener, commits, and returns an EncryptedPreferences for it; discardSession drops it
 * instead. rollbackPendingSession wipes keys, stored entries, session and app state. deleteOwner
 * falls back to that wipe for the last owner. Rollback and delete log their failures instead of
 * throwing them.
 */
package io.codevo.sealmfa

class MfaSessionManager(
    private val appState: CryptoProvider,
    private val sessionRepository: SealStorage,
    private val tokenStore: KeyManager,
    private val keyStore: KeyStore
) : KeyBlobHandler {

    private var session: PendingDeviceOwner? = null

    /**
     * This checks for a device public key in the key manager, not whether session is set.
     */
    override fun hasPendingSession(): Boolean = tokenStore.getDevicePublicKey() != null

    override fun rollbackPendingSession() {
        runCatching {
            Logger.log("\$AMS2\$")
            tokenStore.invalidate()
            sessionRepository.remove(PrefKeys.SealKey.DEVICE_INFO.key)
            sessionRepository.remove(PrefKeys.SealKey.AGREED_ENCRYPTION_PREFERENCE.key)
            sessionRepository.remove(PrefKeys.SealKey.PUSH_TOKEN.key)
            sessionRepository.remove(PrefKeys.SealKey.ACTIVATION.key)
            sessionRepository.remove(PrefKeys.SealKey.MTLS_KEYSTORE.key)
            sessionRepository.lock()
            SessionService.get().reset()
            appState.clearAppState()
            keyStore.clear()
            Logger.log("\$AMS3\$")
        }.onFailure { e ->
            Logger.log("\$AMS4\$", e)
        }
    }

    override fun startSession(ownerId: String): PendingDeviceOwner {
        val pending = PendingDeviceOwner(ownerId)
        session = pending
        return pending
    }

    override fun discardSession() {
        session = null
    }

    override fun finishSession(chain: String): Labeled {
        return runCatching {
            // Calling this without startSession fails here, and the error is logged and rethrown.
            val pending = session ?: error(ErrorMessages.Missing.message)
            pending.certificateChain = chain
            sessionRepository.setListener(pending)
            sessionRepository.commit()
            val e2ee = EncryptedPreferences(pending, sessionRepository)
            // Cleared only on success, so after a failure the pending owner stays set and is still
            // reported in the error log.
            session = null
            e2ee
        }.onSuccess {
            Logger.log("\$AMS0\$")
        }.onFailure { e ->
            Logger.log("\$AMS1\$", e)
            AppLogger.logError("${ErrorMessages.Prefix.message} ${session?.ownerId}", e)
        }.getOrThrow()
    }

    override fun getPendingSession(): PendingDeviceOwner? = session

    override fun getOwnerId(alias: String): Labeled? {
        return sessionRepository.listEntries().firstOrNull { repo ->
            val encryptedId = tokenStore.encryptText(repo.name)
            tokenStore.getAliasFor(encryptedId) == alias
        }
    }

    override fun deleteOwner(ownerId: String) {
        runCatching {
            Logger.log("\$AMS5\$ $ownerId")
            val entries = sessionRepository.listEntries()
            // Deleting the only owner, or deleting when no owners exist, runs the full rollback
            // instead of removing one key.
            val isLast = entries.isEmpty() || (entries.size == 1 && entries[0].name == ownerId)
            if (isLast) {
                rollbackPendingSession()
            } else {
                sessionRepository.removeKey(ownerId)
                tokenStore.deleteKey(ownerId)
            }
            Logger.log("\$AMS6\$ $ownerId")
        }.onFailure { e ->
            Logger.log("\$AMS7\$ $ownerId", e)
        }
    }

    override fun hasOwner(ownerId: String): Boolean = sessionRepository.isValid(ownerId)

    override fun listOwners(): List<Labeled> = sessionRepository.listEntries()

    override fun getCurrentOwner(): Labeled? = sessionRepository.currentEntry()

    override fun getOwnerInfo(ownerId: String): Labeled? =
        sessionRepository.listEntries().firstOrNull { it.name == ownerId }
}
