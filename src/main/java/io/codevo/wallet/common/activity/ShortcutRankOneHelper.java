/*
 * Sets rank 1 on a shortcut builder and returns that builder for chaining.
 */
package io.codevo.wallet.common.activity;

import android.content.pm.ShortcutInfo;

public final class ShortcutRankOneHelper {
    public static ShortcutInfo.Builder applyRankOne(ShortcutInfo.Builder builder) {
        return builder.setRank(1);
    }
}
