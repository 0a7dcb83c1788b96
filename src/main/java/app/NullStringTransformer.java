/*
 * StringTransformer singleton whose transform ignores both arguments and always returns null.
 */
package app;

public final class NullStringTransformer implements StringTransformer {
    public static final NullStringTransformer INSTANCE = new NullStringTransformer();

    private NullStringTransformer() {
    }

    @Override
    public final String transform(String str, String str2) {
        return null;
    }
}
