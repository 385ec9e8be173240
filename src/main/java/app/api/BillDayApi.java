package app.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import profile.BillDayUpdateResponse;
import profile.ProfileModel;
import app.loan.form.CardSelectionState;
import app.filter.DayFilterState;

/**
 * CardSelectionState here is app.loan.form.CardSelectionState; other APIs import classes with the same
 * simple name.
 */
public interface BillDayApi {

    @POST("worldcard/billday/wallet/#FLOW#/confirmTransaction.json")
    Call<BillDayUpdateResponse> confirmBillDayUpdate(@Body DayFilterState dayFilterState);

    @POST("worldcard/billday/wallet/#FLOW#/getCardInformationForBillDayUpdate.json")
    Call<ProfileModel> getCardInformationForBillDayUpdate(@Body CardSelectionState cardSelectionState);
}
