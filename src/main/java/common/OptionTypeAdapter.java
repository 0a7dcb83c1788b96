/*
 * Serialises and deserialises OrderItemResult.Option objects for Gson without reflection. Field
 * names are not written out in this code: write asks the NameWriter to emit the name for a numeric
 * id, and read asks the NameReader to turn each incoming name into a numeric id that picks a
 * switch branch. The ids used when writing differ from those matched when reading, so each
 * direction's name mapping lives in its own helper. Nested values, the default list and the unit
 * price, go through adapters obtained from the shared Gson instance.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.OrderItemResult;

import java.io.IOException;
import java.util.ArrayList;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;
import o.AdapterResolver;

public final class OptionTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    /**
     * gson supplies the nested adapters, fieldNames maps JSON names to ids during read, and
     * fieldWriter emits a JSON name for an id during write.
     */
    private Gson gson;
    private NameReader fieldNames;
    private NameWriter fieldWriter;

    public OptionTypeAdapter(Gson gson, NameReader fieldNames, NameWriter fieldWriter) {
        this.gson = gson;
        this.fieldNames = fieldNames;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null Option is written as JSON null rather than as an empty object, which mirrors read
        // returning null for a JSON null token.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        OrderItemResult.Option option = (OrderItemResult.Option) obj;
        Gson gson = this.gson;
        NameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // String fields are written only when non-null, so a missing string is left out of the
        // object instead of being written as null.
        if (option.categoryId != null) {
            fieldWriter.writeName(jsonWriter, 299);
            jsonWriter.value(option.categoryId);
        }
        // The two range counters are cast to long and always written, even when zero.
        fieldWriter.writeName(jsonWriter, 188);
        jsonWriter.value((long) option.currentDataRnage);
        fieldWriter.writeName(jsonWriter, 410);
        jsonWriter.value((long) option.currentDataRnageFree);
        if (option.dataRagneFrom != null) {
            fieldWriter.writeName(jsonWriter, 459);
            jsonWriter.value(option.dataRagneFrom);
        }
        if (option.dataRagneTo != null) {
            fieldWriter.writeName(jsonWriter, 207);
            jsonWriter.value(option.dataRagneTo);
        }
        if (option.dataType != null) {
            fieldWriter.writeName(jsonWriter, 289);
            jsonWriter.value(option.dataType);
        }
        if (option.defaultList != null) {
            fieldWriter.writeName(jsonWriter, 7);
            DefaultListType listType = new DefaultListType();
            ArrayList<OrderItemResult.DefaultList> defaultList = option.defaultList;
            // Resolves an adapter for DefaultListType and the list value, then writes the whole
            // list with it.
            AdapterResolver.resolve(gson, listType, defaultList).write(jsonWriter, defaultList);
        }
        // displayPrice, hasDefault and the three is-flags are always written with no null check,
        // unlike the string fields.
        fieldWriter.writeName(jsonWriter, 509);
        jsonWriter.value(option.displayPrice);
        fieldWriter.writeName(jsonWriter, 455);
        jsonWriter.value(option.hasDefault);
        if (option.id != null) {
            fieldWriter.writeName(jsonWriter, 372);
            jsonWriter.value(option.id);
        }
        fieldWriter.writeName(jsonWriter, 355);
        jsonWriter.value(option.isCustomSelected);
        fieldWriter.writeName(jsonWriter, 429);
        jsonWriter.value(option.isDefault);
        fieldWriter.writeName(jsonWriter, 315);
        jsonWriter.value(option.isDisplayOnly);
        if (option.itemCode != null) {
            fieldWriter.writeName(jsonWriter, 16);
            jsonWriter.value(option.itemCode);
        }
        if (option.name != null) {
            fieldWriter.writeName(jsonWriter, 526);
            jsonWriter.value(option.name);
        }
        if (option.unitName != null) {
            fieldWriter.writeName(jsonWriter, 565);
            jsonWriter.value(option.unitName);
        }
        fieldWriter.writeName(jsonWriter, 366);
        // unitPrice is always written, through an adapter resolved for the primitive double type
        // and the current value.
        Class<java.lang.Double> cls = java.lang.Double.TYPE;
        java.lang.Double d = option.unitPrice;
        AdapterResolver.resolve(gson, cls, d).write(jsonWriter, d);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        boolean hasValue;
        // A JSON null becomes a null Option. The token is consumed so the reader ends up
        // positioned after it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Option is an inner class, so a new enclosing OrderItemResult has to be created to build
        // it.
        OrderItemResult.Option option = new OrderItemResult().new Option();
        Gson gson = this.gson;
        NameReader fieldNames = this.fieldNames;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // hasValue is taken before any branch consumes the value, because the branches and the
            // nextNull call below depend on whether the pending token is JSON null.
            int fieldId = fieldNames.readName(jsonReader);
            if (jsonReader.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            // A branch that consumes a value uses continue to move on to the next name. A null
            // value breaks out of the switch to the nextNull call, which consumes the null token.
            // Unknown ids skip their value.
            switch (fieldId) {
                case 11:
                    if (hasValue) {
                        // String fields also accept a JSON boolean and store its text, for example
                        // "true". Numbers and strings are both read through nextString.
                        option.name = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        // A null explicitly clears the string field. The null token itself is
                        // consumed by nextNull after the switch.
                        option.name = null;
                        break;
                    }
                case 101:
                    if (hasValue) {
                        // Reads through Gson's Double adapter and unboxes the result. A JSON null
                        // leaves unitPrice at the value the new Option started with.
                        option.unitPrice = gson.getAdapter(java.lang.Double.class).read(jsonReader).doubleValue();
                        continue;
                    } else {
                        break;
                    }
                case 213:
                    if (hasValue) {
                        // Boolean fields are read through Gson's Boolean adapter. A JSON null
                        // leaves the field as the new Option set it.
                        option.isDefault = gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    } else {
                        break;
                    }
                case 237:
                    if (hasValue) {
                        option.dataRagneTo = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        option.dataRagneTo = null;
                        break;
                    }
                case 253:
                    if (hasValue) {
                        option.itemCode = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        option.itemCode = null;
                        break;
                    }
                case 286:
                    if (hasValue) {
                        option.isCustomSelected = gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    } else {
                        break;
                    }
                case 349:
                    if (hasValue) {
                        option.dataType = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        option.dataType = null;
                        break;
                    }
                case 401:
                    if (!hasValue) {
                        break;
                    } else {
                        try {
                            // nextInt accepts an integer number or a numeric string. A
                            // NumberFormatException, for example from the string "1.5x", is
                            // rethrown as JsonSyntaxException, so callers see a single Gson parse
                            // error type.
                            option.currentDataRnage = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                case 418:
                    if (!hasValue) {
                        break;
                    } else {
                        try {
                            option.currentDataRnageFree = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                case 438:
                    if (hasValue) {
                        option.id = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        option.id = null;
                        break;
                    }
                case 471:
                    if (hasValue) {
                        // Reads the list with the adapter Gson returns for DefaultListType. A JSON
                        // null instead clears defaultList.
                        option.defaultList = (ArrayList) gson.getAdapter(new DefaultListType()).read(jsonReader);
                        continue;
                    } else {
                        option.defaultList = null;
                        break;
                    }
                case 475:
                    if (hasValue) {
                        option.displayPrice = gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    } else {
                        break;
                    }
                case 518:
                    if (hasValue) {
                        option.isDisplayOnly = gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    } else {
                        break;
                    }
                case 523:
                    if (hasValue) {
                        option.dataRagneFrom = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        option.dataRagneFrom = null;
                        break;
                    }
                case 532:
                    if (hasValue) {
                        option.hasDefault = gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    } else {
                        break;
                    }
                case 535:
                    if (hasValue) {
                        option.unitName = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        option.unitName = null;
                        break;
                    }
                case 560:
                    if (hasValue) {
                        option.categoryId = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        option.categoryId = null;
                        break;
                    }
                default:
                    // A name that maps to no known id has its whole value skipped, including any
                    // nested object or array.
                    jsonReader.skipValue();
                    continue;
            }
            // This point is reached only through a break from a null branch, so the pending token
            // here is always JSON null.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return option;
    }
}
