/*
 * Saves the relay's entries as one joined string in its SharedPreferences under the relay's key,
 * holding the entries lock while it builds and commits.
 */
package o;

import android.content.SharedPreferences;

public final class PersistEntriesTask implements Runnable {
    private Relay relay;

    public PersistEntriesTask(Relay relay) {
        this.relay = relay;
    }

    // Stores every entry, each followed by the separator, under the preference key.
    @Override
    public final void run() {
        synchronized (this.relay.entries) {
            SharedPreferences.Editor editor = this.relay.preferences.edit();
            java.lang.String key = this.relay.preferenceKey;
            java.lang.StringBuilder sb = new java.lang.StringBuilder();
            for (java.lang.String str : this.relay.entries) {
                sb.append(str);
                // So entries "a" and "b" with separator ";" are stored as "a;b;", and an empty
                // list stores an empty string.
                sb.append(this.relay.separator);
            }
            editor.putString(key, sb.toString()).commit();
        }
    }
}
