/*
 * Holds three public string fields and a native char method backed by a loaded library.
 */
package o;

public final class JsonNull {
    public static native char y(int index, int key);

    static {
        System.loadLibrary("a5dc9c");
    }

    public java.lang.String second;
    public java.lang.String third;
    public java.lang.String first;
}
