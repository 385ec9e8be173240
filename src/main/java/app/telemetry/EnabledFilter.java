package app.telemetry;

import io.codevo.octopus.internal.DetectionCheck;

/**
 * A fresh schedule is built for every check. Only checks whose schedule is not disabled pass.
 */
public final class EnabledFilter implements Filter2 {
    @Override
    public final boolean matches3(DetectionCheck<?> check) {
        return !ScheduleConfigFactory.createSchedule(check).disabled;
    }
}
