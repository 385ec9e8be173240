/*
 * Stand-in for ARCore (com.google.ar.core), a device AR service that no registry here serves.
 * Only the members the AR location screen calls; there is no camera tracking here.
 */
package com.google.ar.core;

public class Config {
    public enum UpdateMode { BLOCKING, LATEST_CAMERA_IMAGE }
    public enum PlaneFindingMode { DISABLED, HORIZONTAL, VERTICAL, HORIZONTAL_AND_VERTICAL }
    public enum LightEstimationMode { DISABLED, AMBIENT_INTENSITY, ENVIRONMENTAL_HDR }

    private UpdateMode updateMode = UpdateMode.BLOCKING;
    private PlaneFindingMode planeFindingMode = PlaneFindingMode.HORIZONTAL;
    private LightEstimationMode lightEstimationMode = LightEstimationMode.AMBIENT_INTENSITY;

    public Config(Session session) {
    }

    public Config setUpdateMode(UpdateMode mode) { this.updateMode = mode; return this; }
    public UpdateMode getUpdateMode() { return updateMode; }
    public Config setPlaneFindingMode(PlaneFindingMode mode) { this.planeFindingMode = mode; return this; }
    public PlaneFindingMode getPlaneFindingMode() { return planeFindingMode; }
    public Config setLightEstimationMode(LightEstimationMode mode) { this.lightEstimationMode = mode; return this; }
    public LightEstimationMode getLightEstimationMode() { return lightEstimationMode; }
}
