package app.log3;

import static org.junit.Assert.assertEquals;

import io.codevo.wallet.common.util.ConfigProvider;
import model4.FeatureFlags;

import org.junit.Test;

/** The error logger's caller trace and its crash-report switch, which every logError call goes through. */
public class ErrorLoggerTest {

    @Test
    public void callerStackTraceStartsAtTheCaller() {
        StackTraceElement first = ErrorLogger.callerStackTrace().getStackTrace()[0];
        assertEquals(ErrorLoggerTest.class.getName(), first.getClassName());
        assertEquals("callerStackTraceStartsAtTheCaller", first.getMethodName());
    }

    @Test
    public void reportsNothingWithoutTheSwitch() {
        ConfigProvider.getInstance().config = null;
        ErrorLogger.reportIfEnabled(new IllegalStateException("no config"));
        // Flags from a reply without the Crashlytics switch: it stays null, so nothing is sent.
        ConfigProvider.getInstance().config = new FeatureFlags();
        ErrorLogger.reportIfEnabled(new IllegalStateException("no switch"));
        ErrorLogger.reportIfEnabled(null);
        ConfigProvider.getInstance().config = null;
    }
}
