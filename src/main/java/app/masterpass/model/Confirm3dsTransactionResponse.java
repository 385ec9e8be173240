/*
 * Read-only response holding one phone number; nothing in this class assigns it.
 */
package app.masterpass.model;

public final class Confirm3dsTransactionResponse {

    private String phoneNo;

    public final String getPhoneNo() {
        return phoneNo;
    }
}
