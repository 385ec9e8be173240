package actions;

import android.view.View;

import io.codevo.wallet.home.view.LastLoginDateView;

/**
 * Posted by LastLoginDateView.slideIn for the 500 ms its slide-away animation runs (kind 1): once
 * the banner has moved out by its offset, it is taken out of the layout.
 */
public final class SlideInAction implements Runnable {

    public final int kind;
    public final Object target;

    public SlideInAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((LastLoginDateView) target).setVisibility(View.GONE);
        }
    }
}
