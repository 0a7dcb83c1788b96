/*
 * Serializes and deserializes a reload result together with the fields that ApiResult handles,
 * using Gson streaming and integer field ids from NameWriter and NameReader. Writing emits the
 * result first and then the base fields. Reading sends every id except 3 to readBaseField.
 */
package app;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.jaldara.revamp.net.result.CreditCardReloadResult;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.ApiResult;
import o.AdapterResolver;

public class CreditCardReloadBase extends ApiResult {

    public CreditCardReloadResult reloadResult;

    public final void write(com.google.gson.Gson gson, com.google.gson.stream.JsonWriter writer,
            NameWriter changedWriter) throws IOException {
        writer.beginObject();
        if ((Object) this != reloadResult) {
            changedWriter.writeName(writer, 125);
            AdapterResolver.resolve(gson, CreditCardReloadResult.class, reloadResult).write(writer, reloadResult);
        }
        writeBaseFields(gson, writer, changedWriter);
        writer.endObject();
    }

    public final void read(com.google.gson.Gson gson, JsonReader jsonReader, NameReader changedReader)
            throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // On read the reload result is id 3, even though write names it with 125.
            int fieldId = changedReader.readName(jsonReader);
            boolean present = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 3) {
                readBaseField(gson, jsonReader, fieldId);
                continue;
            }
            // A JSON null clears the field, and the null still has to be consumed with nextNull so
            // the reader can move on to the next name.
            if (present) {
                reloadResult = gson.getAdapter(CreditCardReloadResult.class)
                        .read(jsonReader);
                continue;
            }
            reloadResult = null;
            jsonReader.nextNull();
        }
        jsonReader.endObject();
    }
}
