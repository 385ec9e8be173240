/*
 * Exposes a named credential store through the Labeled interface by opening one SealStorage
 * session per instance and forwarding calls to it. All members except getName pass their arguments
 * straight to that session and return its result unchanged. Write, clear and remove calls
 * therefore yield the session's FieldEditor, and persistence happens through commit, apply or sync
 * on the same session. The name is both the session id and the value getName reports.
 */
package io.codevo.sealmfa

import java.util.Date

class EncryptedPreferences(
    private val name: String,
    storage: SealStorage,
) : Labeled {

    /**
     * Opened once, during construction, with the instance name as its id; no method reopens or
     * replaces it.
     */
    private val delegate: SealStorage.Session =
        storage.openSessionSilently(id = name)

    /**
     * Uses the owner's ownerId as the name, so the session id and getName both equal that id.
     */
    constructor(owner: PendingDeviceOwner, storage: SealStorage) : this(
        name = owner.ownerId,
        storage = storage
    )

    override fun putBytes(key: String, record: ByteArray): CredentialRecord.FieldEditor {
        return delegate.putBytes(key, record)
    }

    override fun putBytesValue(records: ByteArray): CredentialRecord.FieldEditor {
        return delegate.putBytesValue(records)
    }

    override fun putLong(key: String, record: Long): CredentialRecord.FieldEditor {
        return delegate.putLong(key, record)
    }

    /**
     * Returns the constructor name directly rather than asking the session, unlike getEditorName
     * and getLabel, which come from the delegate and need not match it.
     */
    override fun getName(): String {
        return name
    }

    override fun clearAll(): CredentialRecord.FieldEditor {
        return delegate.clearAll()
    }

    /**
     * Returns the delegate's Boolean result; apply returns a FieldEditor and sync returns nothing,
     * so only commit reports success to the caller.
     */
    override fun commit(): Boolean {
        return delegate.commit()
    }

    override fun getLongOrNull(key: String): Long? {
        return delegate.getLongOrNull(key)
    }

    override fun getEditorName(): String {
        return delegate.getEditorName()
    }

    override fun putOwnerType(ownerType: CredentialRecord.OwnerType): CredentialRecord.FieldEditor {
        return delegate.putOwnerType(ownerType)
    }

    override fun getBytes(key: String): ByteArray {
        return delegate.getBytes(key)
    }

    override fun putDate(key: String, value: Date): CredentialRecord.FieldEditor {
        return delegate.putDate(key, value)

    }

    override fun clearKeys(): CredentialRecord.FieldEditor {
        return delegate.clearKeys()
    }

    override fun getDoubleOrNull(key: String): Double? {
        return delegate.getDoubleOrNull(key)
    }

    override fun removeAll(): CredentialRecord.FieldEditor {
        return delegate.removeAll()
    }

    override fun apply(): CredentialRecord.FieldEditor {
        return delegate.apply()
    }

    override fun sync() {
        delegate.sync()

    }

    override fun reset(): CredentialRecord.FieldEditor {
        return delegate.reset()
    }

    override fun getLabel(): String {
        return delegate.getLabel()
    }

    override fun getOwnerType(): CredentialRecord.OwnerType {
        return delegate.getOwnerType()
    }

    override fun getString(key: String): String {
        return delegate.getString(key)
    }

    override fun putString(key: String, value: String): CredentialRecord.FieldEditor {
        return delegate.putString(key, value)
    }

    override fun remove(key: String): CredentialRecord.FieldEditor {
        return delegate.remove(key)
    }

    override fun getBooleanOrNull(key: String): Boolean? {
        return delegate.getBooleanOrNull(key)
    }

    override fun putInt(key: String, value: Int): CredentialRecord.FieldEditor {
        return delegate.putInt(key, value)
    }

    override fun putBoolean(key: String, value: Boolean): CredentialRecord.FieldEditor {
        return delegate.putBoolean(key, value)
    }

    override fun getIntOrNull(key: String): Int? {
        return delegate.getIntOrNull(key)
    }

    override fun getAllBytes(): ByteArray? {
        return delegate.getAllBytes()
    }

    override fun putNull(key: String): CredentialRecord.FieldEditor {
        return delegate.putNull(key)
    }

    override fun putDouble(key: String, value: Double): CredentialRecord.FieldEditor {
        return delegate.putDouble(key, value)
    }

    override fun getDate(key: String): Date? {
        return delegate.getDate(key)
    }
}
