/*
 * Holds one nullable Boolean order flag, which callers assign through its setter.
 */
package app.loan.form;

public final class AutoLimitIncreaseState {
    private Boolean autoLimitIncreaseOrderFlag;

    // Setters
    public void setAutoLimitIncreaseOrderFlag(Boolean flag) {
        this.autoLimitIncreaseOrderFlag = flag;

    }

}
