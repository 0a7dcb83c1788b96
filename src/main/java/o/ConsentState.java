/*
 * Holds a tri-state consent value for each zzah type in an EnumMap: granted, denied, or unset
 * (null). Instances come from a Bundle of "granted"/"denied" strings, from the compact string that
 * toConsentString writes, or from two Booleans. No method here changes the map after construction;
 * withFallback and intersect return new instances. equals and hashCode compare the encode value of
 * every zzah constant, so an absent key and an explicit null count as the same.
 */
package o;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzah;

import java.util.EnumMap;

public final class ConsentState {
    /**
     * Both listed types are stored as null, so isAllowed returns true for them. fromBundle returns
     * this shared instance for a null bundle.
     */
    public static final ConsentState UNINITIALIZED = new ConsentState(null, null);
    private final EnumMap<zzah, Boolean> states = new EnumMap(zzah.class);

    /**
     * Only these two types get keys, and either value may be null.
     */
    public ConsentState(Boolean bool, Boolean bool2) {
        EnumMap enumMap = this.states;
        enumMap.put(zzah.AD_STORAGE, bool);
        enumMap.put(zzah.ANALYTICS_STORAGE, bool2);
    }

    public ConsentState(EnumMap<zzah, Boolean> enumMap) {
        this.states.putAll(enumMap);
    }

    /**
     * Every zzah constant gets a key, read from the bundle under that constant's zzd string. A
     * missing or unrecognized value is stored as null rather than skipped.
     */
    public static ConsentState fromBundle(Bundle bundle) {
        if (bundle == null) {
            return UNINITIALIZED;
        }
        EnumMap enumMap = new EnumMap(zzah.class);
        for (zzah type : zzah.values()) {
            enumMap.put(type, parseConsent(bundle.getString(type.zzd)));
        }
        return new ConsentState(enumMap);
    }

    public static ConsentState fromString(java.lang.String str) {
        EnumMap enumMap = new EnumMap(zzah.class);
        if (str != null) {
            // Each consent is one character after the two-character prefix: '1', '0' or '-'
            for (int i = 0; i < 2; i++) {
                zzah type = zzah.zzc[i];
                // The two-character prefix is not checked. For "G10-", the first zzc entry gets
                // TRUE ('1' at index 2) and the second gets null ('-' at index 3). Any other
                // character also gives null, and a string of length 3 sets only the first entry,
                // leaving the second without a key.
                int i2 = i + 2;
                if (i2 < str.length()) {
                    char c = str.charAt(i2);
                    Boolean bool = null;
                    if (c != '-') {
                        if (c == '0') {
                            bool = Boolean.FALSE;
                        } else if (c == '1') {
                            bool = Boolean.TRUE;
                        }
                    }
                    enumMap.put(type, bool);
                }
            }
        }
        return new ConsentState(enumMap);
    }

    private static Boolean parseConsent(java.lang.String str) {
        if (str == null) {
            return null;
        }
        if (str.equals("granted")) {
            return Boolean.TRUE;
        }
        if (str.equals("denied")) {
            return Boolean.FALSE;
        }
        return null;
    }

    /**
     * Maps unset to 0, granted to 1 and denied to 2, so equals and hashCode can treat the three
     * states as distinct ints.
     */
    static final int encode(Boolean bool) {
        if (bool == null) {
            return 0;
        }
        return bool.booleanValue() ? 1 : 2;
    }

    public static boolean isAtMost(int i, int i2) {
        return i <= i2;
    }

    public final Boolean getAdStorage() {
        return (Boolean) this.states.get(zzah.AD_STORAGE);
    }

    public final Boolean getAnalyticsStorage() {
        return (Boolean) this.states.get(zzah.ANALYTICS_STORAGE);
    }

