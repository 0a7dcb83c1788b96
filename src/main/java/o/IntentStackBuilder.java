package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Iterator;

public final class IntentStackBuilder implements Iterable<Intent> {
    public final ArrayList<Intent> intents = new ArrayList<>();
    public final Context context;

    public interface IntentSupplier {
        Intent nextIntent();
    }

    public IntentStackBuilder(Context context) {
        this.context = context;
    }

    /**
     * Adds the chain of parent activity intents of the given component, the topmost parent first.
     *
     * @param componentName name of the <code>ComponentName</code> of an <code>Activity</code> whose parents to add
     * @return this <code>IntentStackBuilder</code> for method chaining
     */
    public IntentStackBuilder addComponent(ComponentName componentName) {
        // Every parent is inserted at the same index, so each newly found parent lands before its
        // child. For example, resolving A's parent B and then B's parent C gives [..., C, B].
        final int insertAt = intents.size();
        try {
            Intent parent = ParentIntentResolver.getParentIntent(context, componentName);
            while (parent != null) {
                intents.add(insertAt, parent);
                // The loop stops at the first component that has no parent.
                parent = ParentIntentResolver.getParentIntent(context, parent.getComponent());
            }
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            // An unknown component surfaces as IllegalArgumentException.
            throw new java.lang.IllegalArgumentException(nameNotFoundException);
        }
        return this;
    }

    @Deprecated
    @Override
    public Iterator<Intent> iterator() {
        // A live iterator over intents, so changing the list while iterating throws
        // ConcurrentModificationException.
        return intents.iterator();
    }
}
