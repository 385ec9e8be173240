/*
 * Static lookup from element class to the factory that builds it, filled once in the static block
 * with nineteen entries. factoryFor and tagFor look up by class. findFactory goes the other way,
 * from a tag's bytes to a factory, by creating one element per entry and comparing its getTag. The
 * enum has no constants and serves only as a holder for these statics.
 */
package emv.tags;

import java.util.HashMap;
import java.util.Map;
import app.util3.ByteArray;

public enum TagRegistry {;
    /**
     * Public HashMap keyed by element class with raw TagFactory values; entries added after class
     * loading are seen by all three lookups.
     */
    public static final HashMap<Class<?>, TagFactory> factories;
    static {
        factories = new HashMap<>();
        factories.put(AmountAuthorized.class, new AmountAuthorizedFactory(0));
        factories.put(AmountOther.class, new AmountOtherFactory(0));
        factories.put(CardholderName.class, new CardholderNameFactory(0));
        factories.put(MerchantCategoryCode.class, new MerchantCategoryCodeFactory(0));
        factories.put(MobileSupportIndicator.class, new MobileSupportIndicatorFactory(0));
        factories.put(TerminalCountryCode.class, new TerminalCountryCodeFactory(0));
        factories.put(TerminalRiskData.class, new TerminalRiskDataFactory(0));
        factories.put(TerminalType.class, new TerminalTypeFactory(0));
        factories.put(TransactionCurrencyCode.class, new TransactionCurrencyCodeFactory(0));
        factories.put(TransactionDate.class, new TransactionDateFactory(0));
        factories.put(TransactionType.class, new TransactionTypeFactory(0));
        factories.put(UnpredictableNumber.class, new UnpredictableNumberFactory(0));
        factories.put(CounterTag.class, new CounterTagFactory(0));
        factories.put(TerminalVerificationResults.class, new TerminalVerificationResultsFactory(0));
        factories.put(DataAuthenticationCode.class, new DataAuthenticationCodeFactory(0));
        factories.put(IccDynamicNumber.class, new IccDynamicNumberFactory(0));
        factories.put(CardServiceInterface.class, new ExtendedTagFactory(0));
        factories.put(TerminalCapabilities.class, new TerminalCapabilitiesFactory(0));
        factories.put(MerchantLocation.class, new MerchantLocationFactory(0));
    }

    /**
     * Returns null for a class with no entry, as HashMap.get does.
     */
    public static TagFactory factoryFor(Class<?> clazz) { return factories.get(clazz); }

    /**
     * Linear scan in which each entry builds a throwaway element just to read its tag, so the cost
     * grows with the map size and with constructor work. Returns the first match by
     * ByteArray.equals, and null if nothing matches. HashMap iteration order is unspecified, so if
     * two factories report the same tag, either one may be returned.
     */
    public static TagFactory findFactory(ByteArray tag) {
        for (Map.Entry<Class<?>, TagFactory> entry : factories.entrySet()) {
            if (entry.getValue().create().getTag().equals(tag)) return entry.getValue();
        }

        return null;
    }

    public static ByteArray tagFor(Class<?> clazz) {
        TagFactory factory = factories.get(clazz);
        // For example, TerminalVerificationResults.class gives the bytes of "95"; an unregistered
        // class gives null rather than throwing.
        return (factory == null) ? null : factory.create().getTag();
    }
}
