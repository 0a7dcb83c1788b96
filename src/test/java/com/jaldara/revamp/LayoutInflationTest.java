/*
 * Inflates every layout file in the app's own resource folder with the app theme and collects each
 * failure, so one run reports all broken layouts together.
 */
package com.jaldara.revamp;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.jaldara.ph.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflationTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        // The app's own layouts; the libraries' layouts in R.layout are theirs to test.
        for (String file : new File("src/main/res/layout").list()) {
            // The name is cut at the first dot, so main_view.xml maps to the R.layout field
            // main_view.
            String name = file.substring(0, file.indexOf('.'));
            try {
                // A file with no matching R.layout field throws NoSuchFieldException, which is not
                // a RuntimeException, so it fails the test at once instead of being collected. A
                // fresh FrameLayout is given as the parent without attaching, so the layout's
                // params resolve against it.
                inflater.inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(context), false);
            } catch (RuntimeException e) {
                failures.add(name + ": " + e);
            }
        }
        // The failure message lists each broken layout on its own line.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
