/*
 * Request carrying the indexes of the accounts the user picked, built on the shared BaseRequest.
 */
package io.codevo.wallet.model.cards.onlineapplicationutilization.request;

import java.util.List;
import model4.BaseRequest;

public final class AccountSelectionRequest extends BaseRequest {

    private List<Integer> selectedAccountIndexList;

    public AccountSelectionRequest() {
    }

    public final List<Integer> getSelectedAccountIndexList() {
        return this.selectedAccountIndexList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through the getter.
     */
    public final void setSelectedAccountIndexList(List<Integer> list) {
        this.selectedAccountIndexList = list;
    }
}
