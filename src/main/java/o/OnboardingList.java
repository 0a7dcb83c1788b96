/*
 * An ArrayList of OnboardingPage items that also holds the SignupSuccessFragment given at
 * construction.
 */
package o;

public class OnboardingList extends java.util.ArrayList<OnboardingPage> {
    final SignupSuccessFragment fragment;

    public OnboardingList(SignupSuccessFragment fragment) {
        super();

        this.fragment = fragment;
    }
}
