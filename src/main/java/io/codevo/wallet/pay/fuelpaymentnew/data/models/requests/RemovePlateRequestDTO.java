/*
 * Request model pairing a list of foundation strings with the position of the selected plate; both
 * fields start null and are only stored and returned.
 */
package io.codevo.wallet.pay.fuelpaymentnew.data.models.requests;

import java.util.List;

import model4.BaseRequest;

public class RemovePlateRequestDTO extends BaseRequest {

    private List<String> foundations;

    /**
     * Boxed Integer, so it stays null until set, and nothing here checks it against the size of
     * any list.
     */
    private Integer selectedPlateIndex;

    public List<String> getFoundations() {
        return foundations;
    }

    public Integer getSelectedPlateIndex() {
        return selectedPlateIndex;
    }

    public void setFoundations(List<String> foundations) {
        this.foundations = foundations;
    }

    public void setSelectedPlateIndex(Integer selectedPlateIndex) {
        this.selectedPlateIndex = selectedPlateIndex;
    }
}
