/*
 * Sets rank 2 on a shortcut builder and returns that builder for chaining.
 */
package io.codevo.wallet.common.activity;

import android.content.pm.ShortcutInfo;

public final class ShortcutRankTwoHelper {
    public static ShortcutInfo.Builder applyRankTwo(ShortcutInfo.Builder builder) {
        return builder.setRank(2);
    }
}
