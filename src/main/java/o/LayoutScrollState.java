/*
 * Mutable record of selection, visible range, measured sizes and scroll fields; it has no methods,
 * so callers keep these values consistent.
 */
package o;

import java.util.List;

public final class LayoutScrollState {
	public int selectedIndex = 0;
	public int anchorIndex = 0;
	List<ComponentRegistrar> components = new java.util.ArrayList<>();
	public int pendingStep = -1;
	int[] measuredSizes = null;
	int spanCount;
	boolean scrolling;
	int itemHeight;
	int pendingIndex;
	int firstVisible;
	int lastVisible;
	int scrollOffset;
	ComponentRegistrar component;
}
