/*
 * Holds app-wide state and fetches one location fix for a caller: a single instance set in
 * onCreate, static login, token and mode flags, and the enums the screens share. getLocation
 * stores a LocationResultCallback, then asks for updates either straight from the fused provider
 * (walking) or through a GoogleApiClient whose connect callback registers them. The first fix with
 * non-zero coordinates is delivered once, and then updates stop. A 5 s handler post answers the
 * caller if no fix came first, and stopLocationUpdates cancels that post. onCreate must run before
 * getLocation, since it builds the handler, the request and the provider.
 */
package com.jaldara.revamp;

import android.app.Application;
import android.content.Context;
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

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.jaldara.revamp.util.OrderUtil;

import androidx.core.content.ContextCompat;

import app.AppUtils;
import common.AppConfig;
import common.BaseActivity;
import common.Reflect;
import o.GpsStatusCallback;
import o.LocationResultCallback;

public class GlobalClass extends Application {
    public static int retryCount;
    public static String TAG = "MainApplication";
    /**
     * Set in onCreate; getInstance makes one itself only when onCreate has not run.
     */
    private static GlobalClass instance;
    /**
     * Shared by both update paths and built in onCreate, so it is null before the application
     * starts.
     */
    public static LocationRequest locationRequest;
    private GoogleApiClient client;
    public FirebaseAnalytics analytics;
    /**
     * The pending receiver of a single fix; the fix path and the timeout both null it after
     * delivering, so each getLocation gets at most one answer.
     */
    private LocationResultCallback callback;
    private FusedLocationProviderClient locationProvider;
    private double latitude;
    private double longitude;
    public static String requestTag;
    public static String apiKey;
    public static boolean enabled;
    public static String emptyValue = "";
    public Handler handler;
    public static boolean isLoggedIn;
    public static BaseActivity currentActivity;
    public static boolean orderMode;
    public static boolean payEnabled;
    public static boolean cardsLoaded;
    public static boolean locationEnabled;
    public static String appId;
    public static String userId;
    public static String accessToken;
    public static String tokenType;
    /**
     * Timeout that getLocation posts: after 5 s with no fix it hands the latitude and longitude
     * fields to the pending callback and stops the updates.
     */
    private Runnable reconnectRunnable = new Runnable() {
        @Override
        public final void run() {
            if (GlobalClass.this.callback != null) {
                if (AppConfig.debug) {
                    String tag = GlobalClass.TAG;
                }
                GlobalClass.this.callback.onLocation(GlobalClass.this.latitude, GlobalClass.this.longitude);
                // Cleared before stopping, so a fix that lands afterwards finds no callback to
                // call.
                GlobalClass.this.callback = null;
                GlobalClass.this.stopLocationUpdates();
            }
        }
    };
    /**
     * When the client fails to connect, it falls back to the fused provider client, which needs no
     * GoogleApiClient.
     */
    private GoogleApiClient.OnConnectionFailedListener connectionCallbacks = new GoogleApiClient.OnConnectionFailedListener() {
        @Override
        public final void onConnectionFailed(ConnectionResult result) {
            if (AppConfig.debug) {
                String tag = GlobalClass.TAG;
            }
            GlobalClass.this.requestLocationUpdates();
        }
    };
    private GoogleApiClient.ConnectionCallbacks connectionListener = new GoogleApiClient.ConnectionCallbacks() {
        @Override
        public final void onConnectionSuspended(int cause) {
        }

        @Override
        public final void onConnected(Bundle bundle) {
            if (AppConfig.debug) {
                String tag = GlobalClass.TAG;
            }
            // Updates can be registered through the client only once it is connected, so
            // registration waits for this callback.
            GlobalClass.this.connectClient();
        }
    };
    /**
     * Receives updates from both the provider path and the client path.
     */
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public final void onLocationResult(LocationResult result) {
            super.onLocationResult(result);
            Location location = result.getLastLocation();
            if (AppConfig.debug) {
                String tag = GlobalClass.TAG;
            }
            location.getLongitude();
            if (AppConfig.debug) {
                String tag = GlobalClass.TAG;
            }
            location.getLatitude();
            // A fix with 0.0 latitude or longitude is ignored and updates keep running until a
            // non-zero pair comes or the timeout fires; e.g. (14.5, 0.0) is skipped and (14.5,
            // 121.0) is delivered.
            if (location.getLongitude() != 0.0D && location.getLatitude() != 0.0D) {
                // Stopping also cancels the timeout, except when neither location permission is
                // held (see stopLocationUpdates).
                GlobalClass.this.stopLocationUpdates();
                if (GlobalClass.this.callback != null) {
                    if (AppConfig.debug) {
                        String tag = GlobalClass.TAG;
                    }
                    GlobalClass.this.callback.onLocation(location.getLatitude(), location.getLongitude());
                    GlobalClass.this.callback = null;
                }
            }
        }

