/*
 * Sets a button's checked state only when it would change.
 */
package app.binding.text;

import android.widget.CompoundButton;

public final class CheckedBindingAdapter {

    public static final void setCheckedIfChanged(CompoundButton compoundButton, boolean checked) {
        // Equal values are skipped so that checked-change listeners, such as
        // BindingCheckedListener, don't fire when nothing changed.
        if (compoundButton.isChecked() != checked) {
            compoundButton.setChecked(checked);
        }
    }
}
