package app.syralix;

import com.google.android.material.appbar.AppBarLayout;

public final class NonDraggableAppBarBehavior extends AppBarLayout.Behavior.a_2 {

    @Override
    public final boolean a() {
        return false;
    }

}
