package app.dispatch;

import android.graphics.Bitmap;
import android.transition.Transition;

import io.codevo.wallet.home.activity.CampaignDetailActivity;

/**
 * Shared-element enter transition of the campaign detail screen's header image. The card image
 * grows into the header; once the transition ends the header shows the full (square-cornered)
 * image. On the way back the rounded copy (transitionBitmap) takes its place again.
 */
public final class TransitionImageListener implements Transition.TransitionListener {
    public final CampaignDetailActivity activity;
    public final Bitmap bitmap;

    public TransitionImageListener(CampaignDetailActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        transition.removeListener(this);
        activity.binding.backImage.setImageBitmap(bitmap);
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        transition.removeListener(this);
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
