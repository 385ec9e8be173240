package version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The minimum-version rule of the inter-app target check: numeric parts, missing parts count as 0. */
public class VersionNumberTest {

    @Test
    public void comparesPartByPartAsNumbers() {
        assertTrue(new VersionNumber("8.10").compareTo(new VersionNumber("8.9")) > 0);
        assertEquals(0, new VersionNumber("8.4").compareTo(new VersionNumber("8.4.0")));
        assertTrue(new VersionNumber("8.4.1-beta").compareTo(new VersionNumber("8.4.2")) < 0);
        assertTrue(new VersionNumber(null).compareTo(new VersionNumber("0.1")) < 0);
    }
}
