/*
 * Holds the installment campaign screen's data: a home Campaign assigned directly by callers, and
 * the campaign installment list that TransactionListCallback sets or resets.
 */
package app.installment4;

import androidx.lifecycle.MutableLiveData;

import io.codevo.wallet.cards.installmentandpostponement.models.CampaignInstallmentDTO;
import io.codevo.wallet.model.home.Campaign;

import java.util.List;

import app.viewmodel3.BaseViewModel2;

public final class InstallmentCampaignViewModel
  extends BaseViewModel2
{
  public Campaign homeData;
  public final MutableLiveData<List<CampaignInstallmentDTO>> campaignInstallments = new MutableLiveData();
}
