/*
 * Holds a list of lightweight point-of-interest entries and returns that list reference unchanged.
 */
package io.codevo.wallet.model.home.response;

import io.codevo.wallet.model.home.PointOfInterestLite;

import java.util.List;

public final class PoiListResponse {
    private List<PointOfInterestLite> poiDTOList;

    public final List<PointOfInterestLite> getPoiDTOList() {
        return this.poiDTOList;
    }
}
