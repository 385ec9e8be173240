/*
 * Stand-in for the result type of the Troy HCE SDK (an outside maker's card-emulation SDK that no registry serves;
 * its copy in src/main/java hides its strings and stays out of the build). Only the members the app and the SDK's
 * own result subclasses use: a result code, data and description.
 */
package com.lantefen.troyhce;

public class ProMobileResult {

    private String resultCode;
    private String resultData;
    private String resultDescription;

    public ProMobileResult() {
    }

    public ProMobileResult(String resultCode, String resultDescription) {
        this.resultCode = resultCode;
        this.resultDescription = resultDescription;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultData() {
        return resultData;
    }

    public String getResultDescription() {
        return resultDescription;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultCode(int resultCode) {
        setResultCode(String.valueOf(resultCode));
    }

    public void setResultData(String resultData) {
        this.resultData = resultData;
    }

    public void setResultDescription(String resultDescription) {
        this.resultDescription = resultDescription;
    }
}
