/*
 * Lets a handler claim a channel type and be told when finished.
 */
package selrivo.callback;

import model.ChannelType;

public interface StateCallback {
    boolean canHandle(ChannelType stateName);

    void onFinished();
}
