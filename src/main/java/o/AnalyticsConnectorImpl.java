/*
 * Filters analytics events and user properties through static checks in sha1Hash, then forwards
 * accepted ones to a wrapped analytics object. It also registers one listener per origin, for the
 * "fiam" and "clx" origins only. getInstance validates its arguments and lazily builds one
 * process-wide instance using double-checked locking. The first successful call fixes the
 * instance, and later calls return it whatever arguments they pass. Every check that fails drops
 * the call silently or returns null; nothing is thrown back to the caller.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;

import java.util.Map;

public class AnalyticsConnectorImpl implements CallbackManagerImplRequestCodeOffset {
    /**
     * Volatile so that the unlocked read in getInstance sees a fully constructed object once
     * another thread has published it.
     */
    private static volatile CallbackManagerImplRequestCodeOffset instance;
    private DefaultCallAdapterFactoryExecutorCallbackCall12 analytics;
    /**
     * Origin-to-listener map, backed by a ConcurrentHashMap so that registrations from several
     * threads do not need outside locking.
     */
    private Map listeners;

    private AnalyticsConnectorImpl(DefaultCallAdapterFactoryExecutorCallbackCall12 analytics) {
        if (analytics == null) {
            throw new java.lang.NullPointerException("null reference");
        }
        this.analytics = analytics;
        this.listeners = new java.util.concurrent.ConcurrentHashMap<>();
    }

    @Override
    public final void logEvent(java.lang.String origin, java.lang.String name, Bundle extras) {
        if (extras == null) {
            extras = new Bundle();
        }
        // The origin is checked first, then the event name with its extras, then the pair; the
        // event is forwarded only if all three pass.
        if (!sha1Hash.getDrawableState(origin)) {
            return;
        }
        if (!sha1Hash.isAllowedEvent(name, extras)) {
            return;
        }
        boolean z = sha1Hash.isAllowedForOrigin(origin, name, extras);
        if (!z) {
            return;
        }
        // The "_r" flag is set only for the "_ae" event from the "clx" origin. It is written into
        // the caller's Bundle when one was passed.
        if ("clx".equals(origin) && "_ae".equals(name)) {
            extras.putLong("_r", 1);
        }
        analytics.isWrapperType.logEvent(origin, name, extras);
    }

    @Override
    public final void isWrapperType(java.lang.String origin, java.lang.String name, Object value) {
        if (!sha1Hash.getDrawableState(origin)) {
            return;
        }
        if (!sha1Hash.dispatchDisplayHint(origin, name)) {
            return;
        }
        analytics.isWrapperType.getDrawableState(origin, name, value, true);
    }

    @Override
    public final CallbackManagerImplRequestCodeOffset.ArrayList isWrapperType(java.lang.String prefix,
            CallbackManagerImplRequestCodeOffset.dispatchDisplayHint event) {
        if (!sha1Hash.getDrawableState(prefix)) {
            return null;
        }
        // A non-empty origin that already has a listener is not registered again.
        if (!prefix.isEmpty() && this.listeners.containsKey(prefix) && this.listeners.get(prefix) != null) {
            return null;
        }
        DefaultCallAdapterFactoryExecutorCallbackCall12 analytics = this.analytics;
        Object listener;
        // Any prefix other than these two leaves the listener null, so nothing is stored and null
        // is returned.
        if ("fiam".equals(prefix)) {
            listener = new setDownloadListener(analytics, event);
        } else if ("clx".equals(prefix)) {
            listener = new withReadTimeout(analytics, event);
        } else {
            listener = null;
        }
        if (listener != null) {
            this.listeners.put(prefix, listener);
            // The returned handle has no members of its own. Success is signalled only by the
            // result being non-null.
            return new CallbackManagerImplRequestCodeOffset.ArrayList() {
            };
        }
        return null;
    }

    public static CallbackManagerImplRequestCodeOffset getInstance(FirebaseApp firebaseApp, Context context, setPaidCondiments setPaidCondiments) {
        if (firebaseApp == null) {
            throw new java.lang.NullPointerException("null reference");
        } else if (context == null) {
            throw new java.lang.NullPointerException("null reference");
        } else if (setPaidCondiments == null) {
            throw new java.lang.NullPointerException("null reference");
        } else if (context.getApplicationContext() == null) {
            throw new java.lang.NullPointerException("null reference");
        } else {
            // Outer check skips the lock on the fast path; the inner check stops two racing
            // threads from both building an instance.
            if (instance == null) {
                synchronized (AnalyticsConnectorImpl.class) {
                    if (instance == null) {
                        Bundle bundle = new Bundle(1);
                        // A deleted app fails here. The check is repeated after the subscription
                        // so that a deletion in between is also caught.
                        if (!firebaseApp.deleted.get()) {
                            if ("[DEFAULT]".equals(firebaseApp.name)) {
                                setPaidCondiments.dispatchDisplayHint(HpackWriter.class, Runnable::run, event -> {
                                    Object payload = event.isWrapperType;
                                    boolean enabled = ((HpackWriter) null).dispatchDisplayHint;
                                    throw null;
                                });
                                if (firebaseApp.deleted.get()) {
                                    throw new IllegalStateException("FirebaseApp was deleted");
                                }
                                // Only the default app gets the "dataCollectionDefaultEnabled"
                                // entry; for any other app the Bundle stays empty.
                                bundle.putBoolean("dataCollectionDefaultEnabled", firebaseApp.cancel.isWrapperType().isWrapperType());
                            }
                            instance = new AnalyticsConnectorImpl(nClosureSetGlobal.getInstance(context, null, null, null, bundle).ArrayList());
                        } else {
                            throw new IllegalStateException("FirebaseApp was deleted");
                        }
                    }
                }
            }
            return instance;
        }
    }
}
