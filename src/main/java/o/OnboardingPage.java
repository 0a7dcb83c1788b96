package o;

/**
 * One page of the post-signup onboarding: its title and description.
 */
public class OnboardingPage {
    public java.lang.String title;
    public java.lang.String description;
}
