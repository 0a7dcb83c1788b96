/*
 * Drives the main screen's shake listener with made-up accelerometer events through Robolectric's
 * shadow sensor manager. The back end is started before each test and stopped after it. The test
 * signs in and sets the logged-in flag before it adds the sensor and calls onStart, which must
 * register exactly one listener. Up to twelve strong events are sent 50 ms apart until one throws,
 * and that exception must stop at a hidden string, with MainActivity.onShake as the caller of its
 * top frame.
 */
package com.jaldara.revamp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import com.jaldara.revamp.AppHost;
import com.jaldara.revamp.GlobalClass;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensorManager;

/**
 * Shake-to-pay: the main screen's shake listener hears the accelerometer and stops at its
 * hidden-string check before it opens the Pay tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayShakeTest {
    @Before
    public void start() throws Exception {
        AppHost.startBackend();
    }

    @After
    public void stop() {
        AppHost.stopBackend();
    }

    @Test
    public void shakingTheSignedInPhoneStopsAtTheShakeCheck() throws Exception {
        MainActivity activity = AppHost.mainActivity();
        assertTrue(AppHost.signIn("Passw0rd").success);
        // The static logged-in flag is set by hand as well as by signing in, so the shake reaches
        // its check as a signed-in user.
        GlobalClass.isLoggedIn = true;
        // A phone with an accelerometer: the main screen registers its shake listener as it starts.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        ShadowSensorManager shadow = shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE));
        shadow.addSensor(accelerometer);
        // onStart is called again after the sensor is added; one registered listener is then
        // expected.
        activity.onStart();
        assertEquals(1, shadow.getListeners().size());

        RuntimeException stop = null;
        // The loop ends at the first exception or after twelve events; if none throws, stop stays
        // null and the assertion below fails with the message "null".
        for (int i = 0; i < 12 && stop == null; i++) {
            SensorEvent event = SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setValues(new float[]{20f, 20f, 20f}).setTimestamp(i * 50_000_000L).build();
            try {
                shadow.sendSensorEventToListeners(event);
            } catch (RuntimeException shakeStop) {
                stop = shakeStop;
            }
        }
        assertTrue(String.valueOf(stop), AppHost.stoppedAtHiddenString(stop));
        // Frame 1 is the method that called into the stopping frame.
        assertEquals("onShake", stop.getStackTrace()[1].getMethodName());
        assertEquals(MainActivity.class.getName(), stop.getStackTrace()[1].getClassName());
    }
}
