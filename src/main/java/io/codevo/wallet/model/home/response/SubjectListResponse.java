/*
 * Versioned response pairing a list of main subjects as selection items with a list of
 * subsubjects; both lists are returned as stored, without copies.
 */
package io.codevo.wallet.model.home.response;

import io.codevo.wallet.model.home.Subject;
import model4.SelectionItem;
import model4.VersionedModel;

import java.util.List;

public final class SubjectListResponse extends VersionedModel {
    private List<SelectionItem> mainSubjectList;
    private List<Subject> subSubjectList;

    public final List<SelectionItem> getMainSubjectList() {
        return this.mainSubjectList;
    }

    public final List<Subject> getSubSubjectList() {
        return this.subSubjectList;
    }
}
