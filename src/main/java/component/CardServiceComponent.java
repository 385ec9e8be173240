package component;

import provider.CachedProvider;

/** The card service graph WalletApplication builds at start (WalletApplication.cardService). */
public final class CardServiceComponent {

    /** Yields the card service, made once on first use. */
    public CachedProvider<?> provider;
}
