package o;

import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jaldara.revamp.util.OrderUtil;

import java.util.List;

/**
 * Application singleton that hands a location to one pending callback, using the fused provider
 * for walking and a connected client otherwise, with a 5 s timeout.
 */
public class LocationApplication extends Http1ExchangeCodecChunkedSource {
    public static int retryCount;
    public static String TAG = "MainApplication";
    private static LocationApplication instance;
    public static LocationRequest locationRequest;
    private getShowsDialog client;
    public FirebaseAnalytics analytics;
    private LocationResultCallback callback;
    private MutablePropertyReference locationProvider;
    private double latitude;
    private double longitude;
    public static String requestTag;
    public static String apiKey;
    public static boolean enabled;
    public static String emptyValue = "";
    public Handler handler;
    /**
     * Timeout path posted by getLocation: delivers the stored latitude and longitude if no fix has
     * arrived yet.
     */
    private Runnable reconnectRunnable = new Runnable() {
        @Override
        public final void run() {
            if (LocationApplication.this.callback != null) {
                if (DebugLog.enabled) {
                    String tag = LocationApplication.TAG;
                }
                LocationApplication.this.callback.onLocation(LocationApplication.this.latitude, LocationApplication.this.longitude);
                // Clearing the callback makes delivery one-shot, so a later fix or the timeout
                // finds null and does nothing.
                LocationApplication.this.callback = null;
                LocationApplication.this.stopLocationUpdates();
            }
        }
    };
    /**
     * Connection failure falls back to the provider path rather than reporting an error.
     */
    private getShowsDialog.cancel connectionCallbacks = new getShowsDialog.cancel() {
        @Override
        public final void isWrapperType(toMicros result) {
            if (DebugLog.enabled) {
                String tag = LocationApplication.TAG;
            }
            LocationApplication.this.requestLocationUpdates();
        }
    };
    /**
     * Once connected, requests start through the client path.
     */
    private getShowsDialog.dispatchDisplayHint connectionListener = new getShowsDialog.dispatchDisplayHint() {
        @Override
        public final void isWrapperType(int cause) {
        }

        @Override
        public final void ON_(Bundle bundle) {
            if (DebugLog.enabled) {
                String tag = LocationApplication.TAG;
            }
            LocationApplication.this.connectClient();
        }
    };
    private readTheListUninterruptibly locationCallback = new readTheListUninterruptibly() {
        @Override
        public final void cancel(LocationResult result) {
            super.cancel(result);
            Location location = result.Hp_();
            if (DebugLog.enabled) {
                String tag = LocationApplication.TAG;
            }
            location.getLongitude();
            if (DebugLog.enabled) {
                String tag = LocationApplication.TAG;
            }
            location.getLatitude();
            // A fix with either coordinate exactly 0.0 is ignored, so updates keep running until a
            // nonzero fix or the timeout.
            if (location.getLongitude() != 0.0D && location.getLatitude() != 0.0D) {
                // Updates and the timeout are stopped before the callback runs, so the timeout
                // cannot deliver a second time.
                LocationApplication.this.stopLocationUpdates();
                if (LocationApplication.this.callback != null) {
                    if (DebugLog.enabled) {
                        String tag = LocationApplication.TAG;
                    }
                    LocationApplication.this.callback.onLocation(location.getLatitude(), location.getLongitude());
                    LocationApplication.this.callback = null;
                }
            }
        }

        @Override
        public final void cancel(LocationAvailability availability) {
            super.cancel(availability);
        }
    };
    private readTheListUninterruptibly availabilityCallback = new readTheListUninterruptibly() {
        @Override
        public final void cancel(LocationAvailability availability) {
            super.cancel(availability);
            int availabilityStatus = availability.isWrapperType;
        }
    };

