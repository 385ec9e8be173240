package app.activity;

/**
 * Names of the store types (ids 1..6 of provider.ArrayFactory.providerIds(6)). Only the Play store
 * type is named by the code: it is the live one, so it stands at or after id 5 (SelriVoHelper picks
 * the live host for it) and after id 3 (no local test notifications). The other names are not in the
 * code; their ids give null.
 */
public final class HexFormatter {

    private static final String[] NAMES = {null, null, null, null, null, "play"};

    private HexFormatter() {
    }

    public static String providerName(int id) {
        return id >= 1 && id <= NAMES.length ? NAMES[id - 1] : null;
    }
}
