/*
 * Declares an abstract fragment-manager contract covering lookup by id, tag or Bundle entry,
 * back-stack count, state saving, lifecycle dispatch and dumping. No method has a body here, so
 * every behavior comes from a subclass.
 */
package o;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.List;

public abstract class FragmentManagerBase {

    /**
     * Has no members at all; subclasses supply any callback methods.
     */
    public abstract static class Callbacks {
    }

    public abstract void dispatchCreate();

    public abstract boolean execPendingTransactions();

    public abstract Fragment findFragmentById(int id);

    public abstract Fragment findFragmentByTag(java.lang.String tag);

    public abstract int getBackStackEntryCount();

    /**
     * Takes the same Bundle and key pair that putFragment accepts.
     */
    public abstract Fragment getFragment(Bundle bundle, java.lang.String key);

    public abstract List<Fragment> getFragments();

    public abstract boolean isStateSaved();

    public abstract void onActivityCreated();

    public abstract void putFragment(Bundle bundle, java.lang.String key, Fragment fragment);

    public abstract void removeFragmentAt(int index);

    public abstract Fragment.SavedState saveFragmentInstanceState(Fragment fragment);

    public abstract FragmentManagerSnapshot saveAllState();

    public abstract void dump(java.lang.String prefix, FileDescriptor fd, PrintWriter writer, java.lang.String[] args);
}
