package style;

/**
 * Look of a campaign's action button (WalletButton.setButtonStyle / setPayButtonStyle): ENABLED is
 * the default style, DISABLED the alternate style with a tick, FULL the default at half opacity,
 * CODE the text-only style.
 */
public enum CampaignButtonStyle {
    ENABLED,
    DISABLED,
    FULL,
    CODE
}
