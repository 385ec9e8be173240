/*
 * HashMap subtype that maps an application id to its pin strings.
 */
package pinning;

import java.util.HashMap;

public final class PinMap extends HashMap<String, String[]> {
}
