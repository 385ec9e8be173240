/*
 * Request object carrying the chosen education and work-area indices; both fields stay null until
 * their setters run, and nothing here reads them back.
 */
package app.assessment;

import model4.BaseRequest;

public final class EducationSelectionForm extends BaseRequest {

    private Integer selectedEducationIndex;
    private Integer selectedWorkAreaIndex;

    public EducationSelectionForm() {

    }

    public final void setSelectedEducationIndex(Integer index) {
        selectedEducationIndex = index;
    }

    public final void setSelectedWorkAreaIndex(Integer index) {
        selectedWorkAreaIndex = index;
    }
}
