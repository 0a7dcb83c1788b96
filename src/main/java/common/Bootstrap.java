package common;

import com.jaldara.revamp.GlobalClass;

import o.ApiManager;

/**
 * The splash's start-up step, before the locale and the layout: init sets the build flags, start
 * creates the back end's client that the splash's calls use.
 */
public final class Bootstrap {
    public static void init() {
        AppConfig.init();
    }

    public static void start() {
        ApiManager.getInstance(GlobalClass.getInstance());
    }
}
