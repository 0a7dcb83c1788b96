/*
 * Holds the host cast to a View, plus a closed flag and counter starting at zero.
 */
package o;

import android.view.View;

public final class StreamsAppendableWriter {
    public final View view;
    public boolean isClosed = false;
    public int count = 0;

    public StreamsAppendableWriter(ViewHost host) {
        this.view = (View)host;
    }
}
