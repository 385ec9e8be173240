package app.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import app.creditcard.application2.AccountListResponse;
import app.creditcard.application2.AccountSelectionResponse;
import app.creditcard.application2.BannerConfigResponse;
import app.creditcard.application2.DocumentsResponse;
import app.creditcard.application2.ProductInfoResponse;
import app.errors.ErrorMapping;
import io.codevo.wallet.model.cards.onlineapplicationutilization.request.AccountSelectionRequest;
import io.codevo.wallet.model.cards.onlineapplicationutilization.request.ConsentRequest;
import io.codevo.wallet.model.cards.onlineapplicationutilization.request.NetShoppingRequest;

/**
 * Only getAccountList ends in .json; the other paths have no suffix.
 */
public interface DebitCardApplicationApi {

    /**
     * confirmTransaction and getContractPageInfo both send NetShoppingRequest, while
     * confirmFromContract sends ConsentRequest. Both confirms return AccountSelectionResponse.
     */
    @POST("debitcard/application/wallet/confirmTransaction")
    Call<AccountSelectionResponse> confirmTransaction(@Body NetShoppingRequest request);

    @ErrorMapping
    @POST("debitcard/application/wallet/getAccountList.json")
    Call<AccountListResponse> getAccountList();

    @POST("debitcard/application/wallet/confirmFromContract")
    Call<AccountSelectionResponse> confirmFromContract(@Body ConsentRequest request);

    @POST("debitcard/application/wallet/equivalentProducts")
    Call<ProductInfoResponse> getEquivalentProducts();

    @POST("debitcard/application/wallet/getAccountAndEmailAdressList")
    Call<BannerConfigResponse> getAccountAndEmailAddressList(@Body AccountSelectionRequest request);

    @POST("debitcard/application/wallet/getContractPageInfo")
    Call<DocumentsResponse> getContractPageInfo(@Body NetShoppingRequest request);
}
