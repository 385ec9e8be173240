/*
 * Editable credential record that also supplies a label string.
 */
package io.codevo.sealmfa;

public interface Labeled extends CredentialRecord, CredentialRecord.FieldEditor {
    String getLabel();
}
