package profile.adapter;

import card.data.ApplicationConfig;
import card.data.MagstripeCvmOptions;
import card.data.MchipCvmOptions;

import com.sylatix.upgrade.profile.BusinessLogicModule;

import codec.ByteStringCodec;

/**
 * Exposes a BusinessLogicModule as an ApplicationConfig. The CVM option adapters read through this
 * object's module.
 */
public final class BusinessLogicAdapter implements ApplicationConfig {
    public final BusinessLogicModule module;

    public BusinessLogicAdapter(BusinessLogicModule module) {
        this.module = module;
    }

    @Override
    public final byte[] getApplicationLifeCycleData() {

        ByteStringCodec cycleData=module.getApplicationLifeCycleData();
        // Missing life cycle data gives null. Otherwise the bytes come from the string form in the
        // platform default charset.
        return cycleData!=null?cycleData.asString().getBytes():null;
    }

    @Override
    public final byte[] getCardLayoutDescription() {
        return module.getCardLayoutDescription().bytes;
    }

    @Override
    public final String[] getCardholderValidators() {
       // The module holds a single validator value, so the array always has length one.
       String[] validators = new String[1];
       validators[0] = module.getCardholderValidators().getCardholderValidators();
       return validators;
    }

    @Override
    public int getCvmResetTimeout() {
        return module.getCvmResetTimeout();
    }

    @Override
    public int getDualTapResetTimeout() {
        return module.getDualTapResetTimeout();
    }

    @Override
    public final MagstripeCvmOptions getMagstripeCvmIssuerOptions() {
        // The adapter keeps no copy of the options, so later changes to the module show up in its
        // answers.
        MagstripeCvmOptionsAdapter adapter = new MagstripeCvmOptionsAdapter();
        adapter.owner = this;
        return adapter;
    }

    @Override
    public final MchipCvmOptions getMchipCvmIssuerOptions() {
        MchipCvmOptionsAdapter adapter = new MchipCvmOptionsAdapter();
        adapter.owner = this;
        return adapter;
    }

    @Override
    public final byte[] getSecurityWord() {
       return  module.getSecurityWord().bytes;
    }
}
