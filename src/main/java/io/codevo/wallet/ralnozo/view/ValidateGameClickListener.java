/*
 * Handles taps on the participate button by asking the server whether the current user may join
 * the game. Each tap builds a Retrofit client, stores it on the owning DecisionRalnoZoView and
 * enqueues canUserJoinGame with the session's game user id and the device id. The asynchronous
 * reply then either shows a warning dialog (update required, daily quota reached or a generic
 * error) or adds RalnoZoWebFragment over the activity content.
 */
package io.codevo.wallet.ralnozo.view;

import app.creditcard.application.UiHelper;

import app.network4.NetworkClients;

import app.platform2.DeviceIdentifier;

import app.ralnozo.RalnoZoWebFragment;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.activity.BaseActivity;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.ralnozo.models.response.RalnoZoIsValidResponse;

import api2.RalnoZoApi;

import app.state.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ValidateGameClickListener implements View.OnClickListener {

    public final DecisionRalnoZoView view;
    /**
     * Cast to BaseActivity when the fragment is added, so it must be one when the reply arrives.
     */
    public final Context context;

    public ValidateGameClickListener(DecisionRalnoZoView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public final void onClick(final View view) {
        AppConnectInternal.collectButtonClickEvent((View) view);
        // Reassigned on every tap, so repeated taps each create a new client and send a new
        // request.
        this.view.retrofit = NetworkClients.getRalnozoRetrofit(this.context);
        DecisionRalnoZoView decisionView = this.view;
        String gameUserUuid = SessionManager.getInstance(decisionView.getContext()).getGameUserId();
        String deviceUniqueId = DeviceIdentifier.getDeviceUniqueId(decisionView.getContext());
        decisionView.retrofit
                .create(RalnoZoApi.class)
                .canUserJoinGame(gameUserUuid, deviceUniqueId, "MWR","Android", "3.3.53")
                .enqueue(new Callback<RalnoZoIsValidResponse>() {
                    @Override
                    public final void onFailure(Call<RalnoZoIsValidResponse> call, Throwable th) { }

                    @Override
                    public final void onResponse(Call<RalnoZoIsValidResponse> call, Response<RalnoZoIsValidResponse> response) {
                        // A null body, which Retrofit gives for non-2xx replies, falls through to
                        // the generic error dialog below.
                        if (response != null && response.body() != null) {
                            // Force update is checked before quota, so a reply with both flags set
                            // shows only the update message.
                            if (response.body().isForceUpdate()) {
                                DialogUtils.showCustomAlertDialog((Context) ValidateGameClickListener.this.view.getContext(), "Uyarı", "Vadaa Şans'ı senin için yeniledik! Devam edebilmek için uygulamanı yeni versiyona güncellemelisin.", "Tamam", new DialogUtils.ConfirmListener() {
                                    @Override
                                    public final void onConfirm() { }
                                });
                                return;
                            } else if (response.body().isQuotaExceeded()) {
                                DialogUtils.showCustomAlertDialog((Context) ValidateGameClickListener.this.view.getContext(), "Uyarı", "Üzgünüz, bugün için Vadaa Şans'a katılabilecek yarışmacı sayısına ulaşıldı. Bir sonraki yarışma için takipte kal!", "Tamam", new DialogUtils.ConfirmListener() {
                                    @Override
                                    public final void onConfirm() { }
                                });
                                return;
                            } else if (response.body().isForceUpdate() || response.body().isQuotaExceeded()) {
                                DialogUtils.showCustomAlertDialog((Context) ValidateGameClickListener.this.view.getContext(), "Uyarı", "Bilinmeyen bir hata oluştu. Daha sonra tekrar deneyiniz.", "Tamam", new DialogUtils.ConfirmListener() {
                                    @Override
                                    public final void onConfirm() { }
                                });
                                return;
                            }
                            // This is reached only when neither flag is set. The web fragment is
                            // added over android.R.id.content and put on the back stack, so Back
                            // removes it and returns to this screen.
                            RalnoZoWebFragment webFragment = new RalnoZoWebFragment();
                            FragmentManager fragmentManager = ((BaseActivity) context).getSupportFragmentManager();
                            androidx.fragment.app.FragmentTransaction loyaltyFragmentTransaction = fragmentManager.beginTransaction();
                            UiHelper.applyTransitionStyle(2, loyaltyFragmentTransaction);
                            loyaltyFragmentTransaction.add(android.R.id.content, webFragment, null);
                            loyaltyFragmentTransaction.addToBackStack(null);
                            // commitAllowingStateLoss lets the commit go through if the reply
                            // arrives after the activity has saved its state, where commit would
                            // throw. The transaction may then be lost on restore.
                            loyaltyFragmentTransaction.commitAllowingStateLoss();
                            return;
                        }
                        DialogUtils.showCustomAlertDialog((Context) ValidateGameClickListener.this.view.getContext(), "Uyarı", "Bilinmeyen bir hata oluştu. Daha sonra tekrar deneyiniz.", "Tamam", new DialogUtils.ConfirmListener() {
                            @Override
                            public final void onConfirm() { }
                        });
                    }
                });
    }
}
