/*
 * Adapts a BusinessLogicModule from the com.pelvinex profile package to the BusinessLogicModule2
 * interface, so code written against BusinessLogicModule2 can read the same profile. Scalar values
 * pass straight through, and byte values are taken from the bytes field of the returned objects.
 * The life cycle data is turned from HexText into the characters of its upper-case hex string, and
 * the cardholder validator becomes a one-element array. The two options getters return objects
 * that hold no values of their own and ask the wrapped module again on each call.
 */
package app.masterpass.callback;

import app.emv3.BusinessLogicModule2;
import app.emv3.MagstripeCvmIssuerOptions;
import app.emv3.MchipCvmIssuerOptions;
import app.hextext.HexText;
import com.pelvinex.mpsdk.upgrade.profile.BusinessLogicModule;

public final class BusinessLogicAdapter implements BusinessLogicModule2 {

    /**
     * The wrapped profile; every getter and both nested options objects read through it, and it is
     * never replaced after construction.
     */
    public final BusinessLogicModule module;

    public BusinessLogicAdapter(BusinessLogicModule module) {
        this.module = module;
    }

    @Override
    public final byte[] getApplicationLifeCycleData() {
        HexText value = module.getApplicationLifeCycleData();
        // A null HexText gives null rather than an exception; otherwise the result is the
        // default-charset encoding of the upper-case hex text, so in any ASCII-compatible charset
        // four hex characters become four bytes, not two.
        return value != null ? value.toUpperHex().getBytes() : null;
    }

    @Override
    public final byte[] getCardLayoutDescription() {
        // Unlike the life cycle data, a null object from the module is not checked here and
        // surfaces as a NullPointerException; getSecurityWord behaves the same way.
        return module.getCardLayoutDescription().bytes;
    }

    @Override
    public final String[] getCardholderValidators() {
        // The module supplies a single validator string, so the result always has length one; a
        // null string yields an array holding one null.
        return new String[]{module.getCardholderValidators().getCardholderValidators()};
    }

    @Override
    public final int getCvmResetTimeout() {
        return module.getCvmResetTimeout();
    }

    @Override
    public final int getDualTapResetTimeout() {
        return module.getDualTapResetTimeout();
    }

    @Override
    public final MagstripeCvmIssuerOptions getMagstripeCvmIssuerOptions() {
        // Each getter below calls module.getMagstripeCvmIssuerOptions() anew, so the returned
        // object reflects the module's values at the time of each read, not at the time this
        // method ran.
        return new MagstripeCvmIssuerOptions() {
            @Override
            public final boolean getAckAlwaysRequiredIfCurrencyNotProvided() {
                return module.getMagstripeCvmIssuerOptions().getAckAlwaysRequiredIfCurrencyNotProvided();
            }
            @Override
            public final boolean getAckAlwaysRequiredIfCurrencyProvided() {
                return module.getMagstripeCvmIssuerOptions().getAckAlwaysRequiredIfCurrencyProvided();
            }
            @Override
            public final boolean getAckAutomaticallyResetByApplication() {
                return module.getMagstripeCvmIssuerOptions().getAckAutomaticallyResetByApplication();
            }
            @Override
            public final boolean getAckPreEntryAllowed() {
                return module.getMagstripeCvmIssuerOptions().getAckPreEntryAllowed();
            }
            @Override
            public final boolean getPinAlwaysRequiredIfCurrencyNotProvided() {
                return module.getMagstripeCvmIssuerOptions().getPinAlwaysRequiredIfCurrencyNotProvided();
            }
            @Override
            public final boolean getPinAlwaysRequiredIfCurrencyProvided() {
                return module.getMagstripeCvmIssuerOptions().getPinAlwaysRequiredIfCurrencyProvided();
            }
            @Override
            public final boolean getPinAutomaticallyResetByApplication() {
                return module.getMagstripeCvmIssuerOptions().getPinAutomaticallyResetByApplication();
            }
            @Override
            public final boolean getPinPreEntryAllowed() {
                return module.getMagstripeCvmIssuerOptions().getPinPreEntryAllowed();
            }
        };
    }

    @Override
    public final MchipCvmIssuerOptions getMchipCvmIssuerOptions() {
        // Same live delegation as the magstripe options, but reading the module's
        // getMChipCvmIssuerOptions(), whose capital C differs from this interface's spelling.
        return new MchipCvmIssuerOptions() {
            @Override
            public final boolean getAckAlwaysRequiredIfCurrencyNotProvided() {
                return module.getMChipCvmIssuerOptions().getAckAlwaysRequiredIfCurrencyNotProvided();
            }
            @Override
            public final boolean getAckAlwaysRequiredIfCurrencyProvided() {
                return module.getMChipCvmIssuerOptions().getAckAlwaysRequiredIfCurrencyProvided();
            }
            @Override
            public final boolean getAckAutomaticallyResetByApplication() {
                return module.getMChipCvmIssuerOptions().getAckAutomaticallyResetByApplication();
            }
            @Override
            public final boolean getAckPreEntryAllowed() {
                return module.getMChipCvmIssuerOptions().getAckPreEntryAllowed();
            }
            @Override
            public final boolean getPinAlwaysRequiredIfCurrencyNotProvided() {
                return module.getMChipCvmIssuerOptions().getPinAlwaysRequiredIfCurrencyNotProvided();
            }
            @Override
            public final boolean getPinAlwaysRequiredIfCurrencyProvided() {
                return module.getMChipCvmIssuerOptions().getPinAlwaysRequiredIfCurrencyProvided();
            }
            @Override
            public final boolean getPinAutomaticallyResetByApplication() {
                return module.getMChipCvmIssuerOptions().getPinAutomaticallyResetByApplication();
            }
            @Override
            public final boolean getPinPreEntryAllowed() {
                return module.getMChipCvmIssuerOptions().getPinPreEntryAllowed();
            }
        };
    }

    @Override
    public final byte[] getSecurityWord() {
        return module.getSecurityWord().bytes;
    }
}
