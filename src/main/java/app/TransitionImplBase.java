/*
 * Abstract transition backend that handles transitions only as plain Objects. Subclasses supply
 * creating, combining and targeting them, while this class provides shared view-tree helpers.
 * Those helpers collect visible targets, map transition names to views, and temporarily rename
 * shared-element views. They then put the names back through a Runnable wrapped in a
 * PreDrawRunner, which is registered as both a pre-draw listener and an attach-state listener of
 * the given view. All name reads and writes go through ViewTransitionNames.
 */
package app;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.lang.String;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class TransitionImplBase {

	/**
	 * Screen position plus size gives the bounds. A 100x50 view at screen point (10,20) yields
	 * Rect(10,20,110,70).
	 */
	protected void getScreenBounds(View view, Rect r) {
		int[] loc = new int[2];
		view.getLocationOnScreen(loc);
		r.set(loc[0], loc[1], loc[0] + view.getWidth(), loc[1] + view.getHeight());
	}

	public abstract Object cloneTransition(Object transition);

	public abstract Object createSequence(Object first, Object second, Object third);

	public abstract Object createParallel(Object first, Object second, Object third);

	public abstract void excludeTargets(Object transition, ArrayList<View> views);

	public abstract boolean isSupported(Object transition);

	public abstract Object wrapTransition(Object transition);

	public abstract void setStartTargets(Object transition, ArrayList<View> first, ArrayList<View> second);

	public abstract void setupTransitions(Object transition, Object first, ArrayList<View> firstViews, Object second, ArrayList<View> secondViews, Object third, ArrayList<View> thirdViews);

	public abstract void beginTransition(ViewGroup sceneRoot, Object transition);

	public abstract void clearTargets(Object transition, View view);

	public abstract void setEpicenterRect(Object transitionObj, Rect bounds);

	public abstract void setTargets(Object transitionObj, View view, ArrayList<View> targets);

	public abstract void addTarget(Object transitionObj, View view);

	public abstract void swapTargets(Object transition, View view, ArrayList<View> views);

	public abstract void setOverlappingTargets(Object transition, ArrayList<View> first, ArrayList<View> second);

	/**
	 * Returns the current names in the same order as views and clears each view's name, so entry i
	 * of the result restores view i. A view with no name contributes null.
	 */
	ArrayList<String> captureTransitionNames(ArrayList<View> views) {
		final ArrayList<String> names = new ArrayList<>();
		int size = views.size();
		for (int i = 0; i < size; i++) {
			final View view = views.get(i);
			names.add(ViewTransitionNames.getTransitionName(view));
			ViewTransitionNames.setTransitionName(view, null);
		}
		return names;
	}

	public abstract void removeTarget(Object transition, View view);

	/**
	 * The loop runs over sharedElements.size() entries, so views must hold at least that many.
	 * Each named incoming view gives up its name to the shared element whose name equals the
	 * override for it. For example, with overrides hero→card and sharedElementNames[2]="card", the
	 * incoming view loses "hero" and sharedElements[2] takes "hero".
	 */
	void swapSharedElements(View v, ArrayList<View> views, final ArrayList<View> sharedElements, final ArrayList<String> sharedElementNames, final Map<String, String> nameOverrides) {
		final int count = sharedElements.size();
		final ArrayList<String> originalInNames = new ArrayList<>();

		for (int i = 0; i < count; i++) {
			View inView = views.get(i);
			String transitionName = ViewTransitionNames.getTransitionName(inView);
			originalInNames.add(transitionName);
			if (transitionName != null) {
				ViewTransitionNames.setTransitionName(inView, null);
				// Every non-null incoming name needs an entry in nameOverrides, because the
				// looked-up value is dereferenced. If no shared-element name matches, the name
				// simply stays cleared.
				String inName = nameOverrides.get(transitionName);
				for (int j = 0; j < count; j++) {
					if (inName.equals(sharedElementNames.get(j))) {
						ViewTransitionNames.setTransitionName(sharedElements.get(j), transitionName);
						break;
					}
				}
			}
		}

		// The deferred pass undoes the swap by index: shared elements get back their entries from
		// sharedElementNames, and incoming views get back the names saved in originalInNames.
		Runnable setNamesRunnable = new Runnable() {
			@Override
			public final void run() {
				int i = 0;

				while (true) {
					if (i >= count) {
						return;
					}

					ViewTransitionNames.setTransitionName((View) sharedElements.get(i), (String) sharedElementNames.get(i));
					ViewTransitionNames.setTransitionName((View) views.get(i), (String) originalInNames.get(i));
					++i;
				}
			}
		};
		PreDrawRunner listener = new PreDrawRunner(v, setNamesRunnable);

		v.getViewTreeObserver().addOnPreDrawListener(listener);
		v.addOnAttachStateChangeListener(listener);
	}

	/**
	 * Only visible views count, and an invisible group hides its whole subtree. A group flagged as
	 * a transition group is added as one unit without descending; other groups are searched and
	 * leaf views are added.
	 */
	void collectVisibleViews(ArrayList<View> views, View view) {
		if (view.getVisibility() == View.VISIBLE) {
			if (view instanceof ViewGroup) {
				ViewGroup viewGroup = (ViewGroup) view;
				if (ViewGroupTransitions.isTransitionGroup(viewGroup)) {
					views.add(viewGroup);
				} else {
					int count = viewGroup.getChildCount();
					for (int i = 0; i < count; i++) {
						View child = viewGroup.getChildAt(i);
						collectVisibleViews(views, child);
					}
				}
			} else {
				views.add(view);
			}
		}
	}

	/**
	 * Any visible view with a name is mapped, groups included, and then its children are searched.
	 * If two views share a name, the one visited later replaces the earlier entry.
	 */
	void mapTransitionNames(Map<String, View> views, View view) {
		if (view.getVisibility() == View.VISIBLE) {
			String name = ViewTransitionNames.getTransitionName(view);
			if (name != null) {
				views.put(name, view);
			}

			if (view instanceof ViewGroup) {
				ViewGroup group = (ViewGroup) view;
				int count = group.getChildCount();
				for (int i = 0; i < count; i++) {
					View child = group.getChildAt(i);
					mapTransitionNames(views, child);
				}
			}
		}
	}

	/**
	 * The deferred pass finds the nameOverrides key whose value equals each view's current name
	 * and sets that key as the name. When no value matches, the view's name becomes null.
	 */
	void restoreTransitionNames(View v, final ArrayList<View> views, final Map<String, String> nameOverrides) {
		Runnable setNamesRunnable = new Runnable() {
			@Override
			public final void run() {
				int count = views.size();
				for (int i = 0; i < count; i++) {
					View view = views.get(i);
					String name = ViewTransitionNames.getTransitionName(view);
					if (name != null) {
						String originalName = findKeyByValue(nameOverrides, name);
						ViewTransitionNames.setTransitionName(view, originalName);
					}
				}
			}
		};
		PreDrawRunner listener = new PreDrawRunner(v, setNamesRunnable);
		v.getViewTreeObserver().addOnPreDrawListener(listener);
		v.addOnAttachStateChangeListener(listener);
	}

	/**
	 * Here the map is keyed by the current name and its value is applied directly. A name with no
	 * entry, or a view with no name, ends with a null name.
	 */
	void restoreNamesFromMap(ViewGroup group, final ArrayList<View> views, final Map<String, String> names) {
		Runnable revertNamesRunnable = new Runnable() {
			@Override
			public final void run() {
				int count1 = views.size();
				for (int i = 0; i < count1; i++) {
					View v = views.get(i);
					String namestring = ViewTransitionNames.getTransitionName(v);
					String name = names.get(namestring);
					ViewTransitionNames.setTransitionName(v, name);
				}
			}
		};
		PreDrawRunner listener = new PreDrawRunner(group, revertNamesRunnable);
		group.getViewTreeObserver().addOnPreDrawListener(listener);
		group.addOnAttachStateChangeListener(listener);
	}

	static public boolean isNullOrEmpty(List data) {
		return data == null || data.isEmpty();
	}

	/**
	 * Appends base and all its descendants in breadth-first order, since the loop bound re-reads
	 * set.size() as children are added. Duplicates are checked only against entries present before
	 * the call. Starting from an empty list, a group with children A and B gives [group, A, B],
	 * followed by their children.
	 */
	protected static void collectAllViews(List<View> set, View base) {
		final int begin = set.size();
		if (containsView(set, base, begin)) {
			return;
		}
		set.add(base);
		for (int i = begin; i < set.size(); i++) {
			base = set.get(i);
			if (base instanceof ViewGroup) {
				// loop thru all of the children of this layout
				final ViewGroup group = (ViewGroup) base;
				final int count = group.getChildCount();
				for (int k = 0; k < count; ++k) {
					final View child = group.getChildAt(k);
					if (!containsView(set, child, begin)) {
						set.add(child);
					}
				}
			}
		}
	}

	/**
	 * Compares by identity and only over the first count entries.
	 */
	private static boolean containsView(List<View> set, View test, int count) {
		for (int i = 0; i < count; i++) {
			if (set.get(i) == test) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Linear scan that returns the first key, in iteration order, whose value equals value, or
	 * null if none does. value must be non-null.
	 */
	static String findKeyByValue(Map<String, String> map, String value) {
		for (Map.Entry<String, String> entrykeyset : map.entrySet()) {
			if (value.equals(entrykeyset.getValue())) {
				return entrykeyset.getKey();
			}
		}
		return null;
	}
}
