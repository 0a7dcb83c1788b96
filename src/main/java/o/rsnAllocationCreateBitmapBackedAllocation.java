/*
 * Abstract base whose factory builds a setViewCacheExtension from an owner that satisfies two
 * interfaces, passing the owner and its view-model store; subclasses supply dispatchDisplayHint
 * and a deprecated dump.
 */
package o;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class rsnAllocationCreateBitmapBackedAllocation {

    public interface getDrawableState<D> {
    }

    public abstract void dispatchDisplayHint();

    public static <T extends onRequestPermissionsResult & getReturnCode> rsnAllocationCreateBitmapBackedAllocation forOwner(T owner) {
        return new setViewCacheExtension(owner, owner.getViewModelStore());
    }

    @Deprecated
    public abstract void dump(java.lang.String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, java.lang.String[] args);
}
