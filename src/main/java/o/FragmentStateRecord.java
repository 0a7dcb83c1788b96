/*
 * Captures a fragment's identifying fields so they can be written to a Parcel and later used to
 * rebuild the fragment. One constructor copies the fields from a live fragment, and the other
 * reads them from a Parcel in the same order writeToParcel writes them. create instantiates the
 * fragment on its first call, restores those fields, the arguments and savedState into it, and
 * keeps it for later calls. savedState is not filled from the live fragment.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

final class FragmentStateRecord implements Parcelable {
    /**
     * Android uses CREATOR to rebuild records and record arrays from a Parcel.
     */
    public static final Parcelable.Creator<FragmentStateRecord> CREATOR = new Parcelable.Creator<FragmentStateRecord>() {
        public final FragmentStateRecord createFromParcel(Parcel source) {
            return new FragmentStateRecord(source);
        }

        public final FragmentStateRecord[] newArray(int size) {
            return new FragmentStateRecord[size];
        }
    };

    final java.lang.String className;
    final int index;
    final boolean fromLayout;
    final int fragmentId;
    final int containerId;
    final java.lang.String tag;
    final boolean retainInstance;
    final boolean detached;
    final Bundle arguments;
    final boolean hidden;
    Fragment fragment;
    Bundle savedState;

    FragmentStateRecord(Fragment fragment) {
        this.className = fragment.getClass().getName();
        this.index = fragment.mIndex;
        this.fromLayout = fragment.mFromLayout;
        this.fragmentId = fragment.mFragmentId;
        this.containerId = fragment.mContainerId;
        this.tag = fragment.mTag;
        this.retainInstance = fragment.mRetainInstance;
        this.detached = fragment.mDetached;
        this.arguments = fragment.mArguments;
        this.hidden = fragment.mHidden;
    }

    /**
     * The read order must match writeToParcel exactly. Booleans travel as ints, and any nonzero
     * value is true.
     */
    FragmentStateRecord(Parcel in) {
        this.className = in.readString();
        this.index = in.readInt();
        this.fromLayout = in.readInt() != 0;
        this.fragmentId = in.readInt();
        this.containerId = in.readInt();
        this.tag = in.readString();
        this.retainInstance = in.readInt() != 0;
        this.detached = in.readInt() != 0;
        this.arguments = in.readBundle();
        this.hidden = in.readInt() != 0;
        this.savedState = in.readBundle();
    }

    /**
     * Only the first call creates the fragment, through fragmentContainer when it is given and
     * through Fragment.instantiate otherwise. Later calls return the same object but still replace
     * mChildNonConfig and mViewModelStore.
     */
    public final Fragment create(FragmentHost fragmentHostCallback, FragmentInstantiator fragmentContainer, Fragment fragment, FragmentNonConfig fragmentManagerNonConfig, FragmentModelStore viewModelStore) {
        if (this.fragment == null) {
            Context context = fragmentHostCallback.context;
            if (this.arguments != null) {
                // The context's class loader is set so that bundle values of app classes can be
                // unmarshalled.
                this.arguments.setClassLoader(context.getClassLoader());
            }
            this.fragment = fragmentContainer != null ? fragmentContainer.instantiate(context, this.className, this.arguments) : Fragment.instantiate(context, this.className, this.arguments);
            if (this.savedState != null) {
                // The saved state gets the same class loader before it is handed to the new
                // fragment.
                this.savedState.setClassLoader(context.getClassLoader());
                this.fragment.mSavedFragmentState = this.savedState;
            }
            // The saved index goes to setIndex together with the fragment passed in.
            this.fragment.setIndex(this.index, fragment);
            this.fragment.mFromLayout = this.fromLayout;
            this.fragment.mRestored = true;
            this.fragment.mFragmentId = this.fragmentId;
            this.fragment.mContainerId = this.containerId;
            this.fragment.mTag = this.tag;
            this.fragment.mRetainInstance = this.retainInstance;
            this.fragment.mDetached = this.detached;
            this.fragment.mHidden = this.hidden;
            this.fragment.mFragmentManager = fragmentHostCallback.fragmentManager;
            boolean debug = FragmentDebugFlags.debug;
        }
        this.fragment.mChildNonConfig = fragmentManagerNonConfig;
        this.fragment.mViewModelStore = viewModelStore;
        return this.fragment;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * The write order is the contract that the Parcel constructor reads back.
     */
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.className);
        dest.writeInt(this.index);
        dest.writeInt(this.fromLayout ? 1 : 0);
        dest.writeInt(this.fragmentId);
        dest.writeInt(this.containerId);
        dest.writeString(this.tag);
        dest.writeInt(this.retainInstance ? 1 : 0);
        dest.writeInt(this.detached ? 1 : 0);
        dest.writeBundle(this.arguments);
        dest.writeInt(this.hidden ? 1 : 0);
        dest.writeBundle(this.savedState);
    }
}
