/*
 * Creates a ShortcutInfo builder bound to the given context with the fixed id shortcut2.
 */
package io.codevo.wallet.common.activity;

import android.content.Context;
import android.content.pm.ShortcutInfo;

public final class ShortcutTwoBuilderFactory {
    public static ShortcutInfo.Builder createShortcutTwo(Context context) {
        return new ShortcutInfo.Builder(context, "shortcut2");
    }
}
