/*
 * Builds one LocaleStore when the class loads, from the providers in
 * BaseViewModel.localeProviders, keyed by provider name in registration order. Its current locale
 * is resolved from a null name. Labels are read either from that current locale or from a locale
 * resolved by name for a single call.
 */
package localization;

import common.BaseViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import text.Strings;

public final class Locales {

    public static final LocaleStore<KeyInfo2> locales;

    static {
        // Only providers already registered when this class loads are added.
        ArrayList<LocaleProvider> registered = BaseViewModel.localeProviders;
        LocaleStore store = new LocaleStore<>();
        store.providers = new LinkedHashMap<>();
        store.keyClass = KeyInfo2.class;
        for (LocaleProvider provider : registered) {
            String name = provider.getName();
            LinkedHashMap<String, LocaleProvider> map = store.providers;
            if (map.containsKey(name)) {
                // A duplicate name throws during class initialization, so the first use of Locales
                // fails.
                throw new RuntimeException(Strings.concat("Locale ", name, " already added"));
            }
            map.put(name, provider);
            LocaleProvider added = map.get(name);
            // Keys that the provider has no value for
            ArrayList<String> missing = new ArrayList<>();
            for (Enum key : (Enum[]) store.keyClass.getEnumConstants()) {
                String entry = "[" + name + "," + key + "]";
                // With a null default, a key that has no value returns null, which marks it as
                // missing.
                if (added.format(key, null) == null) {
                    missing.add("Missing " + entry);
                }
            }
            // The collected entries are not reported
            for (String entry : missing) {
            }
        }
        store.current = null;
        store.current = store.resolve(null);
        locales = store;
    }

    public static String getLabel(KeyInfo2 key) {
        return locales.lookup(key, locales.current);
    }

    /**
     * This method doesn't change internal locale.
     */
    public static String getLabelFor(KeyInfo2 key, String localeName) {
        return locales.lookup(key, locales.resolve(localeName));
    }

}
