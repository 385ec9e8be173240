/*
 * Callback interface with one method that receives a single VdrData object.
 */
package app.callbacks2;

import vdr.VdrData;

public interface VdrDataListener {
    void onVdrDataReceived(VdrData vdrData);
}
