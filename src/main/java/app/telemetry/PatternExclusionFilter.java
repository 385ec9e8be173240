/*
 * Rejects detection checks whose id fully matches any configured exclusion pattern and passes all
 * others. The patterns come from a semicolon-separated config value that is compiled once, in the
 * constructor.
 */
package app.telemetry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

import io.codevo.octopus.internal.DetectionCheck;

public final class PatternExclusionFilter implements Filter2 {
    public final ArrayList patterns = new ArrayList();

    public PatternExclusionFilter(Tagged tagged) {
        try {
            String str2 = (String) ((ParamCache) tagged).getValue(Registry.excludePatterns);
            if (!ConfigStrings.isNullOrEmpty(str2)) {
                // For example, "a.*;;b" yields two patterns, because blank parts are skipped. An
                // invalid regex throws, stops parsing and keeps the patterns compiled so far.
                for (String str3 : str2.split(";")) {
                    if (ConfigStrings.isNotNullOrEmpty(str3)) {
                        this.patterns.add(Pattern.compile(str3));
                    }
                }
            }
        } catch (Throwable th) {
            AppLogger.logWarning("#CAF01#", th);
        }
    }

    @Override
    public final boolean matches3(DetectionCheck<?> securityDetector) {
        // Only classes annotated with Tracked can be excluded, and with no patterns every check
        // passes.
        if (this.patterns == null || this.patterns.isEmpty() || !securityDetector.getClass().isAnnotationPresent(Tracked.class)) {
            return true;
        }
        try {
            Iterator it = this.patterns.iterator();
            while (it.hasNext()) {
                // matches() requires the whole id to match, not just a substring. An error while
                // matching lets the check pass.
                if (((Pattern) it.next()).matcher(securityDetector.getId()).matches()) {
                    AppLogger.logDebug("#CAF03#" + securityDetector.getId(), null);
                    securityDetector.getId();
                    return false;
                }
            }
        } catch (Throwable th) {
        }
        return true;
    }
}
