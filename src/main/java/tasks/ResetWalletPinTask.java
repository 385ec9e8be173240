package tasks;

import app.earnings.OptionPickerFragment;

/**
 * Runnable whose action on target is chosen by kind. Kind 2 is posted by OptionPickerFragment once
 * its list is laid out: it scrolls the list to the option already selected (its index), so the
 * current choice is in view when the picker opens.
 */
public final class ResetWalletPinTask implements Runnable {
    public final int kind;
    public final Object target;

    public ResetWalletPinTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        OptionPickerFragment<?> picker = (OptionPickerFragment<?>) target;
        picker.binding.listView.setSelection(picker.selectedOption.getIndex());
    }
}
