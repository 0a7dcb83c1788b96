/*
 * Captures a back-stack record as a Parcelable snapshot and later rebuilds an equivalent record
 * from it. The record constructor flattens each op into six ints and copies the scalar and title
 * fields. writeToParcel and the Parcel constructor move the same fields in one fixed order.
 * instantiate builds a new BackStackRecord and resolves fragment indices against the fragment
 * manager's active fragments. Only records marked for the back stack can be captured.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

final class BackStackState implements Parcelable {
    /**
     * Used by the Parcel machinery to rebuild instances through the Parcel constructor and to size
     * typed arrays.
     */
    public static final Parcelable.Creator<BackStackState> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new BackStackState(parcel);
        }

        @Override
        public final Object[] newArray(int n) {
            return new BackStackState[n];
        }
    };
    final CharSequence breadCrumbShortTitle;
    final int breadCrumbShortTitleRes;
    final CharSequence breadCrumbTitle;
    final int breadCrumbTitleRes;
    final int index;
    final java.lang.String name;
    final boolean reorderingAllowed;
    /**
     * Flattened ops, six ints each, in the order cmd, fragment index, enter, exit, pop-enter and
     * pop-exit animation; when built from a record its length is a multiple of six.
     */
    final int[] recordData;
    final java.util.ArrayList<java.lang.String> sharedElementNames;
    final java.util.ArrayList<java.lang.String> sharedElementTargetNames;
    final int transition;
    final int transitionStyle;

    public BackStackState(BackStackRecord record) {
        int size = record.ops.size();
        // Three ops give 18 slots, and op n starts at index 6n, so the second op fills slots 6 to
        // 11.
        this.recordData = new int[size * 6];
        if (record.addToBackStack) {
            int n = 0;
            int n2 = 0;
            // six ints per op: command, fragment index and four animations
            while (n < size) {
                BackStackRecord.Op op = record.ops.get(n);
                this.recordData[n2] = op.cmd;
                // A missing fragment is stored as -1, which instantiate turns back into null.
                this.recordData[n2 + 1] = op.fragment != null ? op.fragment.mIndex : -1;
                this.recordData[n2 + 2] = op.enterAnim;
                this.recordData[n2 + 3] = op.exitAnim;
                this.recordData[n2 + 4] = op.popEnterAnim;
                this.recordData[n2 + 5] = op.popExitAnim;
                ++n;
                n2 += 6;
            }
            this.transitionStyle = record.transitionStyle;
            this.transition = record.transition;
            this.name = record.name;
            this.index = record.index;
            this.breadCrumbTitleRes = record.breadCrumbTitleRes;
            this.breadCrumbTitle = record.breadCrumbTitle;
            this.breadCrumbShortTitleRes = record.breadCrumbShortTitleRes;
            this.breadCrumbShortTitle = record.breadCrumbShortTitle;
            // The name lists are assigned by reference, so the snapshot and the record share the
            // same list objects.
            this.sharedElementNames = record.sharedElementSourceNames;
            this.sharedElementTargetNames = record.sharedElementTargetNames;
            this.reorderingAllowed = record.reorderingAllowed;
            return;
        }
        // Reached when addToBackStack is false; no snapshot is produced.
        throw new IllegalStateException("Not on back stack");
    }

    public BackStackState(Parcel parcel) {
        // Reads must follow writeToParcel's order exactly, because any reordering shifts every
        // later field.
        this.recordData = parcel.createIntArray();
        this.transitionStyle = parcel.readInt();
        this.transition = parcel.readInt();
        this.name = parcel.readString();
        this.index = parcel.readInt();
        this.breadCrumbTitleRes = parcel.readInt();
        this.breadCrumbTitle = (CharSequence)TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.breadCrumbShortTitleRes = parcel.readInt();
        this.breadCrumbShortTitle = (CharSequence)TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.sharedElementNames = parcel.createStringArrayList();
        this.sharedElementTargetNames = parcel.createStringArrayList();
        // The boolean travels as an int, with nonzero meaning true.
        boolean bl = parcel.readInt() != 0;
        this.reorderingAllowed = bl;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final BackStackRecord instantiate(FragmentManagerImpl fragmentManager) {
        BackStackRecord record = new BackStackRecord(fragmentManager);
        // Steps six ints at a time, so an empty array yields a record with no ops.
        for (int n = 0; n < this.recordData.length; n += 6) {
            BackStackRecord.Op op = new BackStackRecord.Op();
            op.cmd = this.recordData[n];
            boolean debug = FragmentManagerImpl.DEBUG;
            int fragmentIndex = this.recordData[n + 1];
            if (fragmentIndex >= 0) {
                // The saved index is looked up in the manager's active fragments, so those must
                // already be restored under the same indices.
                op.fragment = fragmentManager.activeFragments.get(fragmentIndex);
            } else {
                op.fragment = null;
            }
            op.enterAnim = this.recordData[n + 2];
            op.exitAnim = this.recordData[n + 3];
            op.popEnterAnim = this.recordData[n + 4];
            op.popExitAnim = this.recordData[n + 5];
            // Each op overwrites the record's animation fields, so after the loop they hold the
            // last op's values.
            record.enterAnim = op.enterAnim;
            record.exitAnim = op.exitAnim;
            record.popEnterAnim = op.popEnterAnim;
            record.popExitAnim = op.popExitAnim;
            record.addOp(op);
        }
        record.transitionStyle = this.transitionStyle;
        record.transition = this.transition;
        record.name = this.name;
        record.index = this.index;
        // Set unconditionally, since a snapshot can only be taken from a record on the back stack.
        record.addToBackStack = true;
        record.breadCrumbTitleRes = this.breadCrumbTitleRes;
        record.breadCrumbTitle = this.breadCrumbTitle;
        record.breadCrumbShortTitleRes = this.breadCrumbShortTitleRes;
        record.breadCrumbShortTitle = this.breadCrumbShortTitle;
        record.sharedElementSourceNames = this.sharedElementNames;
        record.sharedElementTargetNames = this.sharedElementTargetNames;
        record.reorderingAllowed = this.reorderingAllowed;
        record.bumpBackStackNesting(1);
        return record;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        parcel.writeIntArray(this.recordData);
        parcel.writeInt(this.transitionStyle);
        parcel.writeInt(this.transition);
        parcel.writeString(this.name);
        parcel.writeInt(this.index);
        parcel.writeInt(this.breadCrumbTitleRes);
        TextUtils.writeToParcel(this.breadCrumbTitle, parcel, 0);
        parcel.writeInt(this.breadCrumbShortTitleRes);
        TextUtils.writeToParcel(this.breadCrumbShortTitle, parcel, 0);
        parcel.writeStringList(this.sharedElementNames);
        parcel.writeStringList(this.sharedElementTargetNames);
        // Reuses the flags parameter to hold 1 or 0 for reorderingAllowed.
        n = this.reorderingAllowed ? 1 : 0;
        parcel.writeInt(n);
    }
}
