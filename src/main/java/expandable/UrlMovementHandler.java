package expandable;

import android.text.method.LinkMovementMethod;

import io.codevo.wallet.home.view.WalletExpandableTextView;

/**
 * The movement method of a WalletExpandableTextView's text: links in the condition text open when
 * tapped.
 */
public final class UrlMovementHandler extends LinkMovementMethod {
    public final WalletExpandableTextView view;

    public UrlMovementHandler(WalletExpandableTextView view) {
        this.view = view;
    }
}
