/*
 * Wraps a ContactlessTransactionLog in a Serializable holder whose reference is fixed at
 * construction.
 */
package app.payment;

import app.logging2.ContactlessTransactionLog;

import java.io.Serializable;

public final class SerializableWrapper implements Serializable {
    public final ContactlessTransactionLog data;

    public SerializableWrapper(ContactlessTransactionLog data) {
        this.data = data;
    }
}
