/*
 * Declares two calls that share this interface: muting or unmuting a campaign, which answers with
 * a VersionedModel, and listing the transactions available for installments.
 */
package api2;

import io.codevo.wallet.cards.installmentandpostponement.models.request.GetTransactionListForInstallmentRequestDTO;
import io.codevo.wallet.cards.installmentandpostponement.models.response.GetTransactionListForInstallmentResponseDTO;
import io.codevo.wallet.model.home.request.CampaignMuteRequest;

import model4.VersionedModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface InstallmentService {
    @POST("muteUnmuteCampaign.json")
    Call<VersionedModel> muteUnmuteCampaign(@Body CampaignMuteRequest campaignMuteRequest);

    @POST("getTransactionListForInstallment.json")
    Call<GetTransactionListForInstallmentResponseDTO> getTransactionListForInstallment(@Body GetTransactionListForInstallmentRequestDTO getTransactionListForInstallmentRequestDTO);
}
