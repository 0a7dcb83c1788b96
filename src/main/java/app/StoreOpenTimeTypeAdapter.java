/*
 * Maps StoreOpenTimeObject, which has a title and a description string, to and from a JSON object
 * for Gson. Names travel as integer ids through NameWriter and NameReader. Writing uses 214 for
 * description and 70 for title, while reading expects 382 for title and 545 for description and
 * skips any other name. Both fields are read the same way, with booleans turned into text.
 */
package app;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject.StoreOpenTimeObject;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;

public final class StoreOpenTimeTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter
{
    private com.google.gson.Gson gson;
    private NameReader fieldIds;
    private NameWriter nameWriter;

    public StoreOpenTimeTypeAdapter(final com.google.gson.Gson gson, final NameReader nameReader, final NameWriter nameWriter) {
        this.gson = gson;
        this.fieldIds = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(final com.google.gson.stream.JsonWriter jsonWriter, final Object o) throws IOException {
        // A null object is written as a bare JSON null, with no surrounding braces.
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }
        final StoreOpenTimeObject storeOpenTimeObject = (StoreOpenTimeObject)o;
        final NameWriter writerHelper = this.nameWriter;
        jsonWriter.beginObject();
        // always true, so the fields are written even when they are null
        if ((Object)storeOpenTimeObject != storeOpenTimeObject.description) {
            writerHelper.writeName(jsonWriter, 214);
            jsonWriter.value(storeOpenTimeObject.description);
        }
        if ((Object)storeOpenTimeObject != storeOpenTimeObject.title) {
            writerHelper.writeName(jsonWriter, 70);
            jsonWriter.value(storeOpenTimeObject.title);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        // A JSON null gives a null result; skipValue consumes the null token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // The object is an inner class two levels deep, so each read builds new StoreInfoResult
        // and StoreInfoObject instances only to enclose it.
        final StoreOpenTimeObject storeOpenTimeObject = new com.jaldara.revamp.net.result.StoreInfoResult().new StoreInfoObject().new StoreOpenTimeObject();
        final NameReader fieldIds = this.fieldIds;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final int fieldId = fieldIds.readName(jsonReader);
            // Peeked once after the name, before any branch consumes the value.
            final boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 382) {
                if (fieldId != 545) {
                    // An unknown name is skipped together with its whole value.
                    jsonReader.skipValue();
                }
                else if (notNull) {
                    String description;
                    // A boolean token becomes "true" or "false". Other tokens go through
                    // nextString, which turns a number such as 9 into "9" and throws for an object
                    // or array.
                    if (jsonReader.peek() != JsonToken.BOOLEAN) {
                        description = jsonReader.nextString();
                    }
                    else {
                        description = Boolean.toString(jsonReader.nextBoolean());
                    }
                    storeOpenTimeObject.description = description;
                }
                else {
                    storeOpenTimeObject.description = null;
                    // nextNull consumes the null so the next readName starts on a name.
                    jsonReader.nextNull();
                }
            }
            else if (notNull) {
                String title;
                // Same conversion as for description: true is stored as "true", and a number keeps
                // its textual form.
                if (jsonReader.peek() != JsonToken.BOOLEAN) {
                    title = jsonReader.nextString();
                }
                else {
                    title = Boolean.toString(jsonReader.nextBoolean());
                }
                storeOpenTimeObject.title = title;
            }
            else {
                storeOpenTimeObject.title = null;
                // The null token must still be consumed to keep the reader aligned for the next
                // field.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return storeOpenTimeObject;
    }
}
