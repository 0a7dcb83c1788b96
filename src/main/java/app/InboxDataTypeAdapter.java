/*
 * Serializes and deserializes InboxData as a JSON object that holds an inbox list and a start id.
 * Names are written and read as integer ids through NameWriter and NameReader. The write side uses
 * 412 and 285, while the read side recognises 403 and 503 and skips any other name. The list goes
 * through Gson adapters built from InboxListObjectListType, and startId is handled inline as a
 * string.
 */
package app;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.jaldara.revamp.net.result.InboxListResult.InboxData;
import com.jaldara.revamp.net.result.InboxListResult.InboxListObject;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;
import o.AdapterResolver;
import common.InboxListObjectListType;

public final class InboxDataTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter
{
    private com.google.gson.Gson gson;
    private NameReader fieldIds;
    private NameWriter nameWriter;

    public InboxDataTypeAdapter(final com.google.gson.Gson gson, final NameReader nameReader, final NameWriter nameWriter) {
        this.gson = gson;
        this.fieldIds = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(final com.google.gson.stream.JsonWriter jsonWriter, final Object o) throws IOException {
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }
        final InboxData inboxData = (InboxData)o;
        final com.google.gson.Gson gson = this.gson;
        final NameWriter writerHelper = this.nameWriter;
        jsonWriter.beginObject();
        // always true, so the fields are written even when they are null
        if ((Object)inboxData != inboxData.list) {
            // The list is written through an adapter chosen from InboxListObjectListType and the list's
            // runtime type. A null list is written as JSON null.
            writerHelper.writeName(jsonWriter, 412);
            final InboxListObjectListType typeToken = new InboxListObjectListType();
            final java.util.ArrayList<InboxListObject> list = inboxData.list;
            AdapterResolver.resolve(gson, typeToken, list).write(jsonWriter, list);
        }
        if ((Object)inboxData != inboxData.startId) {
            writerHelper.writeName(jsonWriter, 285);
            jsonWriter.value(inboxData.startId);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        // A JSON null gives a null InboxData; skipValue consumes the null token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // InboxData is an inner class, so each read builds a new InboxListResult only to serve as
        // its enclosing instance.
        final InboxData inboxData = new com.jaldara.revamp.net.result.InboxListResult().new InboxData();
        final com.google.gson.Gson gson = this.gson;
        final NameReader fieldIds = this.fieldIds;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final int fieldId = fieldIds.readName(jsonReader);
            // Peeked once after the name, so each branch knows whether the value is null before it
            // consumes anything.
            final boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 403) {
                if (fieldId != 503) {
                    // An unknown name is skipped together with its whole value, nested objects and
                    // arrays included.
                    jsonReader.skipValue();
                }
                else if (notNull) {
                    String startId;
                    // A boolean token becomes "true" or "false". Other tokens go through
                    // nextString, which turns a number such as 42 into "42" and throws for an
                    // object or array.
                    if (jsonReader.peek() != JsonToken.BOOLEAN) {
                        startId = jsonReader.nextString();
                    }
                    else {
                        startId = Boolean.toString(jsonReader.nextBoolean());
                    }
                    inboxData.startId = startId;
                }
                else {
                    inboxData.startId = null;
                    // nextNull consumes the null so the loop stays aligned on the next name.
                    jsonReader.nextNull();
                }
            }
            else if (notNull) {
                // A non-null list is read through the Gson adapter for InboxListObjectListType.
                inboxData.list = gson.getAdapter(new InboxListObjectListType()).read(jsonReader);
            }
            else {
                inboxData.list = null;
                // The null token must still be consumed here, or the next readName would land on a
                // value instead of a name.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return inboxData;
    }
}
