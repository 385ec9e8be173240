/*
 * Stores an education status index and a work area index as Integers, each null until its setter
 * runs and accepted without range checks.
 */
package app.application;

public final class EducationWorkInfo {
    private Integer educationStatusIdx;
    private Integer workAreaIndex;

    public final void setEducationStatusIdx(Integer educationStatusIdx) {
        this.educationStatusIdx = educationStatusIdx;
    }

    public final void setWorkAreaIndex(Integer workAreaIndex) {
        this.workAreaIndex = workAreaIndex;
    }
}
