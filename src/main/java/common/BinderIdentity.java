package common;

import android.os.Binder;

public final class BinderIdentity {
    // Runs the call and, if it is refused for security reasons, retries it with the caller's identity cleared.
    public static Object callWithClearedIdentity(BinderCall call) {
        Object result;
        try {
            result = call.invoke();
        } catch (java.lang.SecurityException e) {
            // The call runs a second time, so it must tolerate repeating; a second
            // SecurityException reaches the caller.
            long clearCallingIdentity = Binder.clearCallingIdentity();
            try {
                result = call.invoke();
            } finally {
                Binder.restoreCallingIdentity(clearCallingIdentity);
            }
        }
        return result;
    }
}
