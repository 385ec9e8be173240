/*
 * Hides or shows the settings screen's two preferred-app rows after one 100 ms countdown. A
 * collapsing panel makes them invisible on a tick, then the finish step sets their final
 * visibility.
 */
package app.wallet.home;

import android.os.CountDownTimer;
import android.view.View;

public final class PanelAnimationTimer extends CountDownTimer {
    public final Boolean collapsed;
    public final WorldPaySettingsFragment fragment;

    public PanelAnimationTimer(WorldPaySettingsFragment fragment, Boolean collapsed) {
        super(100L, 100L);
        this.fragment = fragment;
        this.collapsed = collapsed;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (this.collapsed) {
            this.fragment.binding.secondPreferredApp.setVisibility(View.INVISIBLE);
            this.fragment.binding.firstPreferredApp.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onFinish() {
        this.fragment.binding.secondPreferredApp.setVisibility(this.collapsed ? View.GONE : View.VISIBLE);
        this.fragment.binding.firstPreferredApp.setVisibility(this.collapsed ? View.GONE : View.VISIBLE);
        // The icon angle comes from the second row's final visibility: 180 degrees when it is
        // shown, 0 when it is gone.
        this.fragment.binding.iconView.animate().rotation(this.fragment.binding.secondPreferredApp.getVisibility() == View.VISIBLE ? 180.0f : 0.0f);
    }
}
