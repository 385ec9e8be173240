package auth;

/**
 * The credentials a pending Seal request is started with (SettingsFragment's PIN change,
 * ResultTypeObserver kind 7): the access key and user key as characters, and the length of the
 * code the user enters.
 */
public class CredentialRequest {
    private char[] accessKey;
    private char[] userKey;
    private int codeLength;

    public void setAccessKey(char[] accessKey) {
        this.accessKey = accessKey;
    }

    public void setUserKey(char[] userKey) {
        this.userKey = userKey;
    }

    public void setCodeLength(int codeLength) {
        this.codeLength = codeLength;
    }
}
