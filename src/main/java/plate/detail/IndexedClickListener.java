package plate.detail;

import android.view.View;

import app.campaign.ClickRouter;
import app.creditcard.ClickHandler;
import app.home.viewmodel.PreferredAppCallback;
import app.wallet.home.WorldPaySettingsFragment;
import dradelin.PaymentCardAdapter;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.pay.paydashboard.models.WorldPayPreferredAppRequestModel;

/**
 * An R8-merged click listener: kind picks the action and the type target is cast to. The same
 * targets stand, in the same order, in other versions of this merged class whose branches hold the
 * actions (app.campaign.ClickRouter, app.creditcard.ClickHandler); those kinds run there.
 * Kind 4 (app.campaign.ui.DetailFragment's action button) has no known action and does nothing.
 * Kind 9 (cards.masterpass.view.AccountManagementFragment, another version's Masterpass screens that
 * stay out) has its branch in app.campaign.ClickRouterInternals, which stays out too: it does nothing here.
 */
public final class IndexedClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public IndexedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                // The Masterpass cards header button: adds a card through the adapter's handler.
                PaymentCardAdapter.MasterPassHeaderHolder holder = (PaymentCardAdapter.MasterPassHeaderHolder) target;
                if (holder.getListener() != null) {
                    holder.getListener().addNewCard();
                }
                return;
            }
            case 2:
                // DocumentConsentFragment: the PDP consent dialog.
                new ClickHandler(3, target).onClick(view);
                return;
            case 3:
                // CardOperationsFragment: the pop-up info of the first row.
                new ClickRouter((NavigableFragment) target, 1).onClick(view);
                return;
            case 5:
                // ExpenditureOverviewFragment: the expense summary request.
                new ClickRouter((NavigableFragment) target, 2).onClick(view);
                return;
            case 6: {
                // WorldPaySettingsFragment: the second preferred app, as ClickRouter 3 does for the first.
                WorldPaySettingsFragment fragment = (WorldPaySettingsFragment) target;
                fragment.binding.secondPreferredApp.setSelected(true);
                WorldPayPreferredAppRequestModel request = new WorldPayPreferredAppRequestModel();
                request.setSelectedApp(fragment.binding.secondPreferredApp.app.label);
                fragment.viewModel.enqueue2(fragment.viewModel.storage.getCardService().updatePreferredApp(request), false,
                        new PreferredAppCallback(fragment.viewModel, fragment.binding.secondPreferredApp.app));
                return;
            }
            case 7:
                // AlriVanCardFragment: the KVKK text of the campus activation form.
                new app.campaign.ActionClickListener((NavigableFragment) target, 1).onClick(view);
                return;
            default:
        }
    }
}
