/*
 * Activity that attaches a lifecycle report fragment on creation and exposes registry as its
 * Lifecycle. It lets ShortcutHelper see each key event on the decor view first. Events that are
 * not consumed as shortcuts go to nAllocationData3D.mW_ along with the decor view and this
 * activity.
 */
package o;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Lifecycle;

/**
 * Activity that provides a {@link Lifecycle} and lets the decor view handle key events first.
 */
public class LifecycleActivity extends Activity implements KeyDispatcher, nAllocationData3D.getDrawableState {
	private ClassMap<Class<? extends Object>, Object> extras = new ClassMap<Class<? extends Object>, Object>();
	private getNextLoyaltyLevel registry = new getNextLoyaltyLevel(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		FragmentManager manager = getFragmentManager();
		Fragment fragment = manager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
		// The fragment is added only when none with this tag exists, so recreating the activity
		// does not stack duplicates. Executing pending transactions attaches it at once.
		if (fragment == null) {
			manager.beginTransaction().add(new LifecycleFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
			manager.executePendingTransactions();
		}
	}


	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Moves the lifecycle to CREATED before super saves state.
		registry.isWrapperType(Lifecycle.State.CREATED);
		super.onSaveInstanceState(outState);
	}

	@Override
	public Lifecycle getLifecycle() {
		return registry;
	}

	@Override
	public boolean mY_(KeyEvent event) 
	{
		// Calls the Activity implementation directly and skips this class's dispatchKeyEvent
		// override.
		return super.dispatchKeyEvent(event);
	}

	@Override
	public boolean dispatchKeyShortcutEvent(KeyEvent event)
	{
		View decor = getWindow().getDecorView();
		if (decor != null && ShortcutHelper.handleShortcut(decor, event))
        {
			return true;
        }
		return super.dispatchKeyShortcutEvent(event);
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event)
	{
		View decor = getWindow().getDecorView();
		// A shortcut handled on the decor view ends dispatch here with true.
		if (decor != null && ShortcutHelper.handleShortcut(decor, event))
        {
			return true;
        }
		return nAllocationData3D.mW_(this, decor, this, event);
	}
}
