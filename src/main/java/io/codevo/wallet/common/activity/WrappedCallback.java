package io.codevo.wallet.common.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import java.io.Serializable;
import java.util.Date;

import app.alreza.InvoicesFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.login.utilities.LoginHelper;

/**
 * Callbacks of two screens, picked by kind: 0 confirms the MULTIPLE_SESSIONS alert of a
 * WalletIntentReceiverActivity (the session is gone: log out and start again); 2 receives the
 * "UttsFilterResult" date range posted to an InvoicesFragment.
 */
public final class WrappedCallback implements DialogUtils.ConfirmListener, FragmentResultListener {

    private final int kind;
    private final Object owner;

    public WrappedCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        if (kind == 0) {
            LoginHelper.logoutAndRestart((WalletIntentReceiverActivity) owner);
        }
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        if (kind != 2) {
            return;
        }
        Serializable start = result.getSerializable("DateResultStartDate");
        Serializable end = result.getSerializable("DateResultEndDate");
        // Only a full range is applied; other results under the key carry no dates.
        if (start instanceof Date && end instanceof Date) {
            ((InvoicesFragment) owner).onDateRangeSelected((Date) start, (Date) end);
        }
    }
}
