/*
 * Chooses one device check by type and reports an ID for it. Type 1 gives the installer-source
 * check, and any other type gives the SIM serial check.
 */
package app.telemetry;

import android.content.Context;

import io.codevo.octopus.internal.InstallerSourceCheck;
import io.codevo.octopus.internal.SimSerialCheck;

import java.util.Arrays;
import java.util.List;

public final class SecurityCheckProvider implements DetectionCheck {
    public final int type;
    public final List checks;

    public SecurityCheckProvider(int i, Context context) {
        this.type = i;
        switch (i) {
            case 1: {
                this.checks = Arrays.asList(new InstallerCheck[]{new InstallerSourceCheck(context)});
                break;
            }
            default: {
                this.checks = Arrays.asList(new SimCheck[]{new SimSerialCheck(context)});
            }
        }
    }

    @Override
    public final List getChecks() {
        int i = this.type;
        return this.checks;
    }

    @Override
    public final String getId() {
        // Type 0 falls out of the switch and returns "CDV-SC-9"; every other type, including 1,
        // returns "CDV-SC-6".
        switch (this.type) {
            default: {
                return "CDV-SC-6";
            }
            case 0:
        }
        return "CDV-SC-9";
    }
}
