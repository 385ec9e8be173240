/*
 * Plain View subclass that adds only a context constructor.
 */
package app.tabs;

import android.content.Context;
import android.view.View;

public final class TabIndicatorView extends View {
    public TabIndicatorView(Context context) {
        super(context);
    }
}
