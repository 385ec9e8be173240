package app.ui;

import android.content.Intent;
import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.login.utilities.LoginHelper;
import io.codevo.wallet.pay.yapikredipay.activity.YapiKrediPayActivity;

/**
 * Click listener of a fragment's button, told apart by its kind.
 * Kind 6: the "activate" button of the mobile payment activation screen; it leaves for home and
 * opens the mobile payment card selection, as the migration screen's primary button does.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public FragmentClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        if (kind == 6) {
            NavigableFragment fragment = (NavigableFragment) owner;
            LoginHelper.navigateToHome(fragment);
            Intent intent = new Intent(fragment.getContext(), YapiKrediPayActivity.class);
            IntentExtrasUtils.putJsonExtra(intent, "MOBILE_PAYMENT", Boolean.TRUE);
            fragment.getContext().startActivity(intent);
        }
    }
}
