/*
 * Turns a FilterOptions response into the filter screen's choices on the shared HomeViewModel.
 * Card/club items, sector items and reward-type items go into the three category lists, and the
 * first two campaign types seed the two toggles. Each list and toggle is filled only while it is
 * still empty or null, so a later load does not replace items the user has already selected. When
 * everything is set it calls refreshSnapshots, so the view model's backups match what was just
 * loaded.
 */
package app.home.viewmodel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.binding.amount.PaymentUtils;
import app.flow.LoginState;
import app.state.SessionManager;
import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.model.home.CampaignType;
import io.codevo.wallet.model.home.ClubCard;
import io.codevo.wallet.model.home.RewardType;
import io.codevo.wallet.model.home.RewardTypeItem;
import io.codevo.wallet.model.home.SectorCodeItem;
import io.codevo.wallet.model.home.response.FilterOptions;
import app.campaign.model.CampaignItem;
import model.ToggleItem;

/**
 * Runs against the HomeViewModel it is built with, and every field it writes lives there.
 */
public final class CategoryLoadCallback extends BaseViewModel2.BaseCallback<FilterOptions> {
    public final HomeViewModel viewModel;

    public CategoryLoadCallback(HomeViewModel viewModel) {
        // BaseCallback is an inner class of BaseViewModel2, so it has to be bound to this view
        // model instance.
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(FilterOptions filterOptions) {
        // If the response has no card list, an empty list is stored; because that list stays
        // empty, the next response builds it again.
        if (viewModel.firstCategoryItems.getValue() == null || ((List) viewModel.firstCategoryItems.getValue()).size() == 0) {
            ArrayList arrayList = new ArrayList();
            if (filterOptions.getCardClubCodes() != null) {
                Iterator it = filterOptions.getCardClubCodes().iterator();
                while (it.hasNext()) {
                    ClubCard card = (ClubCard) it.next();
                    // Only the club code is set, as both the item's text and its value, with no
                    // icon or background.
                    CampaignItem item = new CampaignItem(null, card.getClubCode(), null);
                    item.setValue(card.getClubCode());
                    arrayList.add(item);
                }
            }
            viewModel.firstCategoryItems.setValue(arrayList);
        }
        // Unlike the first list, nothing is written when the response has no sectors, so the
        // stored value stays as it was.
        if ((viewModel.secondCategoryItems.getValue() == null || ((List) viewModel.secondCategoryItems.getValue()).size() == 0) && filterOptions.getSectorList() != null && filterOptions.getSectorList().size() != 0) {
            ArrayList arrayList2 = new ArrayList();
            for (SectorCodeItem sector : filterOptions.getSectorList()) {
                CampaignItem item2 = new CampaignItem();
                item2.setIndex(sector.getIndex());
                item2.setValue(sector.getCode().getCode());
                item2.setType(sector.getCode().name());
                item2.setIcon(sector.getCode().getIconDrawableName());
                item2.setBackground(sector.getCode().getBackgroundDrawableName());
                arrayList2.add(item2);
            }
            viewModel.secondCategoryItems.setValue(arrayList2);
        }
        // Reuses the stored list object when there is one, so the items appended below go into the
        // same list the LiveData already holds.
        List list = viewModel.thirdCategoryItems.getValue() != null ? (List) viewModel.thirdCategoryItems.getValue() : new ArrayList();
        if ((viewModel.thirdCategoryItems.getValue() == null || ((List) viewModel.thirdCategoryItems.getValue()).size() == 0) && filterOptions.getRewardTypeList() != null && filterOptions.getRewardTypeList().size() != 0) {
            Iterator it2 = filterOptions.getRewardTypeList().iterator();
            while (it2.hasNext()) {
                RewardTypeItem rewardTypeItem = (RewardTypeItem) it2.next();
                // Reward types of kind OTHER are left out of the list.
                if (rewardTypeItem.getRewardType() != RewardType.OTHER) {
                    CampaignItem item3 = new CampaignItem(rewardTypeItem.getRewardType().getIconDrawableName(), rewardTypeItem.getRewardType().getText(), rewardTypeItem.getRewardType().getBackgroundDrawableName());
                    item3.setValue(rewardTypeItem.getRewardType().getType());
                    item3.setIndex(rewardTypeItem.getIndex());
                    list.add(item3);
                }
            }
        }
        // The personal-offers item is added only when the state is not NOT_LOGGED_IN and the list
        // holds exactly three items. For example, three reward types give a fourth item with index
        // 3, and a later response then finds four items and does not add it twice.
        if (SessionManager.loginStateLiveData.getValue() != LoginState.NOT_LOGGED_IN && PaymentUtils.sizeOrZero(list) == 3) {
            CampaignItem item4 = new CampaignItem(null, CampaignType.KISIYE_OZEL.getText(), null);
            item4.setValue(CampaignType.KISIYE_OZEL.getType());
            item4.setBackground("banaozel_bg");
            item4.setIcon("ic_banaozel");
            item4.setIndex(3);
            list.add(item4);
        }
        viewModel.thirdCategoryItems.setValue(list);
        // Reading entries 0 and 1 needs at least two campaign types in the list.
        if (filterOptions.getCampaingTypeList() != null && filterOptions.getCampaingTypeList().size() != 0) {
            if (viewModel.firstSelection.getValue() == null) {
                ToggleItem toggleItem = new ToggleItem();
                toggleItem.getText().set(filterOptions.getCampaingTypeList().get(0).getCampaingType().getText());
                toggleItem.setIndex(filterOptions.getCampaingTypeList().get(0).getIndex());
                toggleItem.setType(filterOptions.getCampaingTypeList().get(0).getCampaingType().getType());
                toggleItem.getChecked().set(Boolean.FALSE);
                viewModel.firstSelection.setValue(toggleItem);
            }
            // The constructor already seeds secondSelection with the restaurant toggle, so this
            // branch runs only when that value is null again.
            if (viewModel.secondSelection.getValue() == null) {
                ToggleItem toggleItem2 = new ToggleItem();
                toggleItem2.getText().set(filterOptions.getCampaingTypeList().get(1).getCampaingType().getText());
                toggleItem2.setIndex(filterOptions.getCampaingTypeList().get(1).getIndex());
                toggleItem2.setType(filterOptions.getCampaingTypeList().get(1).getCampaingType().getType());
                toggleItem2.getChecked().set(Boolean.FALSE);
                viewModel.secondSelection.setValue(toggleItem2);
            }
        }
        // This must come after all the setValue calls above, so the backups copy the final lists
        // and toggles.
        viewModel.refreshSnapshots();
    }
}
