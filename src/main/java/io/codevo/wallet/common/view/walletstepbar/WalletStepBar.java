/*
 * Shows a horizontal row of step panels built from a list of StepData. Steps after the selected
 * index are dimmed, and the selected step dims only its bottom separator. populateSteps rebuilds
 * the row from scratch on each call.
 */
package io.codevo.wallet.common.view.walletstepbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.ArrayList;

import stepview.StepView;
import stepview.StepData;

import app.databinding.HeaderPanelBinding;

import inflate.BindingInflater;

public class WalletStepBar extends LinearLayout {
  public WalletStepBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(LinearLayout.HORIZONTAL);
    setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
        LayoutParams.MATCH_PARENT));
  }

  public final void populateSteps(ArrayList stepData, Integer selectedHeaderIndex) {
    removeAllViews();

    // A null selection leaves the bar empty, because the old views were already removed above.
    if (selectedHeaderIndex == null) {
      return;
    }

    for (int i = 0; i < stepData.size(); i++) {
      final StepData currentStepData = (StepData) stepData.get(i);

      final StepView stepView = new StepView(getContext());

      final LayoutInflater layoutInflater = LayoutInflater.from(getContext());
      final HeaderPanelBinding stepPanelBinding =
          (HeaderPanelBinding) BindingInflater.inflate(layoutInflater, 2131493568, stepView, true);
      stepView.binding = stepPanelBinding;
      final LinearLayout.LayoutParams stepViewLayoutParams =
          new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
      // With weight 1 on every step, the steps share the bar's spare horizontal space evenly.
      stepViewLayoutParams.weight = 1f;
      stepView.setLayoutParams(stepViewLayoutParams);
      stepView.setStepData(currentStepData);

      // Example with four steps and selected index 1: step 0 is fully opaque, step 1 keeps full
      // opacity but its bottom separator is at 40%, and steps 2 and 3 are drawn at 40% alpha.
      if (i > selectedHeaderIndex) {
        stepView.setAlpha(0.4f);
      } else if (i == selectedHeaderIndex) {
        stepPanelBinding.separatorBottom.setAlpha(0.4f);
      }
      addView(stepView);
    }
  }
}
