package text;

/**
 * Message helper of the data binding mapper (io.codevo.wallet.DataBinderMapperImpl): the fixed text
 * comes second and the received value is appended to it.
 */
public final class Messages {
    private Messages() {
    }

    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }
}
