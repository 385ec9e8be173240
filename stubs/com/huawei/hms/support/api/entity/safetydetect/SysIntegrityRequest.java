// Stand-in for the HMS SafetyDetect integrity request (Huawei's repository is not reachable here).
package com.huawei.hms.support.api.entity.safetydetect;

public class SysIntegrityRequest {
    private String appId;
    private byte[] nonce;
    private String alg;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setNonce(byte[] nonce) {
        this.nonce = nonce;
    }

    public void setAlg(String alg) {
        this.alg = alg;
    }
}
