package auth;

/** The PIN an AuthHandler hands back to the Seal SDK (as characters, with the salt where one is used). */
public class AuthInput {
    private char[] chars;
    private String salt;

    public void setChars(char[] chars) {
        this.chars = chars;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }
}
