package com.valranix.appconnect.sdk.iamessaging;

/**
 * Decides whether a downloaded file may be stored (AppConnectStoreFileCallBack asks it before it
 * stores the content of an in-app message).
 */
public interface FileValidationRule {

    boolean isValid(String fileName, byte[] content);
}
