/*
 * Abstract binding that holds a LinearLayout container and two RelativeLayout sections, with no
 * variables and no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeSectionBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final RelativeLayout firstSection;
    public final RelativeLayout secondSection;

    // constructor
    public ThreeSectionBinding(@NonNull final View view,
                               final LinearLayout layout,
                               final RelativeLayout sectionFirst,
                               final RelativeLayout sectionSecond,
                               @Nullable final Object component) {
        // This constructor takes the view first and the component last, then passes them to
        // ViewDataBinding in its usual component, view order.
        super(component, view, 0);

        container = layout;
        firstSection = sectionFirst;
        secondSection = sectionSecond;
    }

}
