/*
 * Holds a shared use count and a listener that ConfigFactory builds for each instance.
 */
package card.limits;

import app.apdu2.ApduListener;

import config.ConfigFactory;

public final class UsageCounter {
    public final ApduListener store = ConfigFactory.createListener();
    public int count = 0;
}
