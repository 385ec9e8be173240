/*
 * Contract for an alias-keyed store of bytes, strings, numbers and flags, with entry listing and
 * selection, per-alias sessions and a commit step. Implementations define how data persists and
 * what the boolean parameters select.
 */
package io.codevo.sealmfa;

import java.util.List;

public interface SealStorage {
    /**
     * Sets the CipherKey that the implementation uses for its stored values.
     */
    void setKeyStore(CipherKey keyStore);

    byte[] readBytes(String encoded, String alias, boolean flag);

    void writeBytes(String alias, byte[] data, String passphrase, boolean flag);

    Boolean readBoolean(String alias, boolean flag);

    Integer readInteger(String alias, boolean flag);

    String getAlias();

    byte[] getData();

    boolean contains(String alias);

    void clearAll();

    void clear(String alias);

    Boolean readFlag(String alias);

    void commit();

    void setData(byte[] data);

    void lock();

    /**
     * Opens a Session2 for the alias. Its withOptions returns a Session2, so configuration can be
     * chained before close.
     */
    SealStorage.Session2 openSession(String alias);

    void activate(String alias);

    void deactivate(String alias);

    boolean isValid(String alias);

    List<Labeled> listEntries();

    Labeled currentEntry();

    void select(String alias);

    Labeled findEntry(String alias);

    String readString(String alias);

    void writePair(String alias, String value);

    void remove(String alias);

    void writeInt(String alias, int value);

    void writeBoolean(String alias, boolean value);

    Integer readCount(String alias);

    byte[] readRaw(String alias, boolean flag);

    String readText(String alias, boolean flag);

    /**
     * Installs a single PendingDeviceOwner listener on the store.
     */
    void setListener(PendingDeviceOwner listener);

    void writeRaw(String alias, byte[] data, boolean flag);

    /**
     * A session is both Labeled and a CredentialRecord.FieldEditor, so an open session can be used
     * where either is expected.
     */
    public interface Session2 extends Labeled, CredentialRecord.FieldEditor {
        SealStorage.Session2 withOptions(LoadMode mode);

        void close();
    }
}
