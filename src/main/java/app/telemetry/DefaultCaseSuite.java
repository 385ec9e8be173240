package app.telemetry;

import android.content.Context;

import io.codevo.octopus.internal.AccessibilityCheck;
import io.codevo.octopus.internal.BooleanFlagCheck;
import io.codevo.octopus.internal.ConfigStringCheck;
import io.codevo.octopus.internal.ContextCheck;
import io.codevo.octopus.internal.EnvironmentCheck;
import io.codevo.octopus.internal.HookFlagCheck;
import io.codevo.octopus.internal.HookedMethodCheck;
import io.codevo.octopus.internal.HostnameVerifierCheck;
import io.codevo.octopus.internal.LocationZeroCheck;
import io.codevo.octopus.internal.NativeStringCheck;
import io.codevo.octopus.internal.NetworkAddressCheck;
import io.codevo.octopus.internal.PrefixedEntriesCheck;
import io.codevo.octopus.internal.StackTraceCheck;

import java.util.Arrays;
import java.util.List;

/**
 * Default implementation of {@link CaseSuite} using a fixed list of cases.
 */
public final class DefaultCaseSuite implements CaseSuite<AnyFacet<?>> {

    // List of all detection cases included in this default suite
    public final List<AnyFacet<?>> cases;

    /**
     * getCases returns the checks in this array order. Arrays.asList gives a fixed-size list, so
     * adding or removing cases throws UnsupportedOperationException. Only ContextCheck receives
     * the context.
     */
    public DefaultCaseSuite(Context context) {
        // Array containing all specific detection case objects
        AnyFacet[] caseObjects = new AnyFacet[]{
                new StackTraceCheck(),
                new PrefixedEntriesCheck(),
                new EnvironmentCheck(),
                new HostnameVerifierCheck(),
                new HookFlagCheck(),
                new HookedMethodCheck(),
                new ContextCheck(context),
                new ConfigStringCheck(),
                new LocationZeroCheck(),
                new NativeStringCheck(),
                new BooleanFlagCheck(),
                new AccessibilityCheck(),
                new NetworkAddressCheck()
        };

        // Store all case objects into a fixed list
        this.cases = (List) Arrays.asList(caseObjects);
    }

    // Returns the unique identifier for this case suite
    @Override
    public final String getId() {
        // Fixed identifier, the same for every instance whatever the context.
        return "CDV-SC-3";
    }

    // Returns the list of all detection cases contained in this suite
    @Override
    public final List<AnyFacet<?>> getCases() {
        return this.cases;
    }


}
