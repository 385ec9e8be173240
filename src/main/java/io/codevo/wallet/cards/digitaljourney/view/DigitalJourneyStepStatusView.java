/*
 * A step-status card for a card application shows the current step's name and description and an
 * action button. setStepStatusData picks the button's text, or hides it, from the step index, then
 * wires the button to ButtonClickedAdapter with that index. setStepStatusDescription can later
 * replace only the description text.
 */
package io.codevo.wallet.cards.digitaljourney.view;

import app.binding.amount.PaymentUtils;

import card.application.ApplicationStep;
import card.application.CardApplication;

import inflate.BindingInflater;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.R;

import app.databinding.TitleSubtitleButtonBinding;

import card.ui.CardInfoUtils;

public class DigitalJourneyStepStatusView extends LinearLayout {

    public final TitleSubtitleButtonBinding binding;
    public ButtonClickedAdapter buttonClickedAdapter;

    public DigitalJourneyStepStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = BindingInflater.inflate(LayoutInflater.from(context), R.layout.digital_journey_step_status_view, this, true);
    }

    public ButtonClickedAdapter getDigitalJourneyStepStatusViewButtonClickedAdapter() {
        return buttonClickedAdapter;
    }

    public void setDigitalJourneyStepStatusViewButtonClickedAdapter(ButtonClickedAdapter digitalJourneyStepStatusViewButtonClickedAdapter) {
        this.buttonClickedAdapter = digitalJourneyStepStatusViewButtonClickedAdapter;
    }

    /* ----- setters ----- */

    public void setStepStatusData(CardApplication application) {
        // The current step is the entry of getSteps() at getStepIndex(); its name goes in the
        // subtitle.
        binding.subtitleView.setText(application.getSteps().get(application.getStepIndex()).getName());
        // If the step has no description, the title shows the default description text instead.
        if (PaymentUtils.isNotEmpty(application.getSteps()) && application.getSteps().get(application.getStepIndex()).getDescription() != null) {
            binding.titleView.setText(application.getSteps().get(application.getStepIndex()).getDescription());
        } else {
            binding.titleView.setText(R.string.digital_journey_default_description_text);
        }

        // The action button text depends on the current step
        binding.actionButton.setVisibility(VISIBLE);
        // Only the steps below are checked; any other index leaves the button visible with
        // whatever text it already had.
        if (application.getStepIndex() == ApplicationStep.REVIEW.getValue()) {
            binding.actionButton.setVisibility(GONE);
        } else if (application.getStepIndex() == ApplicationStep.COURIER.getValue()) {
            String cardNumber = CardInfoUtils.getCardNumber(application);
            if (cardNumber != null && !cardNumber.isEmpty()) {
                binding.actionButton.setText(getResources().getText(R.string.digital_journey_passes_view_button_text));
            } else {
                binding.actionButton.setVisibility(GONE);
            }
        } else if (application.getStepIndex() == ApplicationStep.CARD_PASSWORD.getValue()) {
            binding.actionButton.setText(getResources().getText(R.string.digital_journey_set_card_password_button_text));
        } else if (application.getStepIndex() == ApplicationStep.MOBILE_PASSWORD.getValue()) {
            binding.actionButton.setText(getResources().getText(R.string.digital_journey_set_mobile_password_button_text));
        } else if (application.getStepIndex() == ApplicationStep.CARD_SETTINGS.getValue()) {
            binding.actionButton.setText(getResources().getText(R.string.digital_journey_card_settings_button_text));
        }
        // Each call replaces the previous listener. The index is read from the captured
        // application when the button is tapped, not when the listener is set.
        binding.actionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // If no listener is registered, a tap is only logged.
                if (buttonClickedAdapter != null) {
                    buttonClickedAdapter.onButtonClicked(application.getStepIndex());
                }
            }
        });
    }

    /**
     * Changes only the title; null falls back to the same default text that setStepStatusData
     * uses.
     */
    public void setStepStatusDescription(String description) {
        if (description != null) {
            binding.titleView.setText(description);
        } else {
            binding.titleView.setText(R.string.digital_journey_default_description_text);
        }
    }

    public interface ButtonClickedAdapter {
        void onButtonClicked(Integer index);
    }
}
