/*
 * String queue restored from one SharedPreferences entry that holds items joined by a separator.
 * Every access locks on the queue, and a successful remove hands a RelaySyncTask to the executor.
 */
package o;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

final class Relay {
	final ArrayDeque<java.lang.String> queue = new ArrayDeque<java.lang.String>();
	final SharedPreferences preferences;
	final java.lang.String key;
	final java.lang.String separator;
	private final Executor executor;
	private boolean loaded = false;

	private Relay(SharedPreferences preferences,
			java.lang.String key, java.lang.String separator, Executor executor) {
		this.preferences = preferences;
		this.key = key;
		this.separator = separator;
		this.executor = executor;
	}

	static Relay create(SharedPreferences preferences,
			java.lang.String key, java.lang.String separator, Executor executor) {
		Relay relay = new Relay(preferences, key,
				separator, executor);
		synchronized (relay.queue) {
			relay.queue.clear();
			java.lang.String stored = relay.preferences.getString(relay.key, "");
			// A stored value with no separator loads nothing, not even a single item. split treats
			// the separator as a regular expression and keeps trailing empty pieces because of
			// limit -1, and empty pieces are skipped, so "a,,b," with "," yields a and b.
			if ((!TextUtils.isEmpty(stored))
					&& (stored.contains(relay.separator)))
				for (java.lang.String item : stored.split(relay.separator, -1))
					if (!TextUtils.isEmpty(item))
						relay.queue.add(item);
			return relay;
		}
	}

	public final java.lang.String peek() {
		synchronized (this.queue) {
			java.lang.String head = (java.lang.String) this.queue.peek();
			return head;
		}
	}

	public final boolean remove(Object item) {
		synchronized (this.queue) {
			boolean removed = this.queue.remove(item);
			if (removed)
				this.executor.execute(new RelaySyncTask(
						this));
			return removed;
		}
	}
}
