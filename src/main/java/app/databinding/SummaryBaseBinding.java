/*
 * Abstract base binding that only holds three text views and a divider from its layout; it has no
 * variable setter and reserves no observable field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBaseBinding extends ViewDataBinding {
    
    public final View divider;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;

    public SummaryBaseBinding(Object component, View root, TextView primaryText, TextView secondaryText, TextView tertiaryText, View divider) {
        super(component, root, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.divider = divider;
    }


    public static final int emptyFlag = 0;
}
