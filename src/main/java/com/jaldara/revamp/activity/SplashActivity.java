/*
 * Runs the app's start-up screen: it prepares app-wide services, asks for the notification
 * permission where the platform requires it, and then decides where the user goes next. proceed()
 * runs a reflected check, stops on a rooted device, and hands an ActionCallback to a reflected
 * method. Either callback outcome then restores a stored session from reflected getters, or, when
 * online, sends a request whose SignInResponse reaches onEvent. Every successful path posts
 * routeRunnable on the shared GlobalClass handler, which reads a deep link or a deferred app link
 * and ends in launchMain. The fields waiting, permissionHandled and routeRunnable tie onResume,
 * the callbacks and onDestroy together.
 */
package com.jaldara.revamp.activity;

import o.NetworkChecker;

import o.DialogButtonListener;
import o.PopupDialogs;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jaldara.ph.R;
import com.jaldara.revamp.GlobalClass;

import java.lang.reflect.Method;
import java.util.Locale;

import common.ActionCallback;
import o.ApiResult;
import common.AppLink;
import common.BaseActivity;
import common.Bootstrap;
import common.Checks;
import common.DeepLinkParser;
import common.DeferredAppLinkTask;
import o.ApiManager;
import common.PermissionListener;
import o.SignInResponse;
import common.Reflect;
import o.ApiCallback;
import common.RootDetector;
import common.SdkConfig;
import common.SplashFlags;
import o.LocaleUtils;
import o.TokenRefresher;

/**
 * Lifecycle overrides drive the flow: onCreate sets up, onResume moves it forward,
 * onRequestPermissionsResult records the permission answer and onDestroy cancels any pending
 * route. proceed, onEvent and launchMain are called only from inside this class.
 */
public class SplashActivity extends BaseActivity {

    /**
     * Looked up from activity_splash in onCreate.
     */
    private ImageView splashIcon;
    /**
     * Both ActionCallback methods set this to true right before they test it, so the block after
     * that test always runs.
     */
    private boolean pendingStart = false;
    private boolean messageFrameRead = false;
    private long splashDelayMillis = 2000;
    /**
     * False until the notification permission question is settled. While it is false, onResume
     * asks for the permission instead of calling proceed; once it is true, onResume calls proceed
     * for as long as waiting stays false.
     */
    private boolean permissionHandled = false;
    private boolean firstRun = true;
    /**
     * This class only ever sets it to true, just before a routing runnable is posted. After that,
     * onResume no longer calls proceed, so a pause and resume during the delay cannot start a
     * second login or a second route.
     */
    private boolean waiting = false;
    /**
     * Holds the routing task last posted to the GlobalClass handler so onDestroy can remove it.
     * Every scheduling path replaces it, so only the latest task can be cancelled.
     */
    private Runnable routeRunnable;
    /**
     * Request code passed with the POST_NOTIFICATIONS request; onRequestPermissionsResult does not
     * compare against it.
     */
    private int  permissionRequestCode = 1111;


