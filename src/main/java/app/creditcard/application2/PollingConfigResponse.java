/*
 * Configures a polling wait with three Integer timing values and three messages for the animation,
 * approval and rejection cases.
 */
package app.creditcard.application2;

import model4.VersionedModel;

public final class PollingConfigResponse extends VersionedModel {
    private String animationInfoMessage;

    private String approveInfoMessage;

    /**
     * Timings are boxed Integer with no unit or range stated here; unboxing a null one to int
     * throws NullPointerException, so supply a default first.
     */
    private Integer pollingDuration;

    private Integer pollingInterval;

    private Integer redirectDuration;

    private String rejectInfoMessage;

    public final String getAnimationInfoMessage() {
        return animationInfoMessage;
    }

    public final String getApproveInfoMessage() {
        return approveInfoMessage;
    }

    public final Integer getPollingDuration() {
        return pollingDuration;
    }

    public final Integer getPollingInterval() {
        return pollingInterval;
    }

    public final Integer getRedirectDuration() {
        return redirectDuration;
    }

    public final String getRejectInfoMessage() {
        return rejectInfoMessage;
    }
}
