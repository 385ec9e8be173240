/*
 * Wraps one list of DebitAccount entries, read through its only getter; the list stays null unless
 * set from outside this class.
 */
package app.creditcard.application2;

import app.card.DebitAccount;
import java.util.List;
import model4.VersionedModel;

public final class AccountListResponse extends VersionedModel {
    private List<DebitAccount> accountList;

    public final List<DebitAccount> getAccountList() {
        return accountList;
    }
}
