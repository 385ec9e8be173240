/*
 * Supplies a business logic module in which every setting is unset. The byte arrays, the validator
 * list and both CVM option objects are null, and both reset timeouts are 0. A caller that reads an
 * array element or an option flag without a null check throws NullPointerException. CvmOptions and
 * MagstripeCvmOptions exist in the same package but are not returned here.
 */
package app.carddata;

import app.emv3.BusinessLogicModule2;
import app.emv3.MagstripeCvmIssuerOptions;
import app.emv3.MchipCvmIssuerOptions;

import java.io.Serializable;

public final class CardProfile implements BusinessLogicModule2, Serializable {
    @Override
    public final byte[] getCardLayoutDescription() {
        return null;
    }

    @Override
    public final String[] getCardholderValidators() {
        return null;
    }

    @Override
    public final int getCvmResetTimeout() {
        return 0;
    }

    @Override
    public final MchipCvmIssuerOptions getMchipCvmIssuerOptions() {
        return null;
    }

    @Override
    public final MagstripeCvmIssuerOptions getMagstripeCvmIssuerOptions() {
        return null;
    }

    @Override
    public final byte[] getSecurityWord() {
        return null;
    }

    @Override
    public final byte[] getApplicationLifeCycleData() {
        return null;
    }

    @Override
    public final int getDualTapResetTimeout() {
        return 0;
    }
}
