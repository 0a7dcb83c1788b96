/*
 * Reads a font-family XML resource into one of two results. A family element that names a provider
 * authority, package and query becomes a ProviderResult, and otherwise each nested font element
 * becomes a FontInfo inside a FamilyResult. Attributes are read through obtainAttributes with the
 * FontResources styleables, and each TypedArray is recycled once read. skip consumes an element
 * together with everything nested in it, which keeps the parser aligned past unused tags. Provider
 * certificates come from an array resource and are Base64-decoded into byte arrays.
 */
package o;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.Base64;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FontParser {

    /**
     * Marker type shared by the two results parse can return.
     */
    public interface FamilyEntry {}

    /**
     * Flags and timeout hold the family's fetch strategy and fetch timeout attributes.
     */
    public static final class ProviderResult implements FamilyEntry {
        public ProviderResult(FontProviderRequest provider, int flag, int timeout) {
            mProvider = provider;
            mFlags = flag;
            mTimeoutMs = timeout;
        }
        public FontProviderRequest getProvider() {
            return mProvider;
        }
        public int getFlags() {
            return mFlags;
        }
        public int getTimeoutMs() {
            return mTimeoutMs;
        }
        private final FontProviderRequest mProvider;
        private final int mFlags;
        private final int mTimeoutMs;
    }

    /**
     * fileName is the string form of the font attribute, and resourceId is its resource id, 0 when
     * the attribute is not a reference.
     */
    public static final class FontInfo {

        public FontInfo(java.lang.String fileName, int weight, boolean italic,
                java.lang.String variationSettings, int ttcIndex, int resourceId) {
            mFileName = fileName;
            mWeight = weight;
            mItalic = italic;
            mVariationSettings = variationSettings;
            mTtcIndex = ttcIndex;
            mResourceId = resourceId;
        }
        public java.lang.String getFileName() {
            return mFileName;
        }
        public int getWeight() {
            return mWeight;
        }

        public boolean isItalic() {
            return mItalic;
        }

        public java.lang.String getVariationSettings() {
            return mVariationSettings;
        }

        public int getTtcIndex() {
            return mTtcIndex;
        }

        public int getResourceId() {
            return mResourceId;
        }
        private final java.lang.String mFileName;
        private int mWeight;
        private boolean mItalic;
        private java.lang.String mVariationSettings;
        private int mTtcIndex;
        private int mResourceId;
    }

    public static final class FamilyResult implements FamilyEntry {
        public FamilyResult(FontInfo[] fonts) {
            mFonts = fonts;
        }
        public FontInfo[] getFonts() {
            return mFonts;
        }
        private final FontInfo[] mFonts;
    }

    /**
     * Advances past everything before the first start tag, and a document without a start tag
     * throws.
     */
    public static FamilyEntry parse(XmlPullParser parser, Resources resources)
            throws XmlPullParserException, IOException {
        int type;
        while ((type = parser.next()) != XmlPullParser.START_TAG
                && type != XmlPullParser.END_DOCUMENT) {
        }
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        return parseFontFamily(parser, resources);
    }

    private static FamilyEntry parseFontFamily(XmlPullParser parser, Resources resources)
            throws XmlPullParserException, IOException {
        // require throws unless the current event is a start tag named font-family.
        parser.require(XmlPullParser.START_TAG, null, "font-family");
        final java.lang.String tag = parser.getName();
        if (tag.equals("font-family")) {
            return parseFontFamilyBody(parser, resources);
        }
        skip(parser);
        return null;
    }

    private static FamilyEntry parseFontFamilyBody(XmlPullParser parser,
                                                   Resources resources)
            throws XmlPullParserException, IOException {
        TypedArray array = resources.obtainAttributes(Xml.asAttributeSet(parser),
                FontResources.Styleable.FontFamily);
        java.lang.String authority = array.getString(FontResources.Styleable.FontFamily_fontProviderAuthority);
        java.lang.String providerPackage = array.getString(FontResources.Styleable.FontFamily_fontProviderPackage);
        java.lang.String query = array.getString(FontResources.Styleable.FontFamily_fontProviderQuery);
        // 0 means no certificate resource, and loadCertificateArrays then returns an empty list.
        int certsId = array.getResourceId(FontResources.Styleable.FontFamily_fontProviderCerts, 0);
        // Strategy defaults to 1 and the timeout to 500 ms when these attributes are absent.
        int strategy = array.getInteger(FontResources.Styleable.FontFamily_fontProviderFetchStrategy,
                1);
        int timeoutMs = array.getInteger(FontResources.Styleable.FontFamily_fontProviderFetchTimeout,
                500);
        array.recycle();
        // All three provider attributes are needed, and if any one is missing the family is read
        // as a list of font children instead.
        if (authority != null && providerPackage != null && query != null) {
            // A provider family ignores its children, and each one is skipped until the family's
            // end tag.
            while (parser.next() != XmlPullParser.END_TAG) {
                skip(parser);
            }
            List<List<byte[]>> certs = FontParser.loadCertificateArrays(resources, certsId);
            return new ProviderResult(new FontProviderRequest(authority, providerPackage, query, certs),
                    strategy, timeoutMs);
        }
        List<FontInfo> fonts = new ArrayList<>();
        // The loop ends on the family's own end tag because parseFont or skip consumes each child
        // element in full.
        while (parser.next() != XmlPullParser.END_TAG) {
            // Text and other events between child elements are passed over.
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            final java.lang.String tag = parser.getName();
            if (tag.equals("font")) {
                fonts.add(parseFont(parser, resources));
            } else {
                skip(parser);
            }
        }
        // A family with no font children yields null.
        if (fonts.isEmpty()) {
            return null;
        }
        return new FamilyResult(fonts.toArray(new FontInfo[fonts.size()]));
    }

    /**
     * TypedArray.getType exists from API 21, and older releases read the type through a
     * TypedValue.
     */
    private static int getValueType(TypedArray array, int index) {
        if (Build.VERSION.SDK_INT >= 21) {
            return array.getType(index);
        } else {
            TypedValue value = new TypedValue();
            array.getValue(index, value);
            return value.type;
        }
    }

    /**
     * Handles two layouts. If the first item is a reference, each item names a string array that
     * becomes one certificate set, and otherwise the resource itself is a single string array
     * giving one set. For example, a top-level array of two references to arrays of three strings
     * gives two lists of three byte arrays each.
     */
    public static List<List<byte[]>> loadCertificateArrays(Resources resources, int res) {
        if (res == 0) {
            return Collections.emptyList();
        }
        final TypedArray array = resources.obtainTypedArray(res);
        try {
            if (array.length() == 0) {
                return Collections.emptyList();
            }
            List<List<byte[]>> result = new ArrayList<>();
            if (getValueType(array, 0) == TypedValue.TYPE_REFERENCE) {
                for (int i = 0; i < array.length(); i++) {
                    int arrayRes = array.getResourceId(i, 0);
                    // References that resolve to 0 are dropped, so the result can be shorter than
                    // the array.
                    if (arrayRes != 0) {
                        result.add(decodeBase64List(resources.getStringArray(arrayRes)));
                    }
                }
            } else {
                java.lang.String[] arr = resources.getStringArray(res);
                result.add(decodeBase64List(arr));
            }
            return result;
        } finally {
            // The finally block recycles the array on every return path, including the early empty
            // one.
            array.recycle();
        }
    }

    private static List<byte[]> decodeBase64List(java.lang.String[] strings) {
        List<byte[]> arrays = new ArrayList<>();
        for (java.lang.String str : strings) {
            // Decodes with Base64.DEFAULT, and invalid input throws IllegalArgumentException out
            // of this method.
            arrays.add(Base64.decode(str, Base64.DEFAULT));
        }
        return arrays;
    }

    private static FontInfo parseFont(XmlPullParser parser,
                                      Resources resources)
            throws XmlPullParserException, IOException {
        TypedArray array = resources.obtainAttributes(Xml.asAttributeSet(parser),
                FontResources.Styleable.FontFamilyFont);

        // Each attribute prefers the app-namespace value and falls back to the android-namespace
        // one.
        int weightAttr = array.hasValue(
                FontResources.Styleable.FontFamilyFont_fontWeight)
                ? FontResources.Styleable.FontFamilyFont_fontWeight : FontResources.Styleable.FontFamilyFont_android_fontWeight;
        // Weight defaults to 400, and italic is true only when the style value equals 1.
        int weight = array.getInt(weightAttr, 400);
        boolean italic = 1 == array.getInt(
                array.hasValue(FontResources.Styleable.FontFamilyFont_fontStyle)
                        ? FontResources.Styleable.FontFamilyFont_fontStyle : FontResources.Styleable.FontFamilyFont_android_fontStyle, 0);
        int ttcIndexAttr = array.hasValue(
                FontResources.Styleable.FontFamilyFont_ttcIndex)
                ? FontResources.Styleable.FontFamilyFont_ttcIndex : FontResources.Styleable.FontFamilyFont_android_ttcIndex;

        int variationSettingsAttr = array.hasValue(7)
                ? FontResources.Styleable.FontFamilyFont_fontVariationSettings : FontResources.Styleable.FontFamilyFont_android_fontVariationSettings;
        java.lang.String variationSettings = array.getString(variationSettingsAttr);
        int ttcIndex = array.getInt(ttcIndexAttr, 0);
        int resourceIdAttr = array.hasValue(
                FontResources.Styleable.FontFamilyFont_font)
                ? FontResources.Styleable.FontFamilyFont_font : FontResources.Styleable.FontFamilyFont_android_font;
        int resourceId = array.getResourceId(resourceIdAttr, 0);
        // The same attribute supplies both the resource id and its string form, which is kept as
        // the file name.
        java.lang.String filename = array.getString(resourceIdAttr);
        array.recycle();
        // Consumes the font element's children up to its end tag, so the caller's loop resumes at
        // the next sibling.
        while (parser.next() != XmlPullParser.END_TAG) {
            skip(parser);
        }
        return new FontInfo(filename, weight, italic, variationSettings, ttcIndex, resourceId);
    }

    private static void skip(XmlPullParser parser)
            throws XmlPullParserException, IOException {
        // Depth starts at 1 for the element the parser is on, each start tag raises it and each
        // end tag lowers it, and the loop returns at 0. For <a><b/></a> entered at a, depth goes 2
        // at b's start, 1 at b's end and 0 at a's end.
        int depth = 1;
        while (depth > 0) {
            switch (parser.next()) {
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
            }
        }
    }
}
