/*
 * Finishes BannerAction's club-code branch with two chained requests. It first picks the first
 * card in the returned list whose code equals the club code, then requests that card's contact
 * details by its index. On success, the contact details and the card go into one Bundle stored as
 * key_intent_bundle, the key that ActivityStarter and CardRequestAction read, and the flow
 * advances with the activity. Every failure path turns loading off before calling fail.
 */
package app.deeplink;

import android.os.Bundle;

import api.services.ServiceManager2;
import app.application.CardSelection;
import app.application2.ContactDetails;
import app.application2.MainCardResponse;
import app.cardinfo2.CardInfo;
import io.codevo.wallet.common.activity.BaseActivity;
import io.codevo.wallet.common.network.exception.ResponseException;
import io.codevo.wallet.common.util.GsonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CardClubCallback implements Callback<MainCardResponse> {

    public final BannerAction bannerAction;

    public final BaseActivity activity;
    public final String cardClubCode;

    public CardClubCallback(BannerAction bannerAction, final BaseActivity activity, final String cardClubCode) {
        this.bannerAction = bannerAction;
        this.activity = activity;
        this.cardClubCode = cardClubCode;
    }

    @Override
    public void onFailure(Call<MainCardResponse> call, Throwable t) {
        this.activity.loadingState.setValue(Boolean.FALSE);
        this.bannerAction.fail(t);
    }

    @Override
    public void onResponse(Call<MainCardResponse> call, Response<MainCardResponse> response) {
        // A non-success status, an empty body or a null card list all fail with a
        // ResponseException built from the response.
        if (!response.isSuccessful() || response.body() == null || response.body().getMainCardList() == null) {
            this.activity.loadingState.setValue(Boolean.FALSE);
            this.bannerAction.fail(new ResponseException(response));
            return;
        }

        CardInfo selectedCard = null;
        for (final CardInfo item : response.body().getMainCardList()) {
            // Null entries are skipped, and comparing from cardClubCode also tolerates a null card
            // code. When two cards match, the first one wins.
            if (item != null && this.cardClubCode.equals(item.getCode())) {
                selectedCard = item;
                break;
            }
        }


        if (selectedCard == null) {
            this.activity.loadingState.setValue(Boolean.FALSE);
            bannerAction.fail(new IllegalStateException("card club code(" + this.cardClubCode + ") not found in card list"));
            return;
        }

        final CardSelection cardSelection = new CardSelection();
        cardSelection.setCardIdx(selectedCard.getIndex());

        // This copy is effectively final, so the anonymous callback can capture it; selectedCard
        // itself cannot be captured because the loop reassigns it.
        final CardInfo localCardInfo = selectedCard;
        ServiceManager2.getInstance().getTokenService().getContactInformation(cardSelection).
                enqueue(new Callback<>() {
                    @Override
                    public void onFailure(Call<ContactDetails> call, Throwable t) {
                        CardClubCallback.this.activity.loadingState.setValue(Boolean.FALSE);
                        CardClubCallback.this.bannerAction.fail(t);
                    }

                    @Override
                    public void onResponse(Call<ContactDetails> call, Response<ContactDetails> response) {
                        if (!response.isSuccessful() || response.body() == null) {
                            CardClubCallback.this.activity.loadingState.setValue(Boolean.FALSE);
                            ResponseException cause = new ResponseException(response);
                            CardClubCallback.this.bannerAction.fail(cause);
                            return;
                        }

                        final Bundle bundle = GsonUtils.toBundle(response.body());
                        // Passes the matched card and the contact-details Bundle to
                        // GsonUtils.putObjectIntoBundle, so both travel in the same Bundle.
                        GsonUtils.putObjectIntoBundle(localCardInfo, bundle);

                        CardClubCallback.this.bannerAction.put(bundle, "key_intent_bundle");

                        final BaseActivity currentActivity = CardClubCallback.this.activity;
                        // Loading is cleared before advancing, so the next step starts with it
                        // off.
                        currentActivity.loadingState.setValue(Boolean.FALSE);
                        CardClubCallback.this.bannerAction.advance(currentActivity);

                    }
                });
    }
}
