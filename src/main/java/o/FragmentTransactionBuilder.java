/*
 * Declares a chainable fragment transaction API: add, replace, remove, animation and back-stack
 * calls each return the builder, so several steps can be queued before one of the four commit
 * variants ends the chain.
 */
package o;

import androidx.fragment.app.Fragment;

public abstract class FragmentTransactionBuilder {
    public abstract int commit();

    public abstract int commitAllowingStateLoss();

    public abstract FragmentTransactionBuilder setAnimation(int containerViewId, int frameAnimlationId);

    public abstract FragmentTransactionBuilder add(int containerViewId, Fragment fragment, String tag);

    public abstract FragmentTransactionBuilder replace(Fragment fragment, String tag);

    public abstract FragmentTransactionBuilder add(int containerViewId, Fragment fragment);

    public abstract FragmentTransactionBuilder add(Fragment fragment, String tag);

    public abstract FragmentTransactionBuilder remove(Fragment fragment);

    public abstract FragmentTransactionBuilder addToBackStack(String tag);

    /**
     * Unlike the two int-returning commit variants, both Now variants return nothing.
     */
    public abstract void commitNow();

    public abstract void commitNowAllowingStateLoss();

}