    /**
     * This instance's value wins for each type, and only its null values are filled from the
     * argument. For example, this null and argument FALSE gives FALSE, while this TRUE and
     * argument FALSE stays TRUE.
     */
    public final ConsentState withFallback(ConsentState consentState) {
        EnumMap enumMap = new EnumMap(zzah.class);
        for (zzah type : zzah.values()) {
            Boolean bool = (Boolean) this.states.get(type);
            if (bool == null) {
                bool = (Boolean) consentState.states.get(type);
            }
            enumMap.put(type, bool);
        }
        return new ConsentState(enumMap);
    }

    /**
     * For each type, if one side is null the other side's value is kept; otherwise both must be
     * true. TRUE with FALSE gives FALSE, and null with TRUE gives TRUE.
     */
    public final ConsentState intersect(ConsentState consentState) {
        EnumMap enumMap = new EnumMap(zzah.class);
        for (zzah type : zzah.values()) {
            Boolean bool;
            Boolean bool2 = (Boolean) this.states.get(type);
            Boolean bool3 = (Boolean) consentState.states.get(type);
            if (bool2 == null) {
                bool = bool3;
            } else {
                bool = bool3 != null ? bool2.booleanValue() && bool3.booleanValue() : bool2;
            }
            enumMap.put(type, bool);
        }
        return new ConsentState(enumMap);
    }

    /**
     * Returns true as soon as one listed type is denied here but granted or unset in the argument.
     * An empty type list returns false.
     */
    public final boolean isMoreRestrictiveFor(ConsentState consentState, zzah... types) {
        for (zzah type : types) {
            Boolean bool = (Boolean) this.states.get(type);
            Boolean bool2 = (Boolean) consentState.states.get(type);
            if (bool == Boolean.FALSE && bool2 != Boolean.FALSE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unset counts as allowed; only an explicit FALSE denies.
     */
    public final boolean isAllowed(zzah type) {
        Boolean bool = (Boolean) this.states.get(type);
        if (bool == null || bool.booleanValue()) {
            return true;
        }
        return false;
    }

    /**
     * Checks only the types that have a key in this map, so a type with no key here never makes
     * this state more restrictive.
     */
    public final boolean isMoreRestrictiveThan(ConsentState consentState) {
        return isMoreRestrictiveFor(consentState, this.states.keySet().toArray(new zzah[0]));
    }

    /**
     * Writes "G1" and then one character for each of the first two zzc entries ('1' granted, '0'
     * denied, '-' unset), in the layout fromString reads back.
     */
    public final java.lang.String toConsentString() {
        java.lang.StringBuilder stringBuilder = new java.lang.StringBuilder("G1");
        zzah[] types = zzah.zzc;
        int length = types.length;
        for (int i = 0; i < 2; i++) {
            zzah type = types[i];
            Boolean bool = (Boolean) this.states.get(type);
            stringBuilder.append(bool == null ? '-' : bool.booleanValue() ? '1' : '0');
        }
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ConsentState)) {
            return false;
        }
        ConsentState consentState = (ConsentState) obj;
        for (zzah type : zzah.values()) {
            if (encode((Boolean) this.states.get(type)) != encode((Boolean) consentState.states.get(type))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts at 17 and folds in each type's encode value with factor 31, in zzah.values()
        // order. If values() held two types, granted then denied, this gives (17*31+1)*31+2 =
        // 16370.
        int i = 17;
        for (zzah type : zzah.values()) {
            i = (i * 31) + encode((Boolean) this.states.get(type));
        }
        return i;
    }

    @Override
    public final java.lang.String toString() {
        java.lang.StringBuilder stringBuilder = new java.lang.StringBuilder("settings: ");
        zzah[] values = zzah.values();
        int length = values.length;
        for (int i = 0; i < length; i++) {
            zzah type = values[i];
            // The separator goes before every entry except the first.
            if (i != 0) {
                stringBuilder.append(", ");
            }
            stringBuilder.append(type.name());
            stringBuilder.append("=");
            Boolean bool = (Boolean) this.states.get(type);
            if (bool == null) {
                stringBuilder.append("uninitialized");
            } else {
                stringBuilder.append(true != bool.booleanValue() ? "denied" : "granted");
            }
        }
        return stringBuilder.toString();
    }
}
