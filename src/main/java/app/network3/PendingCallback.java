/*
 * Routes asynchronous results to one target object, with kind selecting how target and payload are
 * cast. onResult expects a ProductSession target and a Context payload, which is what
 * SecurityProductInterceptor passes, with kind 0, when it starts a key deletion. onSuccess handles
 * Location results for kinds 1 and 2 and ignores any other kind.
 */
package app.network3;

import android.content.Context;
import android.location.Location;
import android.os.Handler;

import app.garlezo.RenneFenViewModel;
import app.logging3.ResultCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import com.google.android.gms.tasks.OnSuccessListener;
import io.codevo.wallet.fence.works.GeofenceWorker;
import tasks.ActionListener;
import seal.SealRequestFactory;
import app.state.SessionManager;

public final class PendingCallback
    implements SealRequestFactory.DeletionCallback, ResultCallback, ActionListener, OnSuccessListener<Object> {
    public final Object target;
    public final Object payload;
    public final int kind;

    public PendingCallback(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Records the result on the session and in SessionManager, schedules TaskRunnable six seconds
     * (6000 ms) later, and only then releases the session's latch, so the waiting interceptor
     * thread resumes and reads sealFailed. The no-argument Handler needs a Looper on the calling
     * thread.
     */
    @Override
    public void onResult(boolean errorView) {
        ((SecurityProductInterceptor.ProductSession) this.target).sealFailed = errorView;
        Context context = (Context) this.payload;
        SessionManager.getInstance(context).sessionFlag = errorView;
        new Handler().postDelayed(new TaskRunnable(0, context), 6000L);
        ((SecurityProductInterceptor.ProductSession) this.target).otpLatch.countDown();
    }

    @Override
    public void onSuccess(Object result) {
        // Kinds 1 and 2 handle a Location result (the Octopus SDK's detection-check kind is in
        // PendingCallbackInternals).
        switch (this.kind) {
            case 1:
                Location location = (Location) result;
                ((GeofenceWorker) this.target).resolveLocation(
                    location, null, (CallbackToFutureAdapter.Completer<ListenableWorker.Result>) this.payload
                );
                return;
            case 2:
                Location location1 = (Location) result;
                ((RenneFenViewModel) this.target).createGamer((Context) this.payload, location1);
                return;
        }
    }

}
