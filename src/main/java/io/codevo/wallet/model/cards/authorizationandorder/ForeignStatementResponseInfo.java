/*
 * Couples a nullable foreign-statement flag with a debt-info payload through plain accessors;
 * neither value is checked, so both read back as null until set.
 */
package io.codevo.wallet.model.cards.authorizationandorder;

import app.checkout.model.DebtInfo;

public final class ForeignStatementResponseInfo {

    Boolean isForeignStmtInstructed;

    DebtInfo response;

    public ForeignStatementResponseInfo() {
    }

    public final Boolean getIsForeignStmtInstructed() {
        return this.isForeignStmtInstructed;
    }

    public final DebtInfo getResponse() {
        return this.response;
    }

    public final void setIsForeignStmtInstructed(Boolean isForeignStmtInstructed) {
        this.isForeignStmtInstructed = isForeignStmtInstructed;
    }

    public final void setResponse(DebtInfo response) {
        this.response = response;
    }
}
