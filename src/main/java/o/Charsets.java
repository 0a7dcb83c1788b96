/*
 * Holds the UTF-8 Charset as a constant.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;

public final class Charsets {
    public static Charset cachedCharset;
    public static Charset otherCachedCharset;
    public static final Charsets INSTANCE = new Charsets();
    public static final Charset UTF_8;

    static {
        Charset forName = Charset.forName("UTF-8");
        Intrinsics.checkNotNullExpressionValue(forName, "");
        UTF_8 = forName;
        Charset forName2 = Charset.forName("UTF-16");
        Intrinsics.checkNotNullExpressionValue(forName2, "");
        Charset charset = Charset.forName("UTF-16BE");
        Intrinsics.checkNotNullExpressionValue(charset, "");
        charset = Charset.forName("UTF-16LE");
        Intrinsics.checkNotNullExpressionValue(charset, "");
        charset = Charset.forName("US-ASCII");
        Intrinsics.checkNotNullExpressionValue(charset, "");
        charset = Charset.forName("ISO-8859-1");
        Intrinsics.checkNotNullExpressionValue(charset, "");
    }

    private Charsets() {
    }
}
