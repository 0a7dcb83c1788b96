/*
 * Converts OrderHistoryResult.FreeCustomization objects to and from JSON objects for Gson.
 * Property names are written and read as integer indexes through the injected NameWriter and
 * NameReader, not as literal strings. write emits id, name and then option, and hands option to an
 * adapter chosen by AdapterResolver. read fills a new instance one property at a time and consumes
 * each value exactly once, so the reader stays aligned on the next name. A top-level JSON null
 * maps to a null object in both directions.
 */
package app;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;
import o.AdapterResolver;

/**
 * The constructor sets the Gson instance used for nested option values, and the name reader and
 * writer, once; every write and read call shares them.
 */
public final class FreeCustomizationTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader fieldNameReader;
    private NameWriter fieldNameWriter;

    public FreeCustomizationTypeAdapter(com.google.gson.Gson gson, NameReader fieldNameReader, NameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // If Gson passes this adapter any other type, the cast throws ClassCastException.
        com.jaldara.revamp.net.result.OrderHistoryResult.FreeCustomization freeCustomization = (com.jaldara.revamp.net.result.OrderHistoryResult.FreeCustomization) obj;
        com.google.gson.Gson gson = this.gson;
        NameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        // reference checks against the customization itself, true for any field value
        if ((Object) freeCustomization != freeCustomization.id) {
            fieldNameWriter.writeName(jsonWriter, 372);
            jsonWriter.value(freeCustomization.id);
        }
        if ((Object) freeCustomization != freeCustomization.name) {
            fieldNameWriter.writeName(jsonWriter, 526);
            jsonWriter.value(freeCustomization.name);
        }
        if ((Object) freeCustomization != freeCustomization.option) {
            fieldNameWriter.writeName(jsonWriter, 220);
            com.jaldara.revamp.net.result.OrderHistoryResult.Option option = freeCustomization.option;
            // The option value, null or not, goes to whatever adapter AdapterResolver returns for
            // Option and this value, while read uses gson.getAdapter(Option.class) directly.
            AdapterResolver.resolve(gson, com.jaldara.revamp.net.result.OrderHistoryResult.Option.class, option).write(jsonWriter, option);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        com.jaldara.revamp.net.result.OrderHistoryResult.FreeCustomization freeCustomization = new com.jaldara.revamp.net.result.OrderHistoryResult.FreeCustomization();
        com.google.gson.Gson gson = this.gson;
        NameReader fieldNameReader = this.fieldNameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readName consumes the property name and returns its index. The reader's indexes (11
            // name, 104 option, 438 id) are not the ones write passes to the NameWriter (526, 372,
            // 220), so the two mappings have to be kept in step separately.
            int fieldIndex = fieldNameReader.readName(jsonReader);
            // Peeked once, before dispatch, so each branch knows whether to read a real value or
            // consume a null.
            boolean notNull = jsonReader.peek() != com.google.gson.stream.JsonToken.NULL;
            if (fieldIndex != 11) {
                if (fieldIndex != 104) {
                    if (fieldIndex != 438) {
                        // An unrecognized index skips the whole value, nested objects and arrays
                        // included, so extra properties do not break parsing.
                        jsonReader.skipValue();
                    } else if (notNull) {
                        com.google.gson.stream.JsonToken peek = jsonReader.peek();
                        com.google.gson.stream.JsonToken jsonToken = com.google.gson.stream.JsonToken.BOOLEAN;
                        // A JSON boolean becomes the text "true" or "false". Anything else goes
                        // through nextString, which also accepts numbers, so an id of 42 is stored
                        // as "42".
                        String str = peek != jsonToken ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        freeCustomization.id = str;
                    } else {
                        freeCustomization.id = null;
                        // nextNull consumes the null token; without it the next readName would
                        // land on a value instead of a name.
                        jsonReader.nextNull();
                    }
                } else if (notNull) {
                    freeCustomization.option = gson.getAdapter(com.jaldara.revamp.net.result.OrderHistoryResult.Option.class).read(jsonReader);
                } else {
                    freeCustomization.option = null;
                    jsonReader.nextNull();
                }
            } else if (notNull) {
                com.google.gson.stream.JsonToken peek2 = jsonReader.peek();
                com.google.gson.stream.JsonToken jsonToken2 = com.google.gson.stream.JsonToken.BOOLEAN;
                String str2 = peek2 != jsonToken2 ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                freeCustomization.name = str2;
            } else {
                freeCustomization.name = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return freeCustomization;
    }
}
