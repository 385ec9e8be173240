/*
 * Presents a BusinessLogicModule2 as CardConfigurationData, the interface from the app.emv
 * package, so the same profile values can be used by code that expects that type. Every scalar,
 * array and string getter returns the delegate's value unchanged. The two options getters bridge
 * between option interfaces: they return new MagstripeCvmOptions and MchipCvmOptions objects whose
 * flag methods read the matching BusinessLogicModule2 options object on each call instead of
 * copying flags. Any BusinessLogicModule2 fits, including BusinessLogicAdapter and
 * EmptyProfileDelegate, so values from the SDK profile can reach CardConfigurationData through
 * both.
 */
package app.masterpass.callback;

import app.emv.CardConfigurationData;
import app.emv.MagstripeCvmOptions;
import app.emv.MchipCvmOptions;
import app.emv3.BusinessLogicModule2;

public final class ProfileWrapper implements CardConfigurationData {

    /**
     * Sole source of data; the wrapper keeps no copy, so later changes visible through the
     * delegate show up in later reads.
     */
    public final BusinessLogicModule2 delegate;

    public ProfileWrapper(final BusinessLogicModule2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final byte[] getApplicationLifeCycleData() {
        // Null and array identity pass through; nothing is copied here.
        return delegate.getApplicationLifeCycleData();
    }

    @Override
    public final byte[] getCardLayoutDescription() {
        return delegate.getCardLayoutDescription();
    }

    @Override
    public final String[] getCardholderValidators() {
        // Whatever length the delegate reports is kept; from BusinessLogicAdapter that is always
        // one element.
        return delegate.getCardholderValidators();
    }

    @Override
    public final int getCvmResetTimeout() {
        // Timeouts are passed as plain ints with no range check or unit change.
        return delegate.getCvmResetTimeout();
    }

    @Override
    public final int getDualTapResetTimeout() {
        return delegate.getDualTapResetTimeout();
    }

    @Override
    public final MagstripeCvmOptions getMagstripeCvmIssuerOptions() {
        // The return type differs from the delegate's MagstripeCvmIssuerOptions, so each flag is
        // forwarded one by one; each read fetches the delegate's options anew, and a null options
        // object throws only when a flag is read.
        return new MagstripeCvmOptions() {
            @Override
            public final boolean getAckAlwaysRequiredIfCurrencyNotProvided() {
                return delegate.getMagstripeCvmIssuerOptions().getAckAlwaysRequiredIfCurrencyNotProvided();
            }
            @Override
            public final boolean getAckAlwaysRequiredIfCurrencyProvided() {
                return delegate.getMagstripeCvmIssuerOptions().getAckAlwaysRequiredIfCurrencyProvided();
            }
            @Override
            public final boolean getAckAutomaticallyResetByApplication() {
                return delegate.getMagstripeCvmIssuerOptions().getAckAutomaticallyResetByApplication();
            }
            @Override
            public final boolean getAckPreEntryAllowed() {
                return delegate.getMagstripeCvmIssuerOptions().getAckPreEntryAllowed();
            }
            @Override
            public final boolean getPinAlwaysRequiredIfCurrencyNotProvided() {
                return delegate.getMagstripeCvmIssuerOptions().getPinAlwaysRequiredIfCurrencyNotProvided();
            }
            @Override
            public final boolean getPinAlwaysRequiredIfCurrencyProvided() {
                return delegate.getMagstripeCvmIssuerOptions().getPinAlwaysRequiredIfCurrencyProvided();
            }
            @Override
            public final boolean getPinAutomaticallyResetByApplication() {
                return delegate.getMagstripeCvmIssuerOptions().getPinAutomaticallyResetByApplication();
            }
            @Override
            public final boolean getPinPreEntryAllowed() {
                return delegate.getMagstripeCvmIssuerOptions().getPinPreEntryAllowed();
            }
        };
    }

    @Override
    public final MchipCvmOptions getMchipCvmIssuerOptions() {
        // Same per-flag forwarding for the Mchip options, going through getMchipCvmIssuerOptions()
        // of the delegate.
        return new MchipCvmOptions() {
            @Override
            public final boolean getAckAlwaysRequiredIfCurrencyNotProvided() {
                return delegate.getMchipCvmIssuerOptions().getAckAlwaysRequiredIfCurrencyNotProvided();
            }
            @Override
            public final boolean getAckAlwaysRequiredIfCurrencyProvided() {
                return delegate.getMchipCvmIssuerOptions().getAckAlwaysRequiredIfCurrencyProvided();
            }
            @Override
            public final boolean getAckAutomaticallyResetByApplication() {
                return delegate.getMchipCvmIssuerOptions().getAckAutomaticallyResetByApplication();
            }
            @Override
            public final boolean getAckPreEntryAllowed() {
                return delegate.getMchipCvmIssuerOptions().getAckPreEntryAllowed();
            }
            @Override
            public final boolean getPinAlwaysRequiredIfCurrencyNotProvided() {
                return delegate.getMchipCvmIssuerOptions().getPinAlwaysRequiredIfCurrencyNotProvided();
            }
            @Override
            public final boolean getPinAlwaysRequiredIfCurrencyProvided() {
                return delegate.getMchipCvmIssuerOptions().getPinAlwaysRequiredIfCurrencyProvided();
            }
            @Override
            public final boolean getPinAutomaticallyResetByApplication() {
                return delegate.getMchipCvmIssuerOptions().getPinAutomaticallyResetByApplication();
            }
            @Override
            public final boolean getPinPreEntryAllowed() {
                return delegate.getMchipCvmIssuerOptions().getPinPreEntryAllowed();
            }
        };
    }

    @Override
    public final byte[] getSecurityWord() {
        return delegate.getSecurityWord();
    }
}
