/*
 * A second concrete slot holder type, also adding nothing to SlotHolder.
 */
package app.slot;

public final class SecondarySlotHolder extends SlotHolder {
}
