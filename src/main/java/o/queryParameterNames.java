/*
 * Loads a native library when the class is first initialized and declares a static native method
 * with thirteen parameters whose body lives in that library. The two string fields are plain
 * public holders.
 */
package o;

public final class queryParameterNames {
    public java.lang.String cancel;
    public java.lang.String isWrapperType;

    static {
        System.loadLibrary("a5dc9c");
    }

    public static native int o(java.lang.Object first, java.lang.Object second, int third, java.lang.Object fourth, java.lang.Object fifth, int sixth, java.lang.Object seventh, java.lang.Object eighth, int ninth, java.lang.Object tenth, java.lang.Object eleventh, int twelfth, java.lang.Object thirteenth);
}
