/*
 * Version extractor that takes a Context and returns the string from
 * FirebaseCommonRegistrar.ArrayList. Loading the class also loads the native library behind the
 * native method c.
 */
package o;

import android.content.Context;

public final class isSupported implements VersionComponent.Extractor {

    static {
        System.loadLibrary("a5dc9c");
    }

    public static native char c(int first, int second, int third, int fourth);

    @Override
    public final java.lang.String extract(Object context) {
        return com.google.firebase.FirebaseCommonRegistrar.ArrayList((Context) context);
    }

}
