/*
 * Creates a ShortcutInfo builder bound to the given context with the fixed id shortcut1.
 */
package io.codevo.wallet.common.activity;

import android.content.Context;
import android.content.pm.ShortcutInfo;

public final class ShortcutOneBuilderFactory {
    public static ShortcutInfo.Builder createShortcutOne(Context context) {
        return new ShortcutInfo.Builder(context, "shortcut1");
    }
}
