/*
 * Holds one poiIndex int, which defaults to 0 when unset.
 */
package io.codevo.wallet.model.home.request;

public final class PoiIndexRequest {
    private int poiIndex;

    public final void setPoiIndex(int poiIndex) {
        this.poiIndex = poiIndex;
    }
}
