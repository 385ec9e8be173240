/*
 * Callback that receives loaded items as a raw ArrayList.
 */
package app.callback;

import java.util.ArrayList;

public interface ListCallback {
    void onItemsLoaded(ArrayList arrayList);
}
