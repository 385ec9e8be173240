/*
 * Constants are built once at class load. Uri.parse does no validation, so each string is used
 * exactly as written.
 */
package io.codevo.wallet.common.util;

import android.net.Uri;

import java.util.Arrays;
import java.util.List;

/**
 * Deep-link URIs and a list of related package names.
 */
public final class WorldUris
{
    public static final Uri QR_PAYMENT_URI = Uri.parse("walletapp://www.wallet.example/qr-odeme");
    public static final Uri EARNINGS_URI = Uri.parse("walletapp://www.wallet.example/earnings");
    public static final Uri CARDS_URI = Uri.parse("walletapp://www.wallet.example/cards");

    /**
     * Arrays.asList gives a fixed-size list: add and remove throw UnsupportedOperationException.
     */
    public static final List<String> KNOWN_PACKAGES =  Arrays.asList(
            "com.ykb.world.earnings",
            "com.ykb.world.qr",
            "com.ykb.world.cards"
    );
}
