// Stand-in for the HMS SafetyDetect integrity reply (Huawei's repository is not reachable here): the
// signed JWS result string.
package com.huawei.hms.support.api.entity.safetydetect;

public class SysIntegrityResp {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
