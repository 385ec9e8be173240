/*
 * Creates a ShortcutInfo builder bound to the given context with the fixed id shortcut3.
 */
package io.codevo.wallet.common.activity;

import android.content.Context;
import android.content.pm.ShortcutInfo;

public final class ShortcutThreeBuilderFactory {
    public static ShortcutInfo.Builder createShortcutThree(Context context) {
        return new ShortcutInfo.Builder(context, "shortcut3");
    }
}
