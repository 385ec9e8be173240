/*
 * Mutable settings holder with plain getters and setters and no validation; replenishThreshold
 * defaults to 3 and timeoutSeconds to 10, while cmsDHostName and selriVoTroyConfig stay null until
 * set.
 */
package io.codevo.selrivo.config;

public class SelriVoConfiguration {
    /**
     * Null until setCmsDHostName is called.
     */
    public String cmsDHostName;

    public SelriVoTroyConfig selriVoTroyConfig;

    public int replenishThreshold = 3;
    public int timeoutSeconds = 10;

    public SelriVoConfiguration() {
    }

    public String getCmsDHostName() {
        return cmsDHostName;
    }

    public int getReplenishThreshold() {
        return replenishThreshold;
    }

    public SelriVoTroyConfig getSelriVoTroyConfig() {
        return selriVoTroyConfig;
    }

    public int getTimeoutSeconds() {
        return timeoutSeconds;
    }

    public void setCmsDHostName(String cmsDHostName) {
        this.cmsDHostName = cmsDHostName;
    }

    public void setReplenishThreshold(int replenishThreshold) {
        this.replenishThreshold = replenishThreshold;
    }

    public void setSelriVoTroyConfig(SelriVoTroyConfig selriVoTroyConfig) {
        this.selriVoTroyConfig = selriVoTroyConfig;
    }

    public void setTimeoutSeconds(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }
}
