/*
 * ARMark calls these before each label render and after each selection toggle.
 */
package io.codevo.wallet.arlocation.models;

public interface ARMarkDelegate {
    void render(ARMark arMark);

    void toggleSelection(ARMark arMark);
}
