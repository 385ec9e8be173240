package com.valranix.appconnect.sdk.autocollect.component;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import java.lang.reflect.Field;

/**
 * Defines hidden helpers to protect (not override) existing listeners from view components.
 */
final class ListenerChecker {

    /**
     * @param view view instance whose OnClickListeners will be checked.
     * @return {@code true} if specified view has any click listeners set to it.
     */
    public final boolean hasClickListeners(View view) {
        return view.hasOnClickListeners();
    }

    /**
     * @param checkable Checkable View to be checked for assigned checked change listeners.
     * @return {@code true} if specified {@link CompoundButton} has check change listeners set to it.
     */
    @SuppressLint("DiscouragedPrivateApi")
    public final boolean hasCompoundCheckedListener(CompoundButton checkable) {
        // Reads the private field by name. If the platform lacks it, report a listener so the
        // caller leaves the view alone.
        final Field listener;
        try {
            listener = CompoundButton.class.getDeclaredField("mOnCheckedChangeListener");
        } catch (NoSuchFieldException e) {
            return true;
        }

        // Keep the original flag so it can be put back after the read.
        final boolean isAccessible;
        try {
            isAccessible = listener.isAccessible();

            listener.setAccessible(true);
        } catch (SecurityException e) {
            return true;
        }

        // Starts true: if the read fails, the answer errs toward "has a listener" and nothing gets
        // overwritten.
        boolean hasListener = true;
        try {
            final Object value = listener.get(checkable);
            hasListener = value != null;
        } catch (IllegalAccessException | IllegalArgumentException e) {
            // this is an unexpected case, virtually should not happen
        }

        // A failure to restore accessibility does not change the answer.
        try {
            listener.setAccessible(isAccessible);
        } catch (SecurityException e) {
            // accessibility could not be restored; result is still valid
        }

        return hasListener;
    }

    /**
     * @param radioGroup RadioGroup which contains the checkable items.
     * @return {@code true} if specified {@link RadioGroup} has checked change listeners set to it.
     */
    @SuppressLint("DiscouragedPrivateApi")
    public final boolean hasRadioCheckedListener(RadioGroup radioGroup) {
        // Same steps and fallbacks as hasCompoundCheckedListener, applied to RadioGroup's field.
        final Field listener;
        try {
            listener = RadioGroup.class.getDeclaredField("mOnCheckedChangeListener");
        } catch (NoSuchFieldException e) {
            return true;
        }

        final boolean isAccessible;
        try {
            isAccessible = listener.isAccessible();

            listener.setAccessible(true);
        } catch (SecurityException e) {
            return true;
        }

        boolean hasListener = true;
        try {
            final Object value = listener.get(radioGroup);
            hasListener = value != null;
        } catch (IllegalAccessException | IllegalArgumentException e) {
            // this is an unexpected case, virtually should not happen
        }

        try {
            listener.setAccessible(isAccessible);
        } catch (SecurityException e) {
            // accessibility could not be restored; result is still valid
        }

        return hasListener;
    }
}
