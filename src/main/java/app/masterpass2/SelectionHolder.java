package app.masterpass2;

import java.io.Serializable;

/**
 * Body of CreditCardOperationsApi.confirm3dsTransaction: the index of the phone chosen on the 3D
 * Secure screen (ThreeDsFragment sets it from the SelectionState it receives).
 */
public class SelectionHolder implements Serializable {
    private Integer selectedIndex;

    public void setSelectedIndex(Integer selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
