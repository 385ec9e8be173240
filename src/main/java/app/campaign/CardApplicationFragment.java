/*
 * Shows a card offer with a caption, two images and a description, and routes the user from three
 * buttons. The continue button goes to login, the primary button opens the non-secure card
 * application, and the secondary button opens either the remembered-applicant digital journey or
 * the application trace screen. The caption also acts as a key: each click handler compares title2
 * against catalog title strings to choose the analytics event and, for login, the extras.
 */
package app.campaign;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.R;
import io.codevo.wallet.cards.application.nonsecure.activity.NonSecureCreditCardApplicationActivity;
import io.codevo.wallet.cards.digitaljourney.activity.DigitalJourneyActivity;
import io.codevo.wallet.cards.digitaljourney.activity.NonSecureCreditCardApplicationTraceActivity;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.common.util.StatusBarUtils;
import io.codevo.wallet.login.utilities.LoginHelper;

import app.wallet.navigation.EventNames;
import app.session2.AppSession;
import app.databinding.WalletActionsBinding;
import app.ui.common.DebouncedClickListener;
import app.state.SessionManager;
import inflate.BindingInflater;

/**
 * Card application offer screen. Its texts and resource ids are plain fields set by newInstance
 * and also kept in the fragment arguments so they survive recreation.
 */
public class CardApplicationFragment extends NavigableFragment {

    /**
     * Set in onCreateView; every view touched below is reached through this binding.
     */
    public WalletActionsBinding binding;
    /**
     * The click handlers compare this against catalog title strings, so it must equal one of them
     * exactly for an event or the HCE extra to be sent.
     */
    public CharSequence title2;
    /**
     * This and secondaryLabelResId are drawable resource ids that Glide loads into the badge and
     * icon views.
     */
    public int primaryLabelResId;
    public int secondaryLabelResId;
    public CharSequence description;

    /**
     * New instance card application fragment.
     *
     * @param labelResId      the label res id
     * @param captionText     the caption text
     * @param secondaryLabel  the secondary label
     * @param descriptionText the description text
     * @return the card application fragment
     */
    public static CardApplicationFragment newInstance(int labelResId, String captionText, int secondaryLabel, String descriptionText) {
        CardApplicationFragment fragment = new CardApplicationFragment();
        fragment.title2 = captionText;
        fragment.primaryLabelResId = labelResId;
        fragment.secondaryLabelResId = secondaryLabel;
        fragment.description = descriptionText;
        Bundle args = new Bundle();
        args.putString("title2", captionText);
        args.putInt("primaryLabelResId", labelResId);
        args.putInt("secondaryLabelResId", secondaryLabel);
        args.putString("description", descriptionText);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (WalletActionsBinding) BindingInflater.inflate(inflater, R.layout.wallet_actions, container, false, this);
        // A null title2 means the fields were not filled on this instance, so all four are read
        // back from the arguments, and a missing int key reads as 0. A null caption passed to
        // newInstance also takes this path and yields null again.
        if (title2 == null && getArguments() != null) {
            Bundle args = getArguments();
            title2 = args.getString("title2");
            primaryLabelResId = args.getInt("primaryLabelResId");
            secondaryLabelResId = args.getInt("secondaryLabelResId");
            description = args.getString("description");
        }

        StatusBarUtils.applyTextStyle(binding.captionView, false);
        binding.captionView.setText(title2);
        com.bumptech.glide.Glide.with(binding.badgeView).load(primaryLabelResId).into(binding.badgeView);
        com.bumptech.glide.Glide.with(binding.iconView).load(secondaryLabelResId).into(binding.iconView);
        binding.labelView.setText(description);

        binding.tertiaryButton.setText(getString(R.string.continue_in_mobile));
        binding.tertiaryButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Analytics: the easy mobile card sends (5, 1, 1) and the shopping card sends (4,
                // 1, 1). The digital card and any other title send nothing.
                if (title2.equals(getString(R.string.payment_cards_catalog_card_title_easy_mobile_card))) {
                    sendEvent(EventNames.CreditCardEvents.buildCreditCardEvent(5, 1, 1));

                } else if (title2.equals(getString(R.string.payment_cards_catalog_card_title_shopping_card))) {
                    sendEvent(EventNames.CreditCardEvents.buildCreditCardEvent(4, 1, 1));
                }
                Bundle bundle = new Bundle();
                // The digital, shopping and easy mobile cards ask the login flow to show the HCE
                // activation screen; any other title starts login with an empty bundle.
                if (title2.equals(getString(R.string.payment_cards_catalog_card_title_digital_card))
                        || title2.equals(getString(R.string.payment_cards_catalog_card_title_shopping_card))
                        || title2.equals(getString(R.string.payment_cards_catalog_card_title_easy_mobile_card))) {
                    bundle.putBoolean("SHOW_HCE_ACTIVATION_SCREEN", true);
                }
                LoginHelper.startLoginActivity(getActivity(), false, bundle);
            }
        });

        binding.primaryButton.setText(getString(R.string.advance_card_application));
        binding.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // Same title-to-event mapping as the continue button, with 4 as the last value
                // instead of 1. Every title then opens the non-secure application.
                if (title2.equals(getString(R.string.payment_cards_catalog_card_title_easy_mobile_card))) {
                    sendEvent(EventNames.CreditCardEvents.buildCreditCardEvent(5, 1, 4));

                } else if (title2.equals(getString(R.string.payment_cards_catalog_card_title_shopping_card))) {
                    sendEvent(EventNames.CreditCardEvents.buildCreditCardEvent(4, 1, 4));
                }
                getActivity().startActivity(new Intent(getActivity(), NonSecureCreditCardApplicationActivity.class));
            }
        });
        binding.primaryButton.setText(getString(R.string.direct_card_application));
        binding.secondaryButton.setText(getString(R.string.remembered_card_offers));
        binding.secondaryButton.setVisibility(View.VISIBLE);
        binding.secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // These events use CardEvents with a second value of 3, 4 or 5 for the shopping,
                // digital and easy mobile cards. The easy mobile match compares against the
                // upper-cased title_easy_mobile_card string.
                if (title2.equals(getString(R.string.payment_cards_catalog_card_title_shopping_card))) {
                    sendEvent(EventNames.CardEvents.buildCardEvent(1, 3));

                } else if (title2.equals(getString(R.string.payment_cards_catalog_card_title_digital_card))) {
                    sendEvent(EventNames.CardEvents.buildCardEvent(1, 4));

                } else if (title2.equals(getString(R.string.title_easy_mobile_card).toUpperCase())) {
                    sendEvent(EventNames.CardEvents.buildCardEvent(1, 5));

                }
                // Remembered applicants go to the digital journey, and everyone else, including
                // the case with no session, goes to the application trace screen. The TCKN and
                // REMEMBERED_APPLICANT_NAME extras are added only when remembered login info
                // exists.
                AppSession session = SessionManager.getInstance(getContext()).cardProvider;
                if (session != null && "REMEMBERED_APPLICANT".equals(session.getRememberMeType())) {
                    Intent intent = new Intent(getActivity(), DigitalJourneyActivity.class);
                    if (session.getRememberedLoginInfo() != null) {
                        IntentExtrasUtils.putJsonExtra(intent, "TCKN", session.getRememberedLoginInfo());
                        IntentExtrasUtils.putJsonExtra(intent, "REMEMBERED_APPLICANT_NAME", SessionManager.getInstance(getContext()).getDisplayName());
                    }
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), NonSecureCreditCardApplicationTraceActivity.class));
                }


            }
        });

        return binding.getRoot();
    }


}