    @Override
    public void onCreate() {
        // Any startup failure is rethrown unchanged, so the application does not run
        // half-initialized.
        try {
            super.onCreate();
            instance = this;
            // resolves a class at runtime and switches on its "dispatchDisplayHint" flag
            ((Class) ClassDecoder.decode(11 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    android.os.Process.getThreadPriority(0) + 20 >> 6, (char) (Color.alpha(0) + 27709)))
                    .getField("dispatchDisplayHint").setBoolean(null, true);
            this.handler = new Handler();
            this.analytics = FirebaseAnalytics.getInstance(this);
            Display display = ((WindowManager) this.getSystemService("window")).getDefaultDisplay();
            if (Build.VERSION.SDK_INT < 13) {
                Point point = new Point();
                display.getSize(point);
                ScreenInfo.width = point.x;
                ScreenInfo.height = point.y;
            } else {
                ScreenInfo.width = display.getWidth();
                ScreenInfo.height = display.getHeight();
            }

            ScreenInfo.density = this.getResources().getDisplayMetrics().density;
            // interval 10 s (fastest 1666 ms unless set), then fastest interval 1 s, priority 100
            LocationRequest request = new LocationRequest();
            locationRequest = request;
            LocationRequest.ArrayList(10000L);
            request.dispatchDisplayHint = 10000L;
            if (!request.getDrawableState) {
                request.ArrayList = 1666L;
            }

            LocationRequest current = locationRequest;
            LocationRequest.ArrayList(1000L);
            // Marking the fastest interval as explicitly set keeps the 1666 ms default from
            // applying.
            current.getDrawableState = true;
            current.ArrayList = 1000L;
            locationRequest.isWrapperType = 100;
            // Created after the shared request because requestLocationUpdates passes that request
            // to this provider.
            this.locationProvider = new MutablePropertyReference(this);
            DebugLog.init();
        } catch (java.lang.Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Normally returns the instance assigned in onCreate.
     */
    public static LocationApplication getInstance() {
        if (instance == null) {
            synchronized (LocationApplication.class) {
                if (instance == null) {
                    instance = new LocationApplication();
                }
            }
        }

        return instance;
    }

    /**
     * Replaces any pending callback, so only the most recent caller receives a result.
     */
    public final void getLocation(OrderUtil.DirectionType type, LocationResultCallback callback) {
        this.callback = callback;

        try {
            if (type == OrderUtil.DirectionType.walking) {
                this.requestLocationUpdates();
            } else {
                // The client is built on the first non-walking call and reused afterwards.
                if (this.client != null) {
                    this.connectClient();
                } else {
                    getShowsDialog.getDrawableState builder = new getShowsDialog.getDrawableState(this);
                    getShowsDialog.dispatchDisplayHint listener = this.connectionListener;
                    if (listener == null) {
                        throw new java.lang.NullPointerException("Listener must not be null");
                    }

                    // The connected listener and the failure listener are both registered before
                    // the client is built, so either outcome reaches this class.
                    builder.getDrawableState.add(listener);
                    getShowsDialog.cancel failedListener = this.connectionCallbacks;
                    if (failedListener == null) {
                        throw new java.lang.NullPointerException("Listener must not be null");
                    }

                    builder.cancel.add(failedListener);
                    parameter api = setImageTintList.isWrapperType;
                    if (api == null) {
                        throw new java.lang.NullPointerException("Api must not be null");
                    }

                    builder.ArrayList.put(api, null);
                    parameter.ArrayList clientBuilder = api.dispatchDisplayHint;
                    if (clientBuilder == null) {
                        throw new java.lang.NullPointerException("Base client builder must not be null");
                    }

                    List scopes = ((parameter.isWrapperType) clientBuilder).cancel(null);
                    builder.isWrapperType.addAll(scopes);
                    builder.dispatchDisplayHint.addAll(scopes);
                    this.client = builder.getDrawableState();
                }

                if (!this.client.ParameterHandlerBody()) {
                    this.client.dispatchDisplayHint();
                }
            }
        } catch (java.lang.Throwable e) {
            // Setup errors are only printed; the timeout below still runs.
            e.printStackTrace();
        }

        // Posted on every call, even after a failure, so the callback gets an answer after 5 s.
        this.handler.postDelayed(this.reconnectRunnable, 5000L);
    }

    public final void connectClient() {
        // Proceeds when either fine or coarse permission is granted and returns silently only when
        // both are denied, leaving the timeout as the only delivery.
        if (isHasFeaturedPromotion.cancel(this, "android.permission.ACCESS_FINE_LOCATION") != 0 && isHasFeaturedPromotion.cancel(this, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            return;
        }

        if (this.client.cancel()) {
            setImageTintList.dispatchDisplayHint.Hm_(this.client, locationRequest, this.locationCallback, null);
        }
    }

    public final void requestLocationUpdates() {
        if (isHasFeaturedPromotion.cancel(this, "android.permission.ACCESS_FINE_LOCATION") != 0 && isHasFeaturedPromotion.cancel(this, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            return;
        }

        // Results arrive on the looper of the thread that calls this method.
        this.locationProvider.Hn_(locationRequest, this.locationCallback, Looper.myLooper());
    }

    /**
     * Removes the location callback from both the client and the provider, then cancels the
     * pending timeout.
     */
    public final void stopLocationUpdates() {
        try {
            getShowsDialog current = this.client;
            if (current != null && current.cancel()) {
                setImageTintList.dispatchDisplayHint.dispatchDisplayHint(this.client, this.locationCallback);
                if (isHasFeaturedPromotion.cancel(this, "android.permission.ACCESS_FINE_LOCATION") != 0 && isHasFeaturedPromotion.cancel(this, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                    return;
                }

                this.locationProvider.dispatchDisplayHint(findAll.isWrapperType(this.locationCallback, "LocationCallback")).getDrawableState(new setTopSwipeEnabled());
            }

            this.handler.removeCallbacks(this.reconnectRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void reportGpsEnabled(GpsStatusCallback callback) {
        // Asks the system location service whether the GPS provider is enabled and answers
        // synchronously on the caller's thread.
        callback.onGpsStatus(((LocationManager) getInstance().getSystemService("location")).isProviderEnabled("gps"));
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
        throw (T) thrown;
    }
}
