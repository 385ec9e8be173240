/*
 * Subject node that can hold child subjects, forming a tree.
 */
package io.codevo.wallet.model.home;

import java.util.List;
import model4.BaseInfoModel;

public final class Subject extends BaseInfoModel {

    /**
     * Returned by reference and may be null, so a leaf can have a null or an empty child list.
     */
    private List<Subject> childSubjects;
    private String subjectName;

    public final List<Subject> getChildSubjects() {
        return this.childSubjects;
    }

    public final String getSubjectName() {
        return this.subjectName;
    }

    /**
     * Returns the name alone, which is null when the name is unset.
     */
    @Override
    public final String toString() {
        return this.subjectName;
    }
}
