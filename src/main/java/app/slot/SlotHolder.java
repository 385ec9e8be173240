package app.slot;

import app.value.SlotValue;

/**
 * Public mutable fields with no accessors; there is no constructor, so each slot starts null.
 */
public abstract class SlotHolder {

    public SlotValue primary;
    public SlotValue secondary;
    public SlotValue tertiary;
}
