/*
 * Static helpers that cast an opaque object to a platform MediaSession.QueueItem and read its
 * description or queue id.
 */
package o;

import android.media.session.MediaSession;

public class StreamCorruptedException {

    public static class QueueItemCompat {

        public static Object getDescription(Object object) {
            return ((MediaSession.QueueItem)object).getDescription();
        }

        public static long getQueueId(Object object) {
            return ((MediaSession.QueueItem)object).getQueueId();
        }
    }
}
