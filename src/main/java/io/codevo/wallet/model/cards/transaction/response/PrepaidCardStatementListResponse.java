/*
 * Wraps the list of AccountItem entries for prepaid card statements, which its getter returns as
 * the same list instance.
 */
package io.codevo.wallet.model.cards.transaction.response;

import app.statement.AccountItem;
import java.util.List;

public final class PrepaidCardStatementListResponse {

    private List<AccountItem> prepaidCardStatementInfoList;

    public final List<AccountItem> getPrepaidCardStatementInfoList() {
        return prepaidCardStatementInfoList;
    }
}
