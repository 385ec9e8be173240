/*
 * Wrapper holding a list of SelectionItem labels, read through a single getter.
 */
package app.payment.model;

import java.util.List;

import model4.SelectionItem;

public final class LabelListModel {

    private List<SelectionItem> labelModelList;

    public final List<SelectionItem> getLabelModelList() {
        return labelModelList;
    }
}