    /**
     * Only sets up the screen and shared services; no routing starts here. The flow moves on in
     * onResume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bootstrap.init is called before Bootstrap.start, in that order, before any view is
        // created.
        Bootstrap.init();


        Bootstrap.start();
        // English is applied to the GlobalClass instance before setContentView, so the locale call
        // has finished before the layout is inflated.
        LocaleUtils.applyLocale(GlobalClass.getInstance(), Locale.ENGLISH, false);

        setContentView(R.layout.activity_splash);

        // Looked up after setContentView because findViewById searches the layout that was just
        // set.
        splashIcon =  this.findViewById(R.id.iv_splash_icon);

        // Classes and methods below are resolved by reflection; resolved methods are cached by key.
        try {
            ((Class) Reflect.loadClass(32 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    TextUtils.indexOf("", "") + 11, (char) (15001 - Color.green(0))))
                    .getField("cancel")
                    .setBoolean(null,true);
        } catch (Throwable e) {
            // rethrow never returns; writing throw in front lets the compiler treat the catch
            // block as ending here, while the caught throwable leaves the method unchanged,
            // checked or not.
            throw rethrow(e);
        }

        // Sends the screen name to the analytics object held by GlobalClass; the third argument is
        // passed as null.
        GlobalClass.getInstance().analytics.setCurrentScreen(this, "Splash Screen", null);

    }

    /**
     * Called from onResume each time the permission step is settled and no route is scheduled yet.
     * It runs a reflected check, refuses rooted devices, and then registers a callback whose
     * methods carry the login and routing steps. On a rooted device it returns before registering
     * anything.
     */
    private void proceed(){

        // The result of this check is not used here.
        try {
            Object[] args = {this};
            // Every reflected call in this class follows the same pattern: look up a Method in
            // Reflect.methodCache by an int key, and only on a miss load the class through
            // Reflect.loadClass, find the method by name and parameter types, and store it under
            // that key. Later calls with the same key skip the lookup.
            Object method = Reflect.methodCache.get(-1070041077);
            if (method == null) {
                // Read only to build one of the values passed to Reflect.loadClass below; changing
                // any term in these expressions changes what loadClass receives.
                long threadTime = SystemClock.currentThreadTimeMillis();
                method = ((Class) Reflect.loadClass((ViewConfiguration.getPressedStateDuration() >> 16) + 30,
                        KeyEvent.getDeadChar(0, 0) + 72,
                        (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 12960)))
                        .getMethod("StreamCorruptedException", Context.class);
                // Fills the key that both callbacks use later for their isLocal check, so when
                // they run this Method is normally found in the cache.
                Reflect.methodCache.put(-1070041077, method);
            }
            ((Boolean) ((Method) method).invoke(null, args)).booleanValue();
        } catch (Throwable e) {
            // Method.invoke wraps anything the target throws in an InvocationTargetException, so
            // the cause is rethrown to surface the target's own exception. A throwable without a
            // cause, such as a ClassCastException from the Boolean cast, is rethrown as it is.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }

        // Checked after the reflected call and before any callback is registered, so on a rooted
        // device no login, request or routing ever starts.
        if(RootDetector.isRooted()){//root
            // The dialog's only button closes the activity; until it is pressed the splash stays
            // on screen with nothing scheduled.
            PopupDialogs.showMessage(this, getString(R.string.not_allow_root_device), getString(R.string.btn_ok), new DialogButtonListener() {
                @Override
                public void onClick() {
                    finish();
                }
            });
            // Leaves proceed without setting waiting, so a later onResume reaches this check again
            // and shows the dialog again.
            return;
        }

        // Passed to a reflected registration method at the end of proceed. onSuccess and onCancel
        // hold the same steps, so the flow continues the same way whichever outcome is reported.
        ActionCallback callback = new ActionCallback() {
            @Override
            public void onSuccess() {
                pendingStart = true;

                if(pendingStart){
                    // Cleared before any branch is taken, so it is false whether the stored
                    // session, the offline error or the network request follows.
                    SplashFlags.pending = false;
                    boolean isLocal;
                    try {
                        Object[] args = {SplashActivity.this};
                        // Same key as the check at the top of proceed, so this normally reuses the
                        // Method cached there. Here its Boolean result chooses between restoring a
                        // session and going to the network.
                        Object method = Reflect.methodCache.get(-1070041077);
                        if (method == null) {
                            method = ((Class) Reflect.loadClass(Color.green(0) + 30,
                                    (byte) KeyEvent.getModifierMetaStateMask() + 73,
                                    (char) (12960 - TextUtils.indexOf("", '0'))))
                                    .getMethod("StreamCorruptedException", Context.class);
                            Reflect.methodCache.put(-1070041077, method);
                        }
                        // Unboxing happens inside the try, so a non-Boolean result surfaces as a
                        // ClassCastException through the same rethrow path.
                        isLocal = (Boolean) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }

                    // True means the stored session is used: three strings are read through
                    // reflected methods, each taking this activity, and written into GlobalClass
                    // before routing is scheduled. No network request is sent in this branch.
                    if (isLocal) {
                        String appId;
                        try {
                            Object[] args = {SplashActivity.this};
                            // Key 579173539 caches a one-argument method taking a Context; its
                            // String result becomes GlobalClass.appId.
                            Object method = Reflect.methodCache.get(579173539);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) Reflect.loadClass(30 - (android.os.Process.myPid() >> 22),
                                        72 - Color.green(0),
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 12960)))
                                        .getMethod("isWrapperType", Context.class);
                                Reflect.methodCache.put(579173539, method);
                            }
                            appId = (String) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw rethrow(cause);
                            }
                            throw rethrow(e);
                        }
                        // Written before the next lookup, so if a later lookup throws, appId is
                        // already set while userId and accessToken keep their earlier values.
                        GlobalClass.appId         = appId;
                        String userId;
                        try {
                            Object[] args = {SplashActivity.this};
                            // Key 1317764751 caches a different Context method; its String result
                            // becomes GlobalClass.userId.
                            Object method = Reflect.methodCache.get(1317764751);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) Reflect.loadClass((ViewConfiguration.getFadingEdgeLength() >> 16) + 30,
                                        72 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 12961)))
                                        .getMethod("ArrayList", Context.class);
                                Reflect.methodCache.put(1317764751, method);
                            }
                            userId = (String) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw rethrow(cause);
                            }
                            throw rethrow(e);
                        }
                        GlobalClass.userId        = userId;
                        String token;
                        try {
                            Object[] args = {SplashActivity.this};
                            // Key -493085253 caches the method whose String result is stored as
                            // GlobalClass.accessToken.
                            Object method = Reflect.methodCache.get(-493085253);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) Reflect.loadClass(31
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        72 - (android.os.Process.myTid() >> 22),
                                        (char) (KeyEvent.normalizeMetaState(0) + 12961)))
                                        .getMethod("indexOfChild", Context.class);
                                Reflect.methodCache.put(-493085253, method);
                            }
                            token = (String) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw rethrow(cause);
                            }
                            throw rethrow(e);
                        }
                        GlobalClass.accessToken = token;
                        // Set only after all three values have been stored, so any exception from
                        // an earlier lookup leaves isLoggedIn as it was.
                        GlobalClass.isLoggedIn         = true;


                        // Must be set before the post: if the activity is resumed during the
                        // delay, onResume sees waiting and does not call proceed a second time.
                        waiting = true;
                        // Routing task run after the delay. It looks first for a deep link in the
                        // launching intent, then for a deferred app link, and each branch ends in
                        // exactly one launchMain call that starts MainActivity and finishes this
                        // activity.
                        routeRunnable = new Runnable() {
                            @Override
                            public void run() {
                                try{
                                    // A non-null Uri means the launching intent already carries a
                                    // link, so no deferred lookup is made.
                                    Uri uri = DeepLinkParser.parse(SplashActivity.this,getIntent());
                                    if (uri!=null){
                                        // A case-sensitive substring test on the whole URI text.
                                        // For example, a URI with "mop" anywhere in it gives
                                        // isGoMop true, and any other URI gives false.
                                        if (uri.toString().contains("mop")){
                                            GlobalClass.OpenAppGoType type;
                                            try {
                                                Object[] args = {uri.toString()};
                                                // Key 123865540 is shared by every OpenAppGoType
                                                // lookup in this class, including the one in
                                                // launchMain. Whichever runs first fills the cache
                                                // and the others reuse the same one-String method.
                                                Object method = Reflect.methodCache.get(123865540);
                                                if (method == null) {
                                                    method = ((Class) Reflect.loadClass(31 - TextUtils.lastIndexOf("", '0'),
                                                            11 - Gravity.getAbsoluteGravity(0, 0),
                                                            (char) (android.os.Process.getGidForName("") + 15002)))
                                                            .getMethod("isWrapperType", String.class);
                                                    Reflect.methodCache.put(123865540, method);
                                                }
                                                type = (GlobalClass.OpenAppGoType) ((Method) method).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw rethrow(cause);
                                                }
                                                throw rethrow(e);
                                            }
                                            // The deep-link branch passes null as the uri
                                            // argument, so launchMain stores a null
                                            // registrationUri.
                                            launchMain(true, type,null);
                                        } else {
                                            GlobalClass.OpenAppGoType type;
                                            try {
                                                Object[] args = {uri.toString()};
                                                Object method = Reflect.methodCache.get(123865540);
                                                if (method == null) {
                                                    method = ((Class) Reflect.loadClass(31 - android.os.Process.getGidForName(""),
                                                            11 - View.MeasureSpec.getSize(0),
                                                            (char) (15001 - Gravity.getAbsoluteGravity(0, 0))))
                                                            .getMethod("isWrapperType", String.class);
                                                    Reflect.methodCache.put(123865540, method);
                                                }
                                                type = (GlobalClass.OpenAppGoType) ((Method) method).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw rethrow(cause);
                                                }
                                                throw rethrow(e);
                                            }
                                            // Same type lookup as above; only the isGoMop flag
                                            // differs between the two branches.
                                            launchMain(false, type,null);
                                        }
                                    } else {
                                        // Runs when the background task reports a result. A
                                        // non-null AppLink is handled like a deep link, using its
                                        // uri field; null falls back to the launching intent.
                                        AppLink.Callback completionHandler = new AppLink.Callback() {
                                            @Override
                                            public void onResolved(AppLink data) {
                                                // Assumes data.uri is present whenever data is
                                                // non-null, since its text is read at once.
                                                if (data != null) {
                                                    if (data.uri.toString().contains("mop")) {
                                                        GlobalClass.OpenAppGoType type;
                                                        try {
                                                            Object[] args = {data.uri.toString()};
                                                            Object method = Reflect.methodCache.get(123865540);
                                                            if (method == null) {
                                                                method = ((Class) Reflect.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 32,
                                                                        11 - (ViewConfiguration.getTapTimeout() >> 16),
                                                                        (char) (15001 - TextUtils.getTrimmedLength(""))))
                                                                        .getMethod("isWrapperType", String.class);
                                                                Reflect.methodCache.put(123865540, method);
                                                            }
                                                            type = (GlobalClass.OpenAppGoType) ((Method) method).invoke(null, args);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw rethrow(cause);
                                                            }
                                                            throw rethrow(e);
                                                        }
                                                        // Mirrors the deep-link branch: a deferred link with
                                                        // "mop" in it gives isGoMop true and no registration
                                                        // URI.
                                                        launchMain(true, type,null);
                                                    } else {
                                                        GlobalClass.OpenAppGoType type;
                                                        try {
                                                            Object[] args = {data.uri.toString()};
                                                            Object method = Reflect.methodCache.get(123865540);
                                                            if (method == null) {
                                                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                                                method = ((Class) Reflect.loadClass(33
                                                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 11,
                                                                        (char) (Gravity.getAbsoluteGravity(0, 0) + 15001)))
                                                                        .getMethod("isWrapperType", String.class);
                                                                Reflect.methodCache.put(123865540, method);
                                                            }
                                                            type = (GlobalClass.OpenAppGoType) ((Method) method).invoke(null, args);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw rethrow(cause);
                                                            }
                                                            throw rethrow(e);
                                                        }
                                                        launchMain(false, type,null);
                                                    }
                                                } else {
                                                    // No deferred link: the launching intent decides.
                                                    // url stays empty and isGoMop stays false unless the
                                                    // intent has the VIEW action.
                                                    String url = "";
                                                    boolean isGoMop = false;
                                                    if (SplashActivity.this.getIntent() != null) {
                                                        Intent intent = SplashActivity.this.getIntent();
                                                        String action = intent.getAction();
                                                        Uri data1 = intent.getData();
                                                        // Only ACTION_VIEW intents are read here; any other
                                                        // action, or a null action, keeps the empty url.
                                                        if (Intent.ACTION_VIEW.equals(action)) {
                                                            url = data1.toString();
                                                            // A URL with "mop" only sets the flag; it still
                                                            // falls through to the common type lookup below with
                                                            // this url.
                                                            if(url.contains("mop")) {
                                                                isGoMop = true;
                                                            } else {
                                                                isGoMop = false;
                                                                // Only reached when the URL has no "mop" in it, so a
                                                                // URL with both words goes the "mop" way. For
                                                                // example, a VIEW intent whose data text contains
                                                                // "registration" reaches launchMain(false, type,
                                                                // url) here.
                                                                if(data1.toString().contains("registration")){
                                                                    GlobalClass.OpenAppGoType type;
                                                                    try {
                                                                        Object[] args = {url};
                                                                        Object method = Reflect.methodCache.get(123865540);
                                                                        if (method == null) {
                                                                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                                                            method = ((Class) Reflect.loadClass((packedPosition
                                                                                    < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 33,
                                                                                    10 - TextUtils.lastIndexOf("", '0', 0, 0),
                                                                                    (char) (15001 - (android.os.Process.myPid() >> 22))))
                                                                                    .getMethod("isWrapperType", String.class);
                                                                            Reflect.methodCache.put(123865540, method);
                                                                        }
                                                                        type = (GlobalClass.OpenAppGoType) ((Method) method).invoke(null, args);
                                                                    } catch (Throwable e) {
                                                                        Throwable cause = e.getCause();
                                                                        if (cause != null) {
                                                                            throw rethrow(cause);
                                                                        }
                                                                        throw rethrow(e);
                                                                    }
                                                                    // The only route that passes a registration URL to
                                                                    // launchMain, which stores it as registrationUri
                                                                    // when a type was found.
                                                                    launchMain(false , type,url);
                                                                    // Returns so the common launch below does not start
                                                                    // MainActivity a second time.
                                                                    return;
                                                                }
                                                            }

                                                        }
                                                    }
                                                    GlobalClass.OpenAppGoType type;
                                                    try {
                                                        // When the intent was not a VIEW intent, the type
                                                        // lookup gets the empty string, so the result is
                                                        // whatever the reflected method returns for "".
                                                        Object[] args = {url};
                                                        Object method = Reflect.methodCache.get(123865540);
                                                        if (method == null) {
                                                            method = ((Class) Reflect.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 32,
                                                                    (ViewConfiguration.getTouchSlop() >> 8) + 11,
                                                                    (char) (15001 - View.combineMeasuredStates(0, 0))))
                                                                    .getMethod("isWrapperType", String.class);
                                                            Reflect.methodCache.put(123865540, method);
                                                        }
                                                        type = (GlobalClass.OpenAppGoType) ((Method) method).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw rethrow(cause);
                                                        }
                                                        throw rethrow(e);
                                                    }
                                                    // Example: a VIEW intent whose URL contains "mop"
                                                    // arrives here with isGoMop true and url passed only
                                                    // to the type lookup, not to launchMain.
                                                    launchMain(isGoMop, type,null);
                                                }

                                            }
                                        };
                                        // Fetches the deferred app link in the background.
                                        Context context = SplashActivity.this;
                                        // completionHandler and context must be non-null before
                                        // the task is built.
                                        Checks.checkNotNull(context, "context");
                                        Checks.checkNotNull(completionHandler, "completionHandler");
                                        Checks.checkNotNull(context, "context");
                                        // Metadata is loaded before getApplicationId is read, and
                                        // the application id must be non-null or the task is never
                                        // submitted.
                                        SdkConfig.loadMetadata(context);
                                        String applicationId = SdkConfig.getApplicationId();
                                        Checks.checkNotNull(applicationId, "applicationId");
                                        Context applicationContext = context.getApplicationContext();
                                        // The task gets the application context and the
                                        // application id. When it finishes, it calls
                                        // completionHandler.onResolved, which does the routing
                                        // above.
                                        SdkConfig.getExecutor().execute(new DeferredAppLinkTask(applicationContext, applicationId, completionHandler));
                                    }
                                } catch (Exception e){
                                    // Any Exception in the synchronous part of routing, such as
                                    // parsing the deep link or setting up the deferred lookup,
                                    // still leaves the splash by starting MainActivity with
                                    // isGoMop false and no type or URI.
                                    e.printStackTrace();
                                    launchMain(false, null,null);
                                }
                            }
                        };
                        // Posted on the handler held by GlobalClass, so routing starts 2000 ms
                        // after this point and can still be removed in onDestroy through
                        // routeRunnable.
                        GlobalClass.getInstance().handler.postDelayed(routeRunnable, 2000);
                    } else if (!NetworkChecker.isConnected(SplashActivity.this)) {
                        PopupDialogs.showError(SplashActivity.this, getString(R.string.no_network_msg));
                    } else {
                        try {
                            // Key -1429795306 caches a reflected method with no parameters; it is
                            // invoked on null, as a static method, just before the request is
                            // sent.
                            Object method = Reflect.methodCache.get(-1429795306);
                            if (method == null) {
                                method = ((Class) Reflect.loadClass(32 - KeyEvent.normalizeMetaState(0),
                                        11 - Color.alpha(0), (char) (15000 - TextUtils.indexOf("", '0', 0))))
                                        .getMethod("getDrawableState");
                                Reflect.methodCache.put(-1429795306, method);
                            }
                            ((Method) method).invoke(null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw rethrow(cause);
                            }
                            throw rethrow(e);
                        }
                        // Argument order is fixed by ApiManager.dispatch: loader, the value 12, two
                        // empty strings, then the listener.
                        Object[] args = new Object[5];
                        // ApiManager.getInstance is given this activity and returns the first
                        // argument dispatch expects.
                        args[0] = ApiManager.getInstance(SplashActivity.this);
                        ApiCallback listener = new ApiCallback() {
                            @Override
                            public void onResult(ApiResult event) {
                                // The response must be a SignInResponse. Any other event type throws
                                // ClassCastException here.
                                onEvent((SignInResponse) event);
                            }
                        };
                        args[1] = 12;
                        args[2] = "";
                        args[3] = "";
                        args[4] = listener;
                        // The request is sent and this callback returns at once. The reply comes
                        // back later through listener, which passes it to onEvent, and onEvent
                        // schedules routing only when the reply reports success.
                        ApiManager.dispatch(args, -1623343662, 1623343663, 12);
                    }
                }
            }

            @Override
            public void onCancel() {
                // Copy of onSuccess: the same flags, lookups, routing task and network request
                // follow, so any change to one method has to be made in the other as well.
                pendingStart = true;

                if(pendingStart){
                    SplashFlags.pending = false;
                    boolean isLocal;
                    try {
                        Object[] args = {SplashActivity.this};
                        Object method = Reflect.methodCache.get(-1070041077);
                        if (method == null) {
                            method = ((Class) Reflect.loadClass(Color.green(0) + 30,
                                    (byte) KeyEvent.getModifierMetaStateMask() + 73,
                                    (char) (12960 - TextUtils.indexOf("", '0'))))
                                    .getMethod("StreamCorruptedException", Context.class);
                            Reflect.methodCache.put(-1070041077, method);
                        }
                        // Same shared key and Boolean result as in onSuccess.
                        isLocal = (Boolean) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }

                    // Stored-session branch, identical to the one in onSuccess, filling appId,
                    // userId, accessToken and isLoggedIn in the same order.
                    if (isLocal) {
                        String appId;
                        try {
                            Object[] args = {SplashActivity.this};
                            Object method = Reflect.methodCache.get(579173539);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) Reflect.loadClass(30 - (android.os.Process.myPid() >> 22),
                                        72 - Color.green(0),
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 12960)))
                                        .getMethod("isWrapperType", Context.class);
                                Reflect.methodCache.put(579173539, method);
                            }
                            appId = (String) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw rethrow(cause);
                            }
                            throw rethrow(e);
                        }
                        GlobalClass.appId         = appId;
                        String userId;
                        try {
                            Object[] args = {SplashActivity.this};
                            Object method = Reflect.methodCache.get(1317764751);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) Reflect.loadClass((ViewConfiguration.getFadingEdgeLength() >> 16) + 30,
                                        72 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 12961)))
                                        .getMethod("ArrayList", Context.class);
                                Reflect.methodCache.put(1317764751, method);
                            }
                            userId = (String) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw rethrow(cause);
                            }
                            throw rethrow(e);
                        }
                        GlobalClass.userId        = userId;
                        String token;
                        try {
                            Object[] args = {SplashActivity.this};
                            Object method = Reflect.methodCache.get(-493085253);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) Reflect.loadClass(31
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        72 - (android.os.Process.myTid() >> 22),
                                        (char) (KeyEvent.normalizeMetaState(0) + 12961)))
                                        .getMethod("indexOfChild", Context.class);
                                Reflect.methodCache.put(-493085253, method);
                            }
                            token = (String) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw rethrow(cause);
                            }
                            throw rethrow(e);
                        }
                        GlobalClass.accessToken = token;
                        GlobalClass.isLoggedIn         = true;


                        // Set before the post for the same reason as in onSuccess: a resume during
                        // the delay must not call proceed again.
                        waiting = true;
                        routeRunnable = new Runnable() {
                            @Override
                            public void run() {
                                try{
                                    // Same deep-link test as in onSuccess.
                                    Uri uri = DeepLinkParser.parse(SplashActivity.this,getIntent());
                                    if (uri!=null){
                                        if (uri.toString().contains("mop")){
                                            GlobalClass.OpenAppGoType type;
                                            try {
                                                Object[] args = {uri.toString()};
                                                Object method = Reflect.methodCache.get(123865540);
                                                if (method == null) {
                                                    method = ((Class) Reflect.loadClass(31 - TextUtils.lastIndexOf("", '0'),
                                                            11 - Gravity.getAbsoluteGravity(0, 0),
                                                            (char) (android.os.Process.getGidForName("") + 15002)))
                                                            .getMethod("isWrapperType", String.class);
                                                    Reflect.methodCache.put(123865540, method);
                                                }
                                                type = (GlobalClass.OpenAppGoType) ((Method) method).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw rethrow(cause);
                                                }
                                                throw rethrow(e);
                                            }
                                            launchMain(true, type,null);
                                        } else {
                                            GlobalClass.OpenAppGoType type;
                                            try {
                                                Object[] args = {uri.toString()};
                                                Object method = Reflect.methodCache.get(123865540);
                                                if (method == null) {
                                                    method = ((Class) Reflect.loadClass(31 - android.os.Process.getGidForName(""),
                                                            11 - View.MeasureSpec.getSize(0),
                                                            (char) (15001 - Gravity.getAbsoluteGravity(0, 0))))
                                                            .getMethod("isWrapperType", String.class);
                                                    Reflect.methodCache.put(123865540, method);
                                                }
                                                type = (GlobalClass.OpenAppGoType) ((Method) method).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw rethrow(cause);
                                                }
                                                throw rethrow(e);
                                            }
                                            launchMain(false, type,null);
                                        }
                                    } else {
                                        // Same deferred-link fallback as in onSuccess, ending in
                                        // one launchMain call per result.
                                        AppLink.Callback completionHandler = new AppLink.Callback() {
                                            @Override
                                            public void onResolved(AppLink data) {
                                                if (data != null) {
                                                    if (data.uri.toString().contains("mop")) {
                                                        GlobalClass.OpenAppGoType type;
                                                        try {
                                                            Object[] args = {data.uri.toString()};
                                                            Object method = Reflect.methodCache.get(123865540);
                                                            if (method == null) {
                                                                method = ((Class) Reflect.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 32,
                                                                        11 - (ViewConfiguration.getTapTimeout() >> 16),
                                                                        (char) (15001 - TextUtils.getTrimmedLength(""))))
                                                                        .getMethod("isWrapperType", String.class);
                                                                Reflect.methodCache.put(123865540, method);
                                                            }
                                                            type = (GlobalClass.OpenAppGoType) ((Method) method).invoke(null, args);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw rethrow(cause);
                                                            }
                                                            throw rethrow(e);
                                                        }
                                                        launchMain(true, type,null);
                                                    } else {
                                                        GlobalClass.OpenAppGoType type;
                                                        try {
                                                            Object[] args = {data.uri.toString()};
                                                            Object method = Reflect.methodCache.get(123865540);
                                                            if (method == null) {
                                                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                                                method = ((Class) Reflect.loadClass(33
                                                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 11,
                                                                        (char) (Gravity.getAbsoluteGravity(0, 0) + 15001)))
                                                                        .getMethod("isWrapperType", String.class);
                                                                Reflect.methodCache.put(123865540, method);
                                                            }
                                                            type = (GlobalClass.OpenAppGoType) ((Method) method).invoke(null, args);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw rethrow(cause);
                                                            }
                                                            throw rethrow(e);
                                                        }
                                                        launchMain(false, type,null);
                                                    }
                                                } else {
                                                    // Same intent fallback as in onSuccess: only a VIEW
                                                    // intent's data is read.
                                                    String url = "";
                                                    boolean isGoMop = false;
                                                    if (SplashActivity.this.getIntent() != null) {
                                                        Intent intent = SplashActivity.this.getIntent();
                                                        String action = intent.getAction();
                                                        Uri data1 = intent.getData();
                                                        if (Intent.ACTION_VIEW.equals(action)) {
                                                            url = data1.toString();
                                                            if(url.contains("mop")) {
                                                                isGoMop = true;
                                                            } else {
                                                                isGoMop = false;
                                                                if(data1.toString().contains("registration")){
                                                                    GlobalClass.OpenAppGoType type;
                                                                    try {
                                                                        Object[] args = {url};
                                                                        Object method = Reflect.methodCache.get(123865540);
                                                                        if (method == null) {
                                                                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                                                            method = ((Class) Reflect.loadClass((packedPosition
                                                                                    < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 33,
                                                                                    10 - TextUtils.lastIndexOf("", '0', 0, 0),
                                                                                    (char) (15001 - (android.os.Process.myPid() >> 22))))
                                                                                    .getMethod("isWrapperType", String.class);
                                                                            Reflect.methodCache.put(123865540, method);
                                                                        }
                                                                        type = (GlobalClass.OpenAppGoType) ((Method) method).invoke(null, args);
                                                                    } catch (Throwable e) {
                                                                        Throwable cause = e.getCause();
                                                                        if (cause != null) {
                                                                            throw rethrow(cause);
                                                                        }
                                                                        throw rethrow(e);
                                                                    }
                                                                    // Registration route with a URL, followed by a
                                                                    // return so the common launch is skipped.
                                                                    launchMain(false , type,url);
                                                                    return;
                                                                }
                                                            }

                                                        }
                                                    }
                                                    GlobalClass.OpenAppGoType type;
                                                    try {
                                                        Object[] args = {url};
                                                        Object method = Reflect.methodCache.get(123865540);
                                                        if (method == null) {
                                                            method = ((Class) Reflect.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 32,
                                                                    (ViewConfiguration.getTouchSlop() >> 8) + 11,
                                                                    (char) (15001 - View.combineMeasuredStates(0, 0))))
                                                                    .getMethod("isWrapperType", String.class);
                                                            Reflect.methodCache.put(123865540, method);
                                                        }
                                                        type = (GlobalClass.OpenAppGoType) ((Method) method).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw rethrow(cause);
                                                        }
                                                        throw rethrow(e);
                                                    }
                                                    launchMain(isGoMop, type,null);
                                                }

                                            }
                                        };
                                        // Fetches the deferred app link in the background.
                                        Context context = SplashActivity.this;
                                        Checks.checkNotNull(context, "context");
                                        Checks.checkNotNull(completionHandler, "completionHandler");
                                        Checks.checkNotNull(context, "context");
                                        SdkConfig.loadMetadata(context);
                                        String applicationId = SdkConfig.getApplicationId();
                                        Checks.checkNotNull(applicationId, "applicationId");
                                        Context applicationContext = context.getApplicationContext();
                                        // Submitted the same way as in onSuccess, with the
                                        // application context and the checked application id.
                                        SdkConfig.getExecutor().execute(new DeferredAppLinkTask(applicationContext, applicationId, completionHandler));
                                    }
                                } catch (Exception e){
                                    // Same fallback launch as in onSuccess.
                                    e.printStackTrace();
                                    launchMain(false, null,null);
                                }
                            }
                        };
                        // Same 2000 ms delay on the GlobalClass handler.
                        GlobalClass.getInstance().handler.postDelayed(routeRunnable, 2000);
                    } else if (!NetworkChecker.isConnected(SplashActivity.this)) {
                        // Offline branch; waiting stays false, so a later resume retries proceed.
                        PopupDialogs.showError(SplashActivity.this, getString(R.string.no_network_msg));
                    } else {
                        // Same reflected no-argument call as in onSuccess, made just before the
                        // request.
                        try {
                            Object method = Reflect.methodCache.get(-1429795306);
                            if (method == null) {
                                method = ((Class) Reflect.loadClass(32 - KeyEvent.normalizeMetaState(0),
                                        11 - Color.alpha(0), (char) (15000 - TextUtils.indexOf("", '0', 0))))
                                        .getMethod("getDrawableState");
                                Reflect.methodCache.put(-1429795306, method);
                            }
                            ((Method) method).invoke(null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw rethrow(cause);
                            }
                            throw rethrow(e);
                        }
                        // Same argument order as in onSuccess, fixed by ApiManager.dispatch.
                        Object[] args = new Object[5];
                        args[0] = ApiManager.getInstance(SplashActivity.this);
                        ApiCallback listener = new ApiCallback() {
                            @Override
                            public void onResult(ApiResult event) {
                                // Same cast as in onSuccess: a reply of any other type throws
                                // ClassCastException.
                                onEvent((SignInResponse) event);
                            }
                        };
                        args[1] = 12;
                        args[2] = "";
                        args[3] = "";
                        args[4] = listener;
                        // Same dispatch call and values as in onSuccess.
                        ApiManager.dispatch(args, -1623343662, 1623343663, 12);
                    }
                }
            }
        };

        try {
            Object[] args = {callback};
            // Key 1980304989 caches a method taking an ActionCallback. It is what receives
            // callback, so onSuccess and onCancel can only run once this call has been made.
            Object method = Reflect.methodCache.get(1980304989);
            if (method == null) {
                method = ((Class) Reflect.loadClass(32 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        Color.red(0) + 11, (char) (KeyEvent.keyCodeFromString("") + 15001)))
                        .getMethod("getDrawableState", ActionCallback.class);
                Reflect.methodCache.put(1980304989, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
    }

    /**
     * Called on first display and again after the permission dialog closes, so this is also where
     * the flow continues once the user has answered.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Until the permission question is answered, each resume either asks for it or, when no
        // request is needed, marks it handled and continues at once. After that, each resume runs
        // proceed() again, including the root check and callback registration, until routing has
        // been scheduled.
        if(!permissionHandled){
            // Both outcomes continue with proceed, so the answer never blocks start-up.
            PermissionListener listener = new PermissionListener() {
                @Override
                public void onGranted(String permission) {
                    proceed();
                }

                @Override
                public void onDenied(String permission) {
                    proceed();
                }
            };
            // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU); older
            // versions skip the request and count it as handled.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if(ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                    // permissionHandled stays false here and proceed is not called. The system
                    // dialog pauses the activity, onRequestPermissionsResult records the answer,
                    // and the following onResume takes the else-if branch and calls proceed.
                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, permissionRequestCode);
                }else {
                    // Already granted: the flag is set before the listener runs, so a resume
                    // during proceed does not ask again.
                    permissionHandled = true;
                    listener.onGranted("android.permission.POST_NOTIFICATIONS");
                }
            } else {
                permissionHandled = true;
                listener.onGranted("android.permission.POST_NOTIFICATIONS");
            }

        } else if (!waiting) {
            // Runs when the permission is settled but no routing is scheduled, for example after
            // the permission dialog or after an offline error. It does nothing once waiting is
            // true.
            proceed();
        }

    }


    /**
     * Handles the reply to the request sent from the callbacks. On success it stores a device id
     * if none is saved and schedules the same routing task as the stored-session branch; on
     * failure it shows the reply's message and schedules nothing.
     */
    public void onEvent(SignInResponse session){
        if(null == session){
            // A null reply is dropped without a dialog; waiting stays false, so the next onResume
            // calls proceed again.
            return;
        }

        if(session.success){
            session.data.getAccessToken();
            // The whole successful reply is passed to TokenRefresher before the device id is
            // checked.
            TokenRefresher.isWrapperType(session);

            CharSequence savedDeviceId;
            try {
                Object[] args = {this};
                // Key 749998923 caches a Context method whose CharSequence result is the saved
                // device id checked below.
                Object method = Reflect.methodCache.get(749998923);
                if (method == null) {
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    method = ((Class) Reflect.loadClass((ViewConfiguration.getFadingEdgeLength() >> 16) + 30,
                            -16777144 - Color.rgb(0, 0, 0),
                            (char) (12960
                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1))))
                            .getMethod("ParameterHandlerBody", Context.class);
                    Reflect.methodCache.put(749998923, method);
                }
                savedDeviceId = (CharSequence) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }

            // TextUtils.isEmpty is true for both null and a zero-length value, so either one
            // counts as nothing saved.
            if(TextUtils.isEmpty(savedDeviceId)){
                String deviceId = session.data.getDeviceId();
                try {
                    // Key 1441907853 caches a two-argument method taking this activity and the
                    // device id from the reply. It is only called when nothing was saved, so an
                    // existing saved value is never replaced here.
                    Object[] args = {this, deviceId};
                    Object method = Reflect.methodCache.get(1441907853);
                    if (method == null) {
                        method = ((Class) Reflect.loadClass(ImageFormat.getBitsPerPixel(0) + 31,
                                72 - View.combineMeasuredStates(0, 0),
                                (char) (TextUtils.indexOf("", '0', 0) + 12962)))
                                .getMethod("ParameterHandlerBody", Context.class, String.class);
                        Reflect.methodCache.put(1441907853, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(e);
                }
            }

            // Set before the post for the same reason as in the callbacks: onResume must not start
            // proceed again during the delay.
            waiting = true;
            // Same routing logic as the runnables built in the callbacks: deep link first, then
            // the deferred app link, then the launching intent, each ending in one launchMain
            // call.
            routeRunnable = new Runnable() {
                @Override
                public void run() {
                    try{
                        Uri uri = DeepLinkParser.parse(SplashActivity.this,getIntent());
                        if (uri!=null){
                            // Same case-sensitive "mop" test on the deep link.
                            if (uri.toString().contains("mop")){
                                GlobalClass.OpenAppGoType type;
                                try {
                                    Object[] args = {uri.toString()};
                                    Object method = Reflect.methodCache.get(123865540);
                                    if (method == null) {
                                        method = ((Class) Reflect.loadClass(31 - TextUtils.lastIndexOf("", '0'),
                                                11 - Gravity.getAbsoluteGravity(0, 0),
                                                (char) (android.os.Process.getGidForName("") + 15002)))
                                                .getMethod("isWrapperType", String.class);
                                        Reflect.methodCache.put(123865540, method);
                                    }
                                    type = (GlobalClass.OpenAppGoType) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw rethrow(cause);
                                    }
                                    throw rethrow(e);
                                }
                                launchMain(true, type,null);
                            } else {
                                GlobalClass.OpenAppGoType type;
                                try {
                                    Object[] args = {uri.toString()};
                                    Object method = Reflect.methodCache.get(123865540);
                                    if (method == null) {
                                        method = ((Class) Reflect.loadClass(31 - android.os.Process.getGidForName(""),
                                                11 - View.MeasureSpec.getSize(0),
                                                (char) (15001 - Gravity.getAbsoluteGravity(0, 0))))
                                                .getMethod("isWrapperType", String.class);
                                        Reflect.methodCache.put(123865540, method);
                                    }
                                    type = (GlobalClass.OpenAppGoType) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw rethrow(cause);
                                    }
                                    throw rethrow(e);
                                }
                                launchMain(false, type,null);
                            }

                        } else {
                            // Called with the deferred result; a null result falls back to the
                            // launching intent.
                            AppLink.Callback completionHandler = new AppLink.Callback() {
                                @Override
                                public void onResolved(AppLink data) {


                                    if (data != null) {
                                        // A deferred link containing "mop" gives isGoMop true and
                                        // a null registration URI.
                                        if (data.uri.toString().contains("mop")){
                                            GlobalClass.OpenAppGoType type;
                                            try {
                                                Object[] args = {data.uri.toString()};
                                                Object method = Reflect.methodCache.get(123865540);
                                                if (method == null) {
                                                    method = ((Class) Reflect.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 32,
                                                            11 - (ViewConfiguration.getTapTimeout() >> 16),
                                                            (char) (15001 - TextUtils.getTrimmedLength(""))))
                                                            .getMethod("isWrapperType", String.class);
                                                    Reflect.methodCache.put(123865540, method);
                                                }
                                                type = (GlobalClass.OpenAppGoType) ((Method) method).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw rethrow(cause);
                                                }
                                                throw rethrow(e);
                                            }
                                            launchMain(true, type,null);
                                        } else {
                                            GlobalClass.OpenAppGoType type;
                                            try {
                                                Object[] args = {data.uri.toString()};
                                                Object method = Reflect.methodCache.get(123865540);
                                                if (method == null) {
                                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                                    method = ((Class) Reflect.loadClass(33
                                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 11,
                                                            (char) (Gravity.getAbsoluteGravity(0, 0) + 15001)))
                                                            .getMethod("isWrapperType", String.class);
                                                    Reflect.methodCache.put(123865540, method);
                                                }
                                                type = (GlobalClass.OpenAppGoType) ((Method) method).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw rethrow(cause);
                                                }
                                                throw rethrow(e);
                                            }
                                            launchMain(false, type,null);
                                        }
                                    } else {
                                        // Defaults used when the launching intent is not a VIEW
                                        // intent: an empty url and isGoMop false.
                                        String url = "";
                                        boolean isGoMop = false;
                                        if(SplashActivity.this.getIntent()!=null){
                                            Intent intent = SplashActivity.this.getIntent();
                                            String action = intent.getAction();
                                            Uri data1 = intent.getData();
                                            if (Intent.ACTION_VIEW.equals(action)) {
                                                url = data1.toString();
                                                if(url.contains("mop")) {
                                                    isGoMop = true;
                                                } else {
                                                    isGoMop = false;
                                                    // Only reached for VIEW URLs without "mop"; a
                                                    // "registration" URL here is the only case that
                                                    // passes the URL on to launchMain.
                                                    if(data1.toString().contains("registration")){
                                                        GlobalClass.OpenAppGoType type;
                                                        try {
                                                            Object[] args = {url};
                                                            Object method = Reflect.methodCache.get(123865540);
                                                            if (method == null) {
                                                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                                                method = ((Class) Reflect.loadClass((packedPosition
                                                                        < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 33,
                                                                        10 - TextUtils.lastIndexOf("", '0', 0, 0),
                                                                        (char) (15001 - (android.os.Process.myPid() >> 22))))
                                                                        .getMethod("isWrapperType", String.class);
                                                                Reflect.methodCache.put(123865540, method);
                                                            }
                                                            type = (GlobalClass.OpenAppGoType) ((Method) method).invoke(null, args);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw rethrow(cause);
                                                            }
                                                            throw rethrow(e);
                                                        }
                                                        launchMain(false , type,url);
                                                        // Prevents the common launch below from starting
                                                        // MainActivity a second time.
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                        GlobalClass.OpenAppGoType type;
                                        try {
                                            // Gets the empty string when no VIEW intent was found.
                                            Object[] args = {url};
                                            Object method = Reflect.methodCache.get(123865540);
                                            if (method == null) {
                                                method = ((Class) Reflect.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 32,
                                                        (ViewConfiguration.getTouchSlop() >> 8) + 11,
                                                        (char) (15001 - View.combineMeasuredStates(0, 0))))
                                                        .getMethod("isWrapperType", String.class);
                                                Reflect.methodCache.put(123865540, method);
                                            }
                                            type = (GlobalClass.OpenAppGoType) ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw rethrow(cause);
                                            }
                                            throw rethrow(e);
                                        }
                                        // Example: a VIEW URL containing "mop" ends here with
                                        // isGoMop true and no registration URI.
                                        launchMain(isGoMop, type,null);
                                    }


                                }
                            };
                            // Fetches the deferred app link in the background.
                            Context context = SplashActivity.this;
                            // Same checks and metadata load as in the callbacks, done before the
                            // task is built.
                            Checks.checkNotNull(context, "context");
                            Checks.checkNotNull(completionHandler, "completionHandler");
                            Checks.checkNotNull(context, "context");
                            SdkConfig.loadMetadata(context);
                            String applicationId = SdkConfig.getApplicationId();
                            Checks.checkNotNull(applicationId, "applicationId");
                            Context applicationContext = context.getApplicationContext();
                            // Routing continues in completionHandler.onResolved once the task
                            // reports back.
                            SdkConfig.getExecutor().execute(new DeferredAppLinkTask(applicationContext, applicationId, completionHandler));
                        }
                    } catch (Exception e){
                        // Fallback launch with no flag, type or URI when the synchronous routing
                        // steps throw an Exception.
                        e.printStackTrace();
                        launchMain(false, null,null);
                    }
                }
            };
            // Routing starts 2000 ms after the reply was handled.
            GlobalClass.getInstance().handler.postDelayed(routeRunnable, 2000);
        } else {
            // Failure shows the server's message; waiting is still false, so the next onResume
            // calls proceed again.
            PopupDialogs.showError(this,session.message);
        }

    }

    /**
     * Builds the intent for MainActivity from the routing result and from extras carried by the
     * launching intent, starts it and finishes this activity. A non-empty goActionType extra
     * overrides the type passed in.
     */
    public final void launchMain(boolean isGoMop, GlobalClass.OpenAppGoType type,String uri) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP makes the system reuse an existing MainActivity on the task and
        // clear the activities above it instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (getIntent() != null){
            if(getIntent().getExtras()!=null){
                // Copied whenever the launching intent has any extras, so a missing WIDGET key is
                // passed on as a null value.
                intent.putExtra("WIDGET", getIntent().getExtras().getString("WIDGET"));
            }

            String msgID = getIntent().getStringExtra("msgID");
            String orderNo = getIntent().getStringExtra("orderNo");
            // Read as a String extra; an extra stored under this key with another type reads as
            // null, which counts as empty below.
            String isGoAction = getIntent().getStringExtra("goActionType");
            // Starts as the type decided by routing, which may be null, for example from the
            // exception fallback.
            GlobalClass.OpenAppGoType openAppType = type;

            // A non-empty goActionType replaces the routing type by running it through the same
            // key-123865540 lookup used for URIs. For example, a notification extra wins over a
            // type taken from a deep link.
            if (!TextUtils.isEmpty(isGoAction)){
                try {
                    Object[] args = {isGoAction};
                    Object method = Reflect.methodCache.get(123865540);
                    if (method == null) {
                        method = ((Class) Reflect.loadClass(31 - TextUtils.indexOf("", '0', 0, 0),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 11,
                                (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15001)))
                                .getMethod("isWrapperType", String.class);
                        Reflect.methodCache.put(123865540, method);
                    }
                    openAppType = (GlobalClass.OpenAppGoType) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(e);
                }
            }

            // registrationUri is only added together with a non-null type, so a registration URL
            // is dropped when the lookup returned null.
            if (openAppType!=null){
                bundle.putString("openAppGoType", openAppType.toString());
                bundle.putString("registrationUri", uri);
                // putExtras copies the bundle's current contents into the intent, and each later
                // block calls it again, so whatever the bundle holds by the last call ends up in
                // the intent.
                intent.putExtras(bundle);
            }

            // msgID and orderNo are only forwarded when they are non-empty.
            if (!TextUtils.isEmpty(msgID)) {
                bundle.putString("msgID", msgID);
                intent.putExtras(bundle);
            }

            if (!TextUtils.isEmpty(orderNo)) {
                bundle.putString("orderNo", orderNo);
                intent.putExtras(bundle);
            }
        }

        // Added whether or not the launching intent exists, so MainActivity always receives
        // isGoMop.
        intent.putExtra("isGoMop", isGoMop);
        startActivity(intent);
        // finish removes the splash, so going back from MainActivity does not return here.
        finish();
    }

    /**
     * Removing the posted route matters because the handler comes from GlobalClass rather than
     * from this activity; without this, a route posted before destruction could still call
     * launchMain afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null until a routing task has been created; only the latest one can be removed.
        if (routeRunnable != null) {
            GlobalClass.getInstance().handler.removeCallbacks(routeRunnable);
        }
    }

    /**
     * Only sets the flag; proceed is not called here. The onResume that follows the permission
     * dialog sees the flag and moves on.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any answer, granted or denied, counts as handled.
        for (int i = 0; i < permissions.length; i++) {
            // permissions and grantResults are read in pairs by index. When the system delivers
            // empty arrays, for example because the request was interrupted, the loop does nothing
            // and the next resume asks again.
            int grantResult = grantResults[i];
            // Granted and denied set the same flag; only the fact that an answer arrived matters
            // here.
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                permissionHandled = true;
            }
            else if(PackageManager.PERMISSION_DENIED == grantResult) {
                permissionHandled = true;
            }
        }
    }

    // Throws the given throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so at run time the original throwable is thrown as it is; at call
        // sites T is inferred as an unchecked type, which is why callers need no throws clause.
        // The RuntimeException return type is never returned and exists only so callers can write
        // throw before the call.
        throw (T) thrown;
    }
}
