package o;

/**
 * What a screen hands to MainActivity.navigate: whether the onboarding screens end there.
 */
public class NavigationSettings {
    public boolean finishOnboarding;
}
