package app.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import app.norrora.AllNorroRaStatus;
import app.norrora.NorroRaStatus;
import app.norrora.ClosingCardList;
import app.norrora.EquivalentProductList;
import app.norrora.SelectedNorroRaSummary;
import closingrequest.CardSelectionState;
import payment.state.PaymentSelectionState;
import payment.state.ProductSelectionState;

/**
 * Some paths end in .json, while the lost/stolen and equivalentProducts paths do not; keep each
 * suffix as written.
 */
public interface ClosingSettingsApi {

    @POST("creditcard/closingSettings/#FLOW#/lostStolenStatement/getClosedCardList")
    Call<ClosingCardList> getClosedCardList();

    @POST("creditcard/closingSettings/#FLOW#/equivalentProducts")
    Call<EquivalentProductList> getEquivalentProducts(@Body ProductSelectionState selectionState);

    @POST("creditcard/closingSettings/#FLOW#/lostStolenStatement/confirmTransaction")
    Call<SelectedNorroRaSummary> confirmLostStolenStatement(@Body PaymentSelectionState selectionState);

    /**
     * getAllCardOpenOrClose, getAllCardStatus and the card-list call all map to
     * AllNorroRaStatus.
     */
    @POST("creditcard/closingSettings/#FLOW#/allCardOpenOrClose.json")
    Call<AllNorroRaStatus> getAllCardOpenOrClose();

    /**
     * The open/close call and the status read share both body and result types; only the path
     * tells them apart.
     */
    @POST("creditcard/closingSettings/#FLOW#/cardOpenOrClose.json")
    Call<NorroRaStatus> cardOpenOrClose(@Body CardSelectionState selectionState);

    @POST("creditcard/closingSettings/#FLOW#/getCardStatus.json")
    Call<NorroRaStatus> getCardStatus(@Body CardSelectionState selectionState);

    @POST("creditcard/closingSettings/#FLOW#/getAllCardStatus.json")
    Call<AllNorroRaStatus> getAllCardStatus();

    @POST("creditcard/closingSettings/#FLOW#/getCreditCardAndDebitCardListWithStatus.json")
    Call<AllNorroRaStatus> getCardAndDebitCardListWithStatus();
}
