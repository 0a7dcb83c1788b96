package com.jaldara.revamp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.backend.StubBackend;

/**
 * Start command (see README): starts the stub back end, creates the manifest's application and
 * launches SplashActivity as the host does (the application is created here rather than by
 * Robolectric, so that a failing onCreate is printed and start-up goes on to the splash), runs the main looper, follows the
 * activity that the splash starts, saves a PNG of the top window and prints which activity and
 * fragments show and what stopped start-up. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class StartApp {
    private static final String APPLICATION = "com.jaldara.revamp.GlobalClass";
    private static final String SPLASH = "com.jaldara.revamp.activity.SplashActivity";

    @After
    public void stopBackend() {
        StubBackend.stop();
    }

    @Test
    public void start() throws Exception {
        int port = StubBackend.start(0);
        System.setProperty("api.base_url", "http://127.0.0.1:" + port + "/");
        startApplication();
        Intent next = new Intent().setClassName(RuntimeEnvironment.getApplication(), SPLASH);
        Activity shown = null;
        while (next != null) {
            String name = next.getComponent().getClassName();
            Class<? extends Activity> type;
            try {
                type = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("stopped: " + name + " is not in the build");
                break;
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next);
            try {
                controller.setup();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            } catch (Throwable e) {
                System.out.println("stopped in " + name + ": " + describe(e));
                // The host still shows the window of an activity whose start-up stopped.
                try {
                    controller.visible();
                    shadowOf(Looper.getMainLooper()).idle();
                } catch (Throwable stop) {
                    System.out.println("stopped showing " + name + ": " + describe(stop));
                }
            }
            shown = controller.get();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (shown == null) {
            return;
        }
        System.out.println("activity: " + shown.getClass().getName() + (shown.isFinishing() ? " (finishing)" : ""));
        if (shown instanceof FragmentActivity) {
            List<String> fragments = new ArrayList<>();
            for (Fragment fragment : ((FragmentActivity) shown).getSupportFragmentManager().getFragments()) {
                fragments.add(fragment.getClass().getName());
            }
            System.out.println("fragments: " + fragments);
        }
        View root = shown.getWindow().getDecorView();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File(System.getProperty("build.dir", "target"), "start-screen.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen: " + file.getAbsolutePath());
        }
    }

    /** Creates and attaches the manifest's application, runs its onCreate and prints what stops it. */
    private static void startApplication() throws ReflectiveOperationException {
        Application application;
        try {
            application = Class.forName(APPLICATION).asSubclass(Application.class).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            System.out.println("stopped: " + APPLICATION + " is not in the build");
            return;
        }
        ReflectionHelpers.callInstanceMethod(Application.class, application, "attach",
                ReflectionHelpers.ClassParameter.from(Context.class, RuntimeEnvironment.getApplication().getBaseContext()));
        try {
            application.onCreate();
            System.out.println("application: " + APPLICATION);
        } catch (Throwable e) {
            System.out.println("stopped in " + APPLICATION + ".onCreate: " + describe(e));
        }
    }

    /** The exception and the app's own frame it was thrown through first. */
    private static String describe(Throwable e) {
        while (e.getCause() != null && e.getCause() != e) {
            e = e.getCause();
        }
        for (StackTraceElement frame : e.getStackTrace()) {
            String cls = frame.getClassName();
            if (cls.startsWith("com.jaldara") || cls.startsWith("o.") || cls.startsWith("app.")
                    || cls.startsWith("common.") || cls.startsWith("core.")) {
                return e + " at " + frame;
            }
        }
        return e.toString();
    }
}
