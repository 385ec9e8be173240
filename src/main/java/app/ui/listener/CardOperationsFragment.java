/*
 * Shows one card's operation details. A CardInfoViewModel is built from a CardInfoData value read
 * from the fragment arguments, and the card's masked number, club name and club code are copied
 * into a CardProfile for the hosting CardOperationsActivity. The model is then bound, and layout
 * rows are hidden according to the model's status and active values. onViewCreated reads those
 * values only once, and nothing in this class reacts to later changes. Click handlers for the
 * primary button and the two icon rows are attached last.
 */
package app.ui.listener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;

import app.currency.CardStackFragment;
import app.campaign.ClickRouter;
import app.dashboard.ui.ActionClickListener;
import app.databinding.ItemListBinding3;
import app.card4.OrderFilter;
import app.support.StaticHelpers;
import inflate.BindingInflater;
import plate.detail.IndexedClickListener;
import cardinfo.CardProfile;
import statementdefer.CardInfoData;
import io.codevo.wallet.cards.operations.activity.CardOperationsActivity;
import io.codevo.wallet.common.util.GsonUtils;
import app.deeplink.CardNavigationRoutes.ScreenId;
import viewmodel2.CardInfoViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

public class CardOperationsFragment extends CardStackFragment {
    public ItemListBinding3 binding;
    public CardInfoViewModel viewModel;

    @Override
    public final ScreenId getAppConfig() {
        return ScreenId.POSTPONEMENT_ORDER_LIST;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (ItemListBinding3) BindingInflater.inflate(inflater, 2131493240, container, false, this);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider calls this factory only when no CardInfoViewModel exists yet for this
        // fragment. When a retained model is reused, the arguments are not read again.
        viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @Override
            public final ViewModel create(Class modelClass) {
                Bundle arguments = CardOperationsFragment.this.getArguments();
                Gson gson = GsonUtils.GSON;
                // The lookup key is CardInfoData's fully qualified class name, so the caller must
                // store the value under that exact key.
                return new CardInfoViewModel(GsonUtils.getFromBundle(arguments, CardInfoData.class.getName(), CardInfoData.class));
            }

            @Override
            public final ViewModel create(Class modelClass, CreationExtras extras) {
                return StaticHelpers.createViewModel(this, modelClass, extras);
            }
        }).get(CardInfoViewModel.class);
        // Only three fields are copied, and the rest of the new CardProfile keeps its defaults.
        // viewModel.source and its profile are dereferenced without checks, so both must be
        // non-null by the time the view is created.
        CardProfile cardProfile = new CardProfile();
        cardProfile.setMaskedCardNo(viewModel.source.getProfile().getMaskedCardNo());
        cardProfile.setClubName(viewModel.source.getProfile().getClubName());
        cardProfile.setClubCode(viewModel.source.getProfile().getClubCode());
        // Under any other host activity the profile is built but not handed anywhere.
        if (getActivity() instanceof CardOperationsActivity) {
            ((CardOperationsActivity) getActivity()).operationsViewModel.setDetail(cardProfile);
        }
        setTitle(getString(2131821706));
        binding.setModel(viewModel);
        OrderFilter activeFilter = OrderFilter.ACTIVE;
        // A status equal to ACTIVE's arg keeps primaryButton and rowTwo visible. Any other status,
        // including null, hides them, because the comparison runs on the constant's side.
        if (!activeFilter.arg.equals(viewModel.status.getValue())) {
            binding.primaryButton.setVisibility(View.GONE);
            binding.rowTwo.setVisibility(View.GONE);
        }
        // These five views stay visible only when status is ACTIVE's arg and active is not TRUE. A
        // null active counts as not TRUE, since Boolean.TRUE.equals(null) is false.
        if (!activeFilter.arg.equals(viewModel.status.getValue()) || Boolean.TRUE.equals(viewModel.active.getValue())) {
            binding.iconRowOne.setVisibility(View.GONE);
            binding.rowOne.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
            binding.rowFour.setVisibility(View.GONE);
            binding.rowFive.setVisibility(View.GONE);
        }
        // rowThree shows only for PAST's arg, and listContainer below shows only for UNCOMPLETED's
        // arg.
        if (!OrderFilter.PAST.arg.equals(viewModel.status.getValue())) {
            binding.rowThree.setVisibility(View.GONE);
        }
        if (!OrderFilter.UNCOMPLETED.arg.equals(viewModel.status.getValue())) {
            binding.listContainer.setVisibility(View.GONE);
        }
        // Handlers are attached even to views hidden above, so those views keep their listeners if
        // they are shown again later.
        binding.primaryButton.setOnClickListener(new ActionClickListener(2, this));
        binding.iconRowTwo.setPopUpIconOnClickListener(new ClickRouter(this, 1));
        binding.iconRowOne.setPopUpIconOnClickListener(new IndexedClickListener(3, this));
    }
}
