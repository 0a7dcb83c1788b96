/*
 * Converts values into setSubtitleTextColor trees in two ways. fromObject maps plain Java values
 * (null, String, Double, Long, Integer, Boolean, Map, List), and fromEntity maps JsonEntity
 * records by their type code. Both recurse into containers, so a nested Map or List, or an entity
 * with children, becomes a tree built bottom-up. Any of the three accepted boxed number kinds ends
 * up as a LazilyParsedNumber over a double. Unsupported input throws IllegalArgumentException
 * rather than being skipped.
 */
package o;

import java.util.List;
import java.util.Map;

public final class JsonConverter {
    public static setSubtitleTextColor fromObject(Object obj) {
        if (obj == null) {
            return setSubtitleTextColor.ParameterHandlerBody;
        }
        if (obj instanceof java.lang.String) {
            return new getWindowSystemUiVisibility((java.lang.String) obj);
        }
        if (obj instanceof java.lang.Double) {
            return new LazilyParsedNumber((java.lang.Double) obj);
        }
        // Long and Integer are widened to double here; a Long beyond 2^53 loses precision, e.g.
        // 9007199254740993L becomes 9007199254740992.0.
        if (obj instanceof Long) {
            return new LazilyParsedNumber(((Long) obj).doubleValue());
        }
        if (obj instanceof java.lang.Integer) {
            return new LazilyParsedNumber(((java.lang.Integer) obj).doubleValue());
        }
        if (obj instanceof Boolean) {
            return new AndroidPlatformCompanion((Boolean) obj);
        }
        if (obj instanceof Map) {
            NestedValueMap nestedValueMap = new NestedValueMap();
            Map map = (Map) obj;
            for (Object key : map.keySet()) {
                // The value is converted before the null-key check, so an entry with a null key
                // still has its value converted, and may throw, even though the entry is then
                // dropped.
                setSubtitleTextColor value = fromObject(map.get(key));
                if (key != null) {
                    // Non-string keys are named by toString(), e.g. Integer key 1 becomes "1", so
                    // two keys with equal strings reach nestedValueMap.ArrayList under the same
                    // name.
                    if (!(key instanceof java.lang.String)) {
                        key = key.toString();
                    }
                    nestedValueMap.ArrayList((java.lang.String) key, value);
                }
            }
            return nestedValueMap;
        } else if (obj instanceof List) {
            nElementCreate2 listValue = new nElementCreate2();
            for (Object item : (List) obj) {
                setSubtitleTextColor itemValue = fromObject(item);
                // Items are added in list order; a null item becomes the null constant through the
                // first branch.
                listValue.dispatchDisplayHint(listValue.cancel(), itemValue);
            }
            return listValue;
        } else {
            // Any other type, such as Float, Short, an array or a Set, is rejected here.
            throw new java.lang.IllegalArgumentException("Invalid value type");
        }
    }

    public static setSubtitleTextColor fromEntity(JsonEntity jsonEntity) {
        if (jsonEntity == null) {
            return setSubtitleTextColor.NULL_ENTITY;
        }
        // Shifting by one maps getTypeCode() values 2 to 5 onto the branches below: 2 is string, 3
        // number, 4 boolean and 5 children. A code of 1, or any code above 5, reaches the
        // IllegalArgumentException.
        int typeCode = jsonEntity.getTypeCode() - 1;
        if (typeCode != 1) {
            if (typeCode != 2) {
                if (typeCode != 3) {
                    if (typeCode == 4) {
                        List<JsonEntity> children = jsonEntity.getChildren();
                        List arrayList = new java.util.ArrayList<>();
                        for (JsonEntity child : children) {
                            arrayList.add(fromEntity(child));
                        }
                        // The entity's type string travels with the converted children into
                        // JsonTreeWriter.
                        java.lang.String type = jsonEntity.getType();
                        return new JsonTreeWriter(type, arrayList);
                    }
                    throw new java.lang.IllegalArgumentException("Unknown type found. Cannot convert entity");
                } else if (jsonEntity.hasBoolean()) {
                    return new AndroidPlatformCompanion(Boolean.valueOf(jsonEntity.getBooleanValue()));
                } else {
                    // A boolean entity without its presence flag still yields a value, wrapping
                    // null rather than false; the number case below does the same.
                    return new AndroidPlatformCompanion(null);
                }
            } else if (jsonEntity.hasNumber()) {
                return new LazilyParsedNumber(java.lang.Double.valueOf(jsonEntity.getNumberValue()));
            } else {
                return new LazilyParsedNumber(null);
            }
        } else if (jsonEntity.hasName()) {
            return new getWindowSystemUiVisibility(jsonEntity.getName());
        } else {
            // A string entity with no name set maps to a shared constant instead of wrapping its
            // name.
            return setSubtitleTextColor.readMessageFrame;
        }
    }
}
