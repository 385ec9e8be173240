/*
 * Contract for views that expose their scratch-off drawer alongside the View itself.
 */
package zenbedor;

import android.view.View;

public interface ZenbeDorHost {
    View getView();

    ZenbeDorDrawer getZenbeDorDrawer();
}
