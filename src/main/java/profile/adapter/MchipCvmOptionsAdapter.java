package profile.adapter;

import card.data.MchipCvmOptions;

/**
 * Answers each M/Chip CVM option by asking the owner's module for its M/Chip issuer options again
 * on every call. Nothing is cached, so an owner must be set before the first call.
 */
public final class MchipCvmOptionsAdapter implements MchipCvmOptions {
    public BusinessLogicAdapter owner;

    @Override
    public final boolean getAckAlwaysRequiredIfCurrencyNotProvided() {
        return owner.module.getMChipCvmIssuerOptions().getAckAlwaysRequiredIfCurrencyNotProvided();
    }

    @Override
    public final boolean getAckAlwaysRequiredIfCurrencyProvided() {
        return owner.module.getMChipCvmIssuerOptions().getAckAlwaysRequiredIfCurrencyProvided();
    }

    @Override
    public final boolean getAckAutomaticallyResetByApplication() {
        return owner.module.getMChipCvmIssuerOptions().getAckAutomaticallyResetByApplication();
    }

    @Override
    public final boolean getAckPreEntryAllowed() {
        return owner.module.getMChipCvmIssuerOptions().getAckPreEntryAllowed();
    }

    @Override
    public final boolean getPinAlwaysRequiredIfCurrencyNotProvided() {
        return owner.module.getMChipCvmIssuerOptions().getPinAlwaysRequiredIfCurrencyNotProvided();
    }

    @Override
    public final boolean getPinAlwaysRequiredIfCurrencyProvided() {
        return owner.module.getMChipCvmIssuerOptions().getPinAlwaysRequiredIfCurrencyProvided();
    }

    @Override
    public final boolean getPinAutomaticallyResetByApplication() {
        return owner.module.getMChipCvmIssuerOptions().getPinAutomaticallyResetByApplication();
    }
    @Override
    public final boolean getPinPreEntryAllowed() {
       return owner.module.getMChipCvmIssuerOptions().getPinPreEntryAllowed();
    }
}