        @Override
        public final void onLocationAvailability(LocationAvailability availability) {
            super.onLocationAvailability(availability);
        }
    };
    private LocationCallback availabilityCallback = new LocationCallback() {
        @Override
        public final void onLocationAvailability(LocationAvailability availability) {
            super.onLocationAvailability(availability);
            boolean availabilityStatus = availability.isLocationAvailable();
        }
    };

    @Override
    public void onCreate() {
        try {
            super.onCreate();
            // Set first so that getInstance returns this object for the rest of start-up.
            instance = this;
            // resolves a class at runtime and switches on its "dispatchDisplayHint" flag
            ((Class) Reflect.loadClass(11 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    android.os.Process.getThreadPriority(0) + 20 >> 6, (char) (Color.alpha(0) + 27709)))
                    .getField("dispatchDisplayHint").setBoolean(null, true);
            // Created on the main thread, so the timeout runnable runs there.
            this.handler = new Handler();
            this.analytics = FirebaseAnalytics.getInstance(this);
            Display display = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            if (Build.VERSION.SDK_INT < 13) {
                Point point = new Point();
                display.getSize(point);
                AppUtils.screenWidth = point.x;
                AppUtils.screenHeight = point.y;
            } else {
                AppUtils.screenWidth = display.getWidth();
                AppUtils.screenHeight = display.getHeight();
            }

            // Pixels per dp; e.g. 3.0 turns a 16 dp margin into 48 px.
            AppUtils.density = this.getResources().getDisplayMetrics().density;
            // interval 10 s (fastest 1666 ms unless set), then fastest interval 1 s, priority 100
            LocationRequest request = new LocationRequest();
            locationRequest = request;
            request.setInterval(10000L);

            LocationRequest current = locationRequest;
            // Setting the fastest interval explicitly keeps the 1666 ms default from applying.
            current.setFastestInterval(1000L);
            locationRequest.setPriority(100);
            this.locationProvider = new FusedLocationProviderClient(this);
            // Switches the debug and trackDebug flags off.
            AppConfig.init();
        } catch (java.lang.Throwable e) {
            // Any failure, including the reflective lookup above, is rethrown as its own type, so
            // application start fails instead of going on half set up.
            throw sneakyThrow(e);
        }
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each making
     * an instance.
     */
    public static GlobalClass getInstance() {
        if (instance == null) {
            synchronized (GlobalClass.class) {
                if (instance == null) {
                    instance = new GlobalClass();
                }
            }
        }

        return instance;
    }

    /**
     * Replaces any pending callback, so of two overlapping calls only the later caller is
     * answered; each call also posts one more timeout.
     */
    public final void getLocation(OrderUtil.DirectionType type, LocationResultCallback callback) {
        this.callback = callback;

        try {
            // Walking uses the provider directly; every other DirectionType goes through the
            // GoogleApiClient, which is built once and then reused.
            if (type == OrderUtil.DirectionType.walking) {
                this.requestLocationUpdates();
            } else {
                // An existing client may already be connected, so updates are registered at once;
                // if it is not, connectClient does nothing and the connect below leads to
                // onConnected.
                if (this.client != null) {
                    this.connectClient();
                } else {
                    GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
                    GoogleApiClient.ConnectionCallbacks listener = this.connectionListener;
                    if (listener == null) {
                        throw new java.lang.NullPointerException("Listener must not be null");
                    }

                    builder.addConnectionCallbacks(listener);
                    GoogleApiClient.OnConnectionFailedListener failedListener = this.connectionCallbacks;
                    if (failedListener == null) {
                        throw new java.lang.NullPointerException("Listener must not be null");
                    }

                    builder.addOnConnectionFailedListener(failedListener);
                    Api<Api.ApiOptions.NoOptions> api = LocationServices.API;
                    if (api == null) {
                        throw new java.lang.NullPointerException("Api must not be null");
                    }

                    builder.addApi(api);
                    this.client = builder.build();
                }

                if (!this.client.isConnecting()) {
                    this.client.connect();
                }
            }
        } catch (java.lang.Throwable e) {
            e.printStackTrace();
        }

        // Posted even after a caught failure, so the caller still gets an answer after 5 s.
        this.handler.postDelayed(this.reconnectRunnable, 5000L);
    }

    public final void connectClient() {
        // Returns only when neither fine nor coarse location is granted; either one is enough to
        // go on.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0 && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            return;
        }

        // Before the client connects, nothing is registered here; onConnected calls this method
        // again.
        if (this.client.isConnected()) {
            LocationServices.FusedLocationApi.requestLocationUpdates(this.client, locationRequest, this.locationCallback, null);
        }
    }

    public final void requestLocationUpdates() {
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0 && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            return;
        }

        // Updates arrive on the looper of the calling thread.
        this.locationProvider.requestLocationUpdates(locationRequest, this.locationCallback, Looper.myLooper());
    }

    /**
     * Removes the location callback from the client when it is connected and from the provider,
     * then cancels the pending timeout.
     */
    public final void stopLocationUpdates() {
        try {
            GoogleApiClient current = this.client;
            // The client exists only after a non-walking request; it is skipped when absent or not
            // connected.
            if (current != null && current.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(this.client, this.locationCallback);
            }
            // When neither location permission is held, this returns before the timeout is
            // removed, so the 5 s runnable still fires.
            if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0 && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                return;
            }

            this.locationProvider.removeLocationUpdates(this.locationCallback).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                }
            });

            // Removes every pending post of the timeout, including the extra ones from repeated
            // getLocation calls.
            this.handler.removeCallbacks(this.reconnectRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void reportGpsEnabled(GpsStatusCallback callback) {
        // Only the GPS provider is checked; network-based location being on does not count. Goes
        // through the static instance, which is set once onCreate has run.
        callback.onGpsStatus(((LocationManager) getInstance().getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER));
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
        // The cast to T is erased and checks nothing, so the throwable leaves as its own type; the
        // RuntimeException return type lets callers write throw sneakyThrow(e), which the compiler
        // sees as ending the path.
        throw (T) thrown;
    }

    public enum PaymentStatus {
        SUCCESS,
        FAIL,
        FAILIssuer
    }

    public enum OpenAppGoType {
        HOME,
        MOP,
        PAYMENT,
        MESSAGE,
        SHAKETOPAY,
        GIFT,
        STORE,
        REWARD,
        REGISTER
    }

    /**
     * The kind of a PaymentMethodItem row; the two Add values mark rows that add a card rather
     * than hold one.
     */
    public enum PaymentMethodType {
        CreditCard,
        StarbucksCard,
        Ewallet,
        AddStarbucksCard,
        AddCreditCard
    }

    public enum MainBottomBarType {
        HOME,
        PAY,
        ORDER,
        GIFT,
        Stores
    }

    public enum PassCodeType {
        PASS_CODE_CREATE, PASS_CODE_OFF, PASS_CODE_CHANGE, PASS_CODE_VERIFY
    }

    public enum CreditStatus {
        SUCCESS,
        FAIL
    }

    public enum EReceiptType {
        DUMMY, IN_STORE_PURCHASE, IN_STORE_RELOAD, ONLINE_RELOAD, AUTO_RELOAD, FUND_TRANSFER, IN_STORE_REWARD_REDEMPTION, MOBILE_ORDER, STORE_PURCHASE, CARD_RELOAD, EARN_BEVERAGE_STAR, EARN_WHOLE_BEAN_STAR, EARN_VIA_STAR, REDEEM_BEVERAGE, REDEEM_WHOLE_BEAN, REDEEM_VIA, REDEEM_REGISTRATION_DRINK, REDEEM_BIRTHDAY_CAKE, EARN_BEVERAGE_STAR_OFFLINE,
        EARN_WHOLE_BEAN_STAR_OFFLINE, EARN_VIA_STAR_OFFLINE
    }

    public enum SignSignupFromWhereType {
        HOME,
        SETTING,
        PAY,
        ORDER,
        PROMOTION_DETAIL
    }

    public enum MemberLevel {
        GOLD
    }

    /**
     * checkPermissions in BaseActivity answers only GRANTED or REQUEST.
     */
    public enum PermissionStatus {
        GRANTED, DENIED, REQUEST
    }

    public enum BenefitsLevel {
        GOLD
    }

    public enum PaymentType {
        StarbucksCard,
        CreditCard,
        PaymentType,
        OtherCreditCard
    }
}
