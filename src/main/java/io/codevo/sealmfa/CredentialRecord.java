package io.codevo.sealmfa;

/**
 * A credential record of the Seal MFA store, found by its identifier, with attributes edited through
 * its FieldEditor.
 */
public interface CredentialRecord {

    String identifier();

    FieldEditor getAttributes();

    enum OwnerType {
        INDIVIDUAL
    }

    interface FieldEditor {

        void setUsername(String username);

        void putString(String key, String value);

        void setOwnerType(OwnerType ownerType);

        void putFlag(String key, boolean value);
    }
}
