/*
 * Carries a list of brand codes and a list of sector codes, each null until its setter is called.
 */
package io.codevo.wallet.model.home.request;

import java.util.ArrayList;
import java.util.List;

public final class BrandSectorCodeRequest {
    private List<String> brandCodeList;
    private List<String> sectorCodeList;

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show up in this
     * request.
     */
    public final void setBrandCodeList(ArrayList<String> brandCodeList) {
        this.brandCodeList = brandCodeList;
    }

    public final void setSectorCodeList(ArrayList<String> sectorCodeList) {
        this.sectorCodeList = sectorCodeList;
    }
}
