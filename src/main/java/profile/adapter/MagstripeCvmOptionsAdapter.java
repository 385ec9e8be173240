package profile.adapter;

import card.data.MagstripeCvmOptions;

/**
 * Answers each magstripe CVM option by fetching the owner's magstripe issuer options again on
 * every call. No value is cached, so owner must be set before any getter is used.
 */
public final class MagstripeCvmOptionsAdapter implements MagstripeCvmOptions {

    public BusinessLogicAdapter owner;

    @Override
    public final boolean getAckAlwaysRequiredIfCurrencyNotProvided() {
        return this.owner.module.getMagstripeCvmIssuerOptions().getAckAlwaysRequiredIfCurrencyNotProvided();
    }

    @Override
    public final boolean getAckAlwaysRequiredIfCurrencyProvided() {
        return this.owner.module.getMagstripeCvmIssuerOptions().getAckAlwaysRequiredIfCurrencyProvided();
    }

    @Override
    public final boolean getAckAutomaticallyResetByApplication() {
       return this.owner.module.getMagstripeCvmIssuerOptions().getAckAutomaticallyResetByApplication();
    }

    @Override
    public final boolean getAckPreEntryAllowed() {
       return this.owner.module.getMagstripeCvmIssuerOptions().getAckPreEntryAllowed();
    }

    @Override
    public final boolean getPinAlwaysRequiredIfCurrencyNotProvided() {
        return this.owner.module.getMagstripeCvmIssuerOptions().getPinAlwaysRequiredIfCurrencyNotProvided();
    }

    @Override
    public final boolean getPinAlwaysRequiredIfCurrencyProvided() {
        return this.owner.module.getMagstripeCvmIssuerOptions().getPinAlwaysRequiredIfCurrencyProvided();
    }

    @Override
    public final boolean getPinAutomaticallyResetByApplication() {
        return this.owner.module.getMagstripeCvmIssuerOptions().getPinAutomaticallyResetByApplication();
    }

    @Override
    public final boolean getPinPreEntryAllowed() {
        return this.owner.module.getMagstripeCvmIssuerOptions().getPinPreEntryAllowed();
    }

}
