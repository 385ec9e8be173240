/*
 * Read-only holder for a digital slip status description, null if unset.
 */
package app.checkout.model;

public final class DigitalSlipStatus {
    private String digitalSlipStatusDesc;

    public final String getDigitalSlipStatusDesc() {
        return digitalSlipStatusDesc;
    }
}
