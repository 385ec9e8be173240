/*
 * Forwards every BusinessLogicModule2 call unchanged to another BusinessLogicModule2, adding no
 * conversion, caching or defaults. Scalars, arrays and strings come back exactly as the delegate
 * returns them, so null results and shared arrays pass through untouched. The two options getters
 * build fresh objects that hold no state; each of their eight methods fetches the delegate's
 * options object again and reads one flag from it. Because the wrapped value is itself a
 * BusinessLogicModule2, this class can sit in front of BusinessLogicAdapter or any other
 * implementation of that interface.
 */
package app.masterpass.callback;

import app.emv3.BusinessLogicModule2;
import app.emv3.MagstripeCvmIssuerOptions;
import app.emv3.MchipCvmIssuerOptions;

/**
 * delegate is the module given to the constructor. Every getter, including those of the nested
 * options objects, reads this field.
 */
public final class EmptyProfileDelegate implements BusinessLogicModule2 {
    public final BusinessLogicModule2 delegate;

    public EmptyProfileDelegate(final BusinessLogicModule2 delegate) {
        // A null delegate is accepted here and only fails, with NullPointerException, at the first
        // getter call.
        this.delegate = delegate;
    }

    @Override
    public final byte[] getApplicationLifeCycleData() {
        // The array is not copied here, so changes a caller makes land in the same array the
        // delegate handed out.
        return delegate.getApplicationLifeCycleData();
    }

    @Override
    public final byte[] getCardLayoutDescription() {
        return delegate.getCardLayoutDescription();
    }

    @Override
    public final String[] getCardholderValidators() {
        // No wrapping into a new array, unlike BusinessLogicAdapter; the delegate's array, its
        // length and any null entries reach the caller as is.
        return delegate.getCardholderValidators();
    }

    @Override
    public final int getCvmResetTimeout() {
        return delegate.getCvmResetTimeout();
    }

    @Override
    public final int getDualTapResetTimeout() {
        return delegate.getDualTapResetTimeout();
    }

    @Override
    public final MagstripeCvmIssuerOptions getMagstripeCvmIssuerOptions() {
        // A fresh object per call; since it reads the delegate's options on every getter, two
        // reads may disagree if the delegate's values change between them, and a null options
        // object from the delegate fails only when a flag is read.
        return new MagstripeCvmIssuerOptions() {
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
    public final MchipCvmIssuerOptions getMchipCvmIssuerOptions() {
        // Mirrors the magstripe options above, reading getMchipCvmIssuerOptions() of the delegate
        // for each flag.
        return new MchipCvmIssuerOptions() {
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
        // Like the other byte getters, a null from the delegate is returned as null.
        return delegate.getSecurityWord();
    }
}
