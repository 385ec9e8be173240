/*
 * Mutable holder for wallet settings: wallet type and name, feature flags, certificate and SSL
 * lists, retry and timeout limits, card settings, cipher state and four policy objects. toString
 * renders a labelled multi-line summary. The nested builder class only exposes a configuration
 * field.
 */
package app.wallet.config;

import crypto.CipherState;

import model2.CardSettings;

import java.util.Arrays;

public final class WalletConfiguration {

    /**
     * toString calls name() on this, so it must be set first.
     */
    public FirmDetailsFragment walletType;
    public String walletName;
    public boolean isContactlessSupported;
    public boolean isNoAuthEnabled;
    public String[] pinnedCertificates;
    public String[] sslProtocols;
    public int maxRetries;
    public int timeoutSeconds;
    public boolean isSurrogatePinRequired;

    public CardSettings cardSettings;
    /**
     * toString calls toString on transitPolicy, lvtPolicy, hvtPolicy and unknownPolicy, so all
     * four must be non-null.
     */
    public ConfigurationBase transitPolicy;
    public CipherState keyStore;
    public ConfigurationBase lvtPolicy;
    public ConfigurationBase hvtPolicy;
    public ConfigurationBase unknownPolicy;


    @Override
    public String toString() {
        // Several labels print fixed false or null values rather than fields. walletName,
        // pinnedCertificates, maxRetries, cardSettings and keyStore are not printed. A null
        // sslProtocols prints "null" through Arrays.toString.
        return "WalletConfiguration {"
                + "\n  walletType=" + this.walletType.name()
                + "\n  isSurrogatePinRequired=" + this.isSurrogatePinRequired
                + "\n  isContactlessSupported=" + this.isContactlessSupported
                + "\n  mIsDsrpSupported=" + false
                + "\n  cmsDCertificatePinningFilenameFromAssets=" + null
                + "\n  sslProtocols=" + Arrays.toString(this.sslProtocols)
                + "\n  timeoutSeconds=" + this.timeoutSeconds
                + "\n  isWalletPinAuthEnabled=" + false
                + "\n  isCardPinAuthEnabled=" + false
                + "\n  isCustomAuthEnabled=" + false
                + "\n  isNoAuthEnabled=" + this.isNoAuthEnabled
                + "\n  isTransitEnabled=" + false
                + "\n  lvtPolicy=" + this.lvtPolicy.toString()
                + "\n  hvtPolicy=" + this.hvtPolicy.toString()
                + "\n  transitPolicy=" + this.transitPolicy.toString()
                + "\n  unknownPolicy=" + this.unknownPolicy.toString()+
                "\n}";
    }


    public static final class WalletConfigurationBuilder {
        public WalletConfiguration configuration;
    }
}
