package common;

/**
 * The payment SDK's logger of one class: its tag is the SDK prefix and the class name
 * ("SDK | " + class name), as each SDK class creates it.
 */
public final class SdkLog {
    public final String tag;

    private SdkLog(String tag) {
        this.tag = tag;
    }

    public static SdkLog create(Class<?> owner, String prefix) {
        return forTag(prefix.concat(owner.getName()));
    }

    public static SdkLog forTag(String tag) {
        return new SdkLog(tag);
    }
}
