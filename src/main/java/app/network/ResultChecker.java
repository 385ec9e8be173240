/*
 * Reports readiness and decides whether a channel type is accepted.
 */
package app.network;

import model.ChannelType;

public interface ResultChecker {
    boolean isReady();

    boolean accept(ChannelType result);
}
