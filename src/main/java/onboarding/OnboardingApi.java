package onboarding;

/**
 * A Retrofit service that ServiceManager2 holds in onboardingServiceField; nothing calls an endpoint of it.
 */
public interface OnboardingApi {
}
