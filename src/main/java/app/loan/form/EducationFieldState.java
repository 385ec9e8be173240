/*
 * Holds chosen education and field-of-work indices as nullable Integers, each null until its
 * setter stores a value unchecked.
 */
package app.loan.form;

public final class EducationFieldState {
    private Integer selectedEducationIdx;
    private Integer selectedFieldOfWorkIdx;

    // Setters
    public void setSelectedEducationIdx(Integer index) {
        this.selectedEducationIdx = index;
    }

    public void setSelectedFieldOfWorkIdx(Integer index) {
        this.selectedFieldOfWorkIdx = index;
    }

}
