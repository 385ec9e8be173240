/*
 * Supplies two SelectionItem option lists, for closeness and gender, and an info message; the
 * lists are returned as stored, so changing them changes this object.
 */
package app.creditcard.application2;

import java.util.List;
import model4.SelectionItem;
import model4.VersionedModel;

public final class PersonalInfoOptionsResponse extends VersionedModel {
    private List<SelectionItem> closenessOptions;

    private List<SelectionItem> genderList;

    private String infoMessage;

    public final List<SelectionItem> getClosenessOptions() {
        return closenessOptions;
    }

    public final List<SelectionItem> getGenderList() {
        return genderList;
    }

    public final String getInfoMessage() {
        return infoMessage;
    }
}
