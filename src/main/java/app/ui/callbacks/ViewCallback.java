/*
 * Single-method callback that receives a view and a boolean visibility flag.
 */
package app.ui.callbacks;

import android.view.View;

public interface ViewCallback {

    void onViewToggled(View view, boolean visible);
}
