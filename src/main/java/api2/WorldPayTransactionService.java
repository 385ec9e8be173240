/*
 * Declares the WorldPay wallet calls: four body-less reads and one update of the preferred app.
 * The reads cover card transactions, account transactions, the tab check and the preferred app,
 * and they still POST, with an empty body.
 */
package api2;

import io.codevo.wallet.pay.paydashboard.models.WorldPayPreferredAppRequestModel;
import io.codevo.wallet.pay.paydashboard.models.WorldPayPreferredAppResponseModel;
import io.codevo.wallet.pay.paydashboard.models.response.lasttransactions.WorldPayAccountTransactionListResponseModel;
import io.codevo.wallet.pay.paydashboard.models.response.lasttransactions.WorldPayCardTransactionListResponseModel;
import io.codevo.wallet.pay.paydashboard.models.response.lasttransactions.WorldPayCheckTabsResponseModel;

import app.errors.ErrorMapping;
import model4.VersionedModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WorldPayTransactionService {
    @POST("worldpay/wallet/lasttransactions/getCardTransactions.json")
    Call<WorldPayCardTransactionListResponseModel> getCardTransactions();

    @POST("worldpay/wallet/getWorldPayApp.json")
    Call<WorldPayPreferredAppResponseModel> getPreferredApp();

    @POST("worldpay/wallet/lasttransactions/checkTabs.json")
    Call<WorldPayCheckTabsResponseModel> checkTabs();

    @POST("worldpay/wallet/lasttransactions/getAccountTransactions.json")
    Call<WorldPayAccountTransactionListResponseModel> getAccountTransactions();

    /**
     * getPreferredApp and updatePreferredApp use separate paths. The update answers with a
     * VersionedModel, the same type that InstallmentService's mute call returns.
     */
    @ErrorMapping
    @POST("worldpay/wallet/updateWorldPayApp.json")
    Call<VersionedModel> updatePreferredApp(@Body WorldPayPreferredAppRequestModel worldPayPreferredAppRequestModel);
}
