/*
 * Sets rank 0, the first position, on a shortcut builder and returns it for chaining.
 */
package io.codevo.wallet.common.activity;

import android.content.pm.ShortcutInfo;

public final class ShortcutRankZeroHelper {
    public static ShortcutInfo.Builder applyRankZero(ShortcutInfo.Builder builder) {
        return builder.setRank(0);
    }
}
