package app.model;

/**
 * One row of a confirmation list: a label and its value, as ProductConsentViewModel.pairLists
 * pairs them up by index.
 */
public final class KeyValueItem {
    private final String key;
    private final String value;

    public KeyValueItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public final String getKey() {
        return key;
    }

    public final String getValue() {
        return value;
    }
}
