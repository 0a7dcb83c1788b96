/*
 * Reads and writes an API result that carries one CardBindingUpdateResult alongside the fields
 * inherited from ApiResult. writeJson emits this field first, then the base fields. readJson turns
 * each JSON name into a numeric id through the NameReader and sends every id except the one for
 * this field to readBaseField, so unknown names never reach this class.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.CardBindingUpdateResult;

import java.io.IOException;

public class CardBindingTypeAdapter extends ApiResult {


    /**
     * Holds the decoded card-binding result; it stays null when the field is absent or is sent as
     * a JSON null.
     */
    private CardBindingUpdateResult cardBindingUpdateResult;

    public final void writeJson(Gson gson, JsonWriter writer, NameWriter resource)
        throws IOException {
        writer.beginObject();
        // always true, so the field is written even when it is null
        if ((Object) this != cardBindingUpdateResult) {
            // Writing and reading use different numberings: this field is written under name id
            // 339 but recognised as id 17 when read.
            resource.writeName(writer, 339);
            AdapterResolver
                .resolve(gson, CardBindingUpdateResult.class, cardBindingUpdateResult)
                .write(writer, cardBindingUpdateResult);
        }
        writeBaseFields(gson, writer, resource);
        writer.endObject();
    }

    public final void readJson(Gson gson, JsonReader reader, NameReader changed) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int r = changed.readName(reader);
            // The token is peeked before dispatch so that an explicit JSON null can be consumed
            // with nextNull instead of being handed to the adapter.
            boolean notNull = reader.peek() != JsonToken.NULL;
            // Only id 17 fills cardBindingUpdateResult. Every other id, unknown ones included,
            // goes to the inherited readBaseField.
            if (r != 17) {
                readBaseField(gson, reader, r);
                continue;
            }
            if (notNull) {
                cardBindingUpdateResult = gson
                    .getAdapter(CardBindingUpdateResult.class).read(reader);
            } else {
                cardBindingUpdateResult = null;
                reader.nextNull();
            }
        }
        reader.endObject();
    }
}
