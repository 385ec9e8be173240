/*
 * Search key entry with a code, a key type and text, plus a selection flag that callers switch on
 * and off.
 */
package io.codevo.wallet.model.home;

import model4.BaseInfoModel;

public final class SelectableSearchKey extends BaseInfoModel {
    private String code;
    private Integer keyType;
    /**
     * Starts false; setSelected is the only method that changes it after the object is built.
     */
    private boolean isSelected;
    private String searchKey;

    public final String getCode() {
        return this.code;
    }

    public final Integer getKeyType() {
        return this.keyType;
    }

    public final String getSearchKey() {
        return this.searchKey;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
