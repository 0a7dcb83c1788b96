/*
 * Carries out TransitionImplBase operations on Object-typed values that are ViewTransition or
 * ViewTransitionSet. It covers cloning, wrapping, merging in parallel or in sequence, and editing
 * target views. Target edits recurse through sets down to leaf transitions. They change only
 * leaves with no id, name or type filters. Listeners are attached so that target replacement runs
 * at start and visibility changes run at end. Each listener removes itself when the transition
 * ends.
 */
package o;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TransitionSupportImpl extends TransitionImplBase {
    private static boolean anyListEmpty(ViewTransition transition) {
        // Returns true when at least one of targetIds, targetNames or targetTypes holds entries.
        // Callers negate the result, so only transitions with none of these filters are edited.
        return !isNullOrEmpty((List) transition.targetIds)
                || !isNullOrEmpty((List) transition.targetNames)
                || !isNullOrEmpty((List) transition.targetTypes);
    }

    @Override
    public boolean canHandle(Object transition) {
        return transition instanceof ViewTransition;
    }

    @Override
    public Object cloneTransition(Object transition) {
        // Null in gives null out; any other value is duplicated through copy.
        if (transition != null) {
            return ((ViewTransition) transition).copy();
        }
        return null;
    }

    @Override
    public Object wrapInSet(Object transition) {
        if (transition == null) {
            return null;
        }
        // A null transition gives null, not an empty set.
        ViewTransitionSet transitionSet = new ViewTransitionSet();
        transitionSet.addTransition((ViewTransition) transition);
        return transitionSet;
    }

    @Override
    public void swapTargets(Object transitionObject, View startConnector, ArrayList<View> endConnectors) {
        ViewTransitionSet transition = (ViewTransitionSet) transitionObject;
        // Rebuilds the set's own targets from all views under each end connector, plus the start
        // connector. The start connector is also appended to the caller's list, so endConnectors
        // grows by one, for example from 2 to 3, before addTargets passes it to the child
        // transitions.
        List<View> targets = transition.targets;
        targets.clear();
        int numBatchControl = endConnectors.size();
        for (int i = 0; i < numBatchControl; i++) {
            View targetView = endConnectors.get(i);
            collectAllViews(targets, targetView);
        }
        targets.add(startConnector);
        endConnectors.add(startConnector);
        addTargets(transition, endConnectors);
    }

    @Override
    public void clearTargets(Object transitionObject, View rootTransition) {
        if (rootTransition != null) {
            // A null root changes nothing. Otherwise the root's screen bounds are written into a
            // rect, and an epicenter callback is installed on the transition.
            ViewTransition transition = (ViewTransition) transitionObject;
            final Rect setEpicenterRect = new Rect();
            getScreenBounds(rootTransition, setEpicenterRect);
            transition.setEpicenterCallback(new ViewTransition.EpicenterCallback() {

            });
        }
    }

    @Override
    public void addTargets(Object transitionObject, ArrayList<View> views) {
        ViewTransition t = (ViewTransition) transitionObject;
        if (t == null) {
            return;
        }
        if (t instanceof ViewTransitionSet) {
            ViewTransitionSet batchControl = (ViewTransitionSet) t;
            // The count is read once, but each index is checked against the live list. An
            // out-of-range index passes null, and the null check then returns.
            int numBatchControl = batchControl.transitions.size();
            int i = 0;
            while (i < numBatchControl) {
                addTargets(i >= 0 && i < batchControl.transitions.size() ? batchControl.transitions.get(i) : null, views);
                i++;
            }
        } else if (!anyListEmpty(t) && isNullOrEmpty((List) t.targets)) {
            // Only plain transitions without their own targets receive the views.
            int count = views.size();
            for (int i2 = 0; i2 < count; i2++) {
                t.addTarget(views.get(i2));
            }
        }
    }

    @Override
    public Object mergeTogether(Object a, Object b, Object c) {
        // Parallel merge that adds the non-null parts in the order a, b, c. With all three null
        // the result is an empty set, never null.
        ViewTransitionSet batchControl = new ViewTransitionSet();
        if (a != null) {
            batchControl.addTransition((ViewTransition) a);
        }
        if (b != null) {
            batchControl.addTransition((ViewTransition) b);
        }
        if (c != null) {
            batchControl.addTransition((ViewTransition) c);
        }
        return batchControl;
    }

    @Override
    public void setTargets(Object transitionObject, View rootTransition, final ArrayList<View> removeTarget) {
        ((ViewTransition) transitionObject).addListener(new ViewTransition.Listener() {
            @Override
            public final void onTransitionEnd(ViewTransition transition) {
                // Removing the listener first means this end handler runs only once. The root is
                // then hidden and each listed view is shown.
                transition.removeListener(this);
                rootTransition.setVisibility(View.GONE);
                int size = removeTarget.size();
                for (int i = 0; i < size; i++) {
                    ((View) removeTarget.get(i)).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public final void onTransitionStart() {
            }

            @Override
            public final void onTransitionCancel() {
            }

            @Override
            public final void onTransitionPause() {
            }
        });
    }

    @Override
    public Object mergeInSequence(Object aObject, Object bObject, Object cObject) {
        ViewTransition a = (ViewTransition) aObject;
        ViewTransition b = (ViewTransition) bObject;
        ViewTransition c = (ViewTransition) cObject;
        // Only when both a and b are present are they put in one set with ordering 1. A single
        // present part is used as it is. For example, a null, b present and c present yields a set
        // holding b and then c.
        if (a != null && b != null) {
            a = new ViewTransitionSet().addTransition(a).addTransition(b).setOrdering(1);
        } else if (a == null) {
            a = b != null ? b : null;
        }
        if (c != null) {
            // A present c is never chained after a. It is placed in a new set beside a, whose
            // ordering is left at the set's default.
            ViewTransitionSet batchControl = new ViewTransitionSet();
            if (a != null) {
                batchControl.addTransition(a);
            }
            batchControl.addTransition(c);
            return batchControl;
        }
        return a;
    }

    @Override
    public void beginTransition(ViewGroup sceneRoot, Object transitionObject) {
        TransitionStarter.beginDelayed(sceneRoot, (ViewTransition) transitionObject);
    }

    /**
     * On start, each non-null transition has its matching views removed. Passing null as the
     * add list makes replaceTargets add nothing. The listener removes itself when the transition ends.
     */
    @Override
    public void scheduleRemoveTargets(Object transitionObject, Object viewsFrom, ArrayList<View> fromViews, Object viewsTo,
                                      ArrayList<View> resourceId, Object viewsIn, ArrayList<View> layoutResID) {
        ((ViewTransition) transitionObject).addListener(new ViewTransition.Listener() {
            @Override
            public final void onTransitionEnd(ViewTransition transition) {
                transition.removeListener(this);
            }

            @Override
            public final void onTransitionStart() {
                if (viewsFrom != null) {
                    TransitionSupportImpl.this.replaceTargets(viewsFrom, fromViews, null);
                }
                if (viewsTo != null) {
                    TransitionSupportImpl.this.replaceTargets(viewsTo, resourceId, null);
                }
                if (viewsIn != null) {
                    TransitionSupportImpl.this.replaceTargets(viewsIn, layoutResID, null);
                }
            }

            @Override
            public final void onTransitionCancel() {
            }

            @Override
            public final void onTransitionPause() {
            }
        });
    }

    @Override
    public void swapSharedElementTargets(Object transition, ArrayList<View> nonExistentViews, ArrayList<View> allTransitionViews) {
        ViewTransitionSet set = (ViewTransitionSet) transition;
        if (set != null) {
            // A null set is ignored. The set's own targets become allTransitionViews.
            // replaceTargets then recurses only into the child transitions, because this object is
            // a set.
            set.targets.clear();
            set.targets.addAll(allTransitionViews);
            replaceTargets(set, nonExistentViews, allTransitionViews);
        }
    }

    @Override
    public void replaceTargets(Object transitionObject, ArrayList<View> removeTarget, ArrayList<View> addTarget) {
        List<View> targets;
        int size;
        ViewTransition t = (ViewTransition) transitionObject;
        // Sets recurse into each child under the same bounds check as addTargets. A leaf is edited
        // only when it has no id, name or type filters and its targets match removeTarget in size
        // and membership.
        if (t instanceof ViewTransitionSet) {
            ViewTransitionSet batchControl = (ViewTransitionSet) t;
            int numBatchControl = batchControl.transitions.size();
            for (int i2 = 0; i2 < numBatchControl; i2++) {
                replaceTargets(i2 >= 0 && i2 < batchControl.transitions.size() ? batchControl.transitions.get(i2) : null, removeTarget, addTarget);
            }
        } else if (!anyListEmpty(t) && (size = (targets = t.targets).size()) == removeTarget.size() && targets.containsAll(removeTarget)) {
            // The new views are added before the old ones are removed. For example, targets [A,
            // B], removeTarget [B, A] and addTarget [C] give [A, B, C], and then A and B are
            // removed, leaving [C]. A null add list adds nothing.
            int i3 = addTarget == null ? 0 : addTarget.size();
            for (int i4 = 0; i4 < i3; i4++) {
                t.addTarget(addTarget.get(i4));
            }
            // The count captured before the additions equals removeTarget's size, so this loop
            // visits every entry of removeTarget from last to first.
            for (int i5 = size - 1; i5 >= 0; i5--) {
                t.removeTarget(removeTarget.get(i5));
            }
        }
    }

    @Override
    public void addTarget(Object transitionObject, View child) {
        // A null transition is skipped silently, and so is the same case in removeTarget.
        if (transitionObject != null) {
            ((ViewTransition) transitionObject).addTarget(child);
        }
    }

    @Override
    public void removeTarget(Object transitionObject, View child) {
        if (transitionObject != null) {
            ((ViewTransition) transitionObject).removeTarget(child);
        }
    }

    @Override
    public void setEpicenterRect(Object transitionObject, Rect epicenter) {
        // A null transition is skipped. Otherwise an epicenter callback is installed.
        if (transitionObject != null) {
            ((ViewTransition) transitionObject).setEpicenterCallback(new ViewTransition.EpicenterCallback() {

            });
        }
    }
}
