/*
 * Wraps a single boxed onboarding flag, assigned only in the constructor and possibly null.
 */
package io.codevo.wallet.model.home.request;

import model4.BaseRequest;

public final class OnboardingRequest extends BaseRequest {
    private Boolean isOnboarding;

    public OnboardingRequest(Boolean isOnboarding) {
        this.isOnboarding = isOnboarding;
    }
}
