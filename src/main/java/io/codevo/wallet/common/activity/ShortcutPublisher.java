/*
 * Replaces the manager's whole set of dynamic shortcuts with the given list, as
 * setDynamicShortcuts does.
 */
package io.codevo.wallet.common.activity;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import java.util.List;

public final class ShortcutPublisher {
    public static void publishShortcuts(ShortcutManager shortcutManager, List<ShortcutInfo> shortcutList) {
        shortcutManager.setDynamicShortcuts(shortcutList);
    }
}
