/*
 * Routes three unrelated callback interfaces through one object: the int kind picks behaviour and
 * the Object target is cast to whatever type each callback expects. onConfirm uses kind to choose
 * between an ExpenditureOverviewFragment target and a WorldPayHomeFragment target. get expects
 * target to be a pin String and builds an SSL socket factory from it. onItemSelected expects a
 * SuppCardApplicationFragment, so a target of any other type throws ClassCastException at the
 * cast.
 */
package app.creditcard;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import app.cards6.PhoneNumberType;
import app.cards.statement.ExpenditureOverviewFragment;
import app.util5.CommonUtilities;
import app.logging3.SyviTiaSingleton;
import app.logging3.PinningTrustManager;
import app.logging3.ValueProvider;
import app.wallet.home.WorldPayHomeFragment;
import campaign.CampaignViewModel;
import campaign.MasterPassConfigCallback;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.WalletConstants;
import app.email.SearchableListFragment;
import model4.SelectionItem;
import model4.SelectionOption;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public final class CallbackDispatcher implements SearchableListFragment.OnItemSelectedListener, ValueProvider,
        DialogUtils.ConfirmListener {
    /**
     * Read only by onConfirm, where 3 selects the attachment share and any other value selects the
     * home reload.
     */
    public final int   kind;
    /**
     * Its runtime type must match the interface method that will be called: a fragment for
     * onConfirm and onItemSelected, a String pin for get.
     */
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind   = kind;
        this.target = target;
    }

    @Override
    public void onConfirm() {
        // Kind 3 hands the loaded attachment to another app; every other kind reloads the home data.
        switch (kind) {
            case 3: {
                ExpenditureOverviewFragment fragment = (ExpenditureOverviewFragment) target;
                Context context = fragment.getContext();
                byte[] content = fragment.viewModel.attachmentBytes.getValue();
                CommonUtilities.sharePdf(context, fragment.viewModel.attachmentName.getValue(), content);
                return;
            }
            default: {
                WorldPayHomeFragment fragment = (WorldPayHomeFragment) target;
                // The loading flag is raised before the MasterPass config request is queued, so
                // the screen shows progress while it is in flight.
                fragment.viewModel.loading.setValue(Boolean.TRUE);
                CampaignViewModel viewModel = fragment.viewModel;
                viewModel.enqueue2(viewModel.repository.getCardProfileService().getMasterPassConfig(), false, new MasterPassConfigCallback(viewModel));
                return;
            }
        }
    }

    @Override
    public Object get() {
        String pin = (String) target;
        // Creates the shared instance on first use; the second null check inside the lock stops
        // two threads that both passed the first check from each constructing one.
        if (SyviTiaSingleton.instance == null) {
            synchronized (SyviTiaSingleton.class) {
                if (SyviTiaSingleton.instance == null) {
                    SyviTiaSingleton.instance = new SyviTiaSingleton();
                }
            }
        }
        SSLContext context = null;
        TrustManager[] managers;
        // without a usable pin the platform's default trust managers are used
        if (pin != null) {
            try {
                if (!pin.isEmpty()) {
                    managers = new TrustManager[]{new PinningTrustManager(pin)};
                } else {
                    managers = null;
                }
            } catch (Throwable e) {
                managers = null;
            }
        } else {
            managers = null;
        }
        try {
            // The protocol name passed to getInstance is SyviTiaSingleton.TAG.
            SSLContext instance = SSLContext.getInstance(SyviTiaSingleton.TAG);
            // Null key managers and a null SecureRandom make the context use the provider defaults
            // for both.
            instance.init(null, managers, null);
            context = instance;
        } catch (Throwable e) {}
        return context.getSocketFactory();
    }

    @Override
    public void onItemSelected(View view, SelectionOption option) {
        // The target is the phone type picker's screen.
        SuppCardApplicationFragment fragment = (SuppCardApplicationFragment) target;
        fragment.viewModel.selectPhoneType(option);
        // Label "C" switches the input to the mobile number type; "I" and every other label get
        // GENERAL.
        if (((SelectionItem) option.getData()).getLabel().equals("C")) {
            fragment.binding.phoneInput.setType(PhoneNumberType.MOBILE);
        } else {
            boolean isIndividual = ((SelectionItem) option.getData()).getLabel().equals("I");
            PhoneNumberType general = PhoneNumberType.GENERAL;
            if (isIndividual) {
                fragment.binding.phoneInput.setType(general);
            } else {
                fragment.binding.phoneInput.setType(general);
            }
        }
    }
}
