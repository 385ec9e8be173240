/*
 * Adapts a KeyBlobHandler to Registry by forwarding list, default, lookup, removal and containment
 * to delegate, while currentName comes from the DeviceKeyManager's device alias.
 */
package io.codevo.sealmfa

class ConfigWrapper(
    @JvmField val delegate: KeyBlobHandler,
    @JvmField val config: DeviceKeyManager
) : Registry {
    override fun list(): List<CredentialRecord> = delegate.list()

    override fun getDefault(): CredentialRecord = delegate.getDefault()

    override fun get(key: String): CredentialRecord? = delegate.get(key)

    override fun currentName(): String = config.getDeviceAlias()

    override fun remove(record: CredentialRecord): Boolean {
        return delegate.remove(record)
    }

    override fun contains(key: String): Boolean = delegate.contains(key)
}
