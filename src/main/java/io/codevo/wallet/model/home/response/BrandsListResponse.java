/*
 * Carries a list of brand items in a versioned response; the getter returns the stored list
 * reference, not a copy.
 */
package io.codevo.wallet.model.home.response;

import model4.DetailedItem;
import model4.VersionedModel;

import java.util.List;

public final class BrandsListResponse extends VersionedModel {
    private List<DetailedItem> brandsList;

    public final List<DetailedItem> getBrandsList() {
        return this.brandsList;
    }
}
