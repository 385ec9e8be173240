/*
 * Lookup contract: one method returns the declarations contributed under a given fragment and
 * filter, and another returns a classifier for a key and a lookup source. ScopeDefaults fills in
 * the default arguments for the first.
 */
package scope;

import java.util.Collection;

import descriptors.Classifier;
import descriptors.Declaration;
import kotlin.jvm.functions.Function1;
import lookup.LookupSource;
import names.DeviceSecurityCheck;

public interface LookupScope {
    Collection<Declaration> getContributedDescriptors(FirmDetailsFragment firmDetailsFragment, Function1<? super DeviceSecurityCheck, Boolean> function1);

    Classifier getContributedClassifier(DeviceSecurityCheck deviceSecurityCheck, LookupSource lookupSource);

    public final class ScopeDefaults {
        // Bit 0 of the mask selects the default filter
        public static Collection getContributedDescriptorsDefault(LookupScope lookupScope, FirmDetailsFragment firmDetailsFragment, int mask) {
            // For example, mask 1 or 3 replaces the caller's fragment with ALL, while mask 0 or 2
            // keeps it; the filter is ACCEPT_ALL in every case.
            if ((mask & 1) != 0) {
                firmDetailsFragment = FirmDetailsFragment.ALL;
            }
            DatabaseConfig.Companion.getClass();
            return lookupScope.getContributedDescriptors(firmDetailsFragment, DatabaseConfig.Filters.ACCEPT_ALL);
        }
    }
}
