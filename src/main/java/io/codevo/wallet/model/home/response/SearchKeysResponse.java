/*
 * Page of selectable search keys plus a flag saying whether another page follows; the list is
 * typed as ArrayList, not List.
 */
package io.codevo.wallet.model.home.response;

import io.codevo.wallet.model.home.SelectableSearchKey;

import java.util.ArrayList;

public final class SearchKeysResponse {
    private boolean hasNextPage;
    private ArrayList<SelectableSearchKey> searchKeys;

    public final boolean getHasNextPage() {
        return this.hasNextPage;
    }

    public final ArrayList<SelectableSearchKey> getSearchKeys() {
        return this.searchKeys;
    }
}
