/*
 * Converts a card balance response, a message string plus a nested CardBalanceResult, to and from
 * JSON by hand with Gson's streaming JsonWriter and JsonReader. Field names are written and read
 * as numeric ids through NameWriter and NameReader. Fields inherited from ApiResult are written by
 * writeBaseFields, and any id not handled on read goes to readBaseField.
 */
package app;

import o.ApiResult;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.CardBalanceResult;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.AdapterResolver;

public class CardBalanceBody extends ApiResult {

    public java.lang.String message;
    public CardBalanceResult cardBalance;

    public final void write(Gson gson, JsonWriter jsonWriter, NameWriter resource) throws IOException {
        jsonWriter.beginObject();
        // Always true, so every field is written, null or not
        if ((Object) this != message) {
            resource.writeName(jsonWriter, 468);
            jsonWriter.value(message);
        }
        if ((Object) this != cardBalance) {
            resource.writeName(jsonWriter, 110);
            // The nested balance is written by whatever adapter AdapterResolver picks for the
            // class and this value.
            AdapterResolver.resolve(gson, CardBalanceResult.class, cardBalance).write(jsonWriter, cardBalance);
        }
        writeBaseFields(gson, jsonWriter, resource);
        jsonWriter.endObject();
    }

    public final void read(Gson gson, JsonReader jsonReader, NameReader readable) throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = readable.readName(jsonReader);
            // The null check is taken before the value is consumed, so a null token can be skipped
            // with nextNull and the field cleared.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 290) {
                if (fieldId != 515) {
                    // Ids other than 290 and 515 are left to readBaseField.
                    readBaseField(gson, jsonReader, fieldId);
                } else if (notNull) {
                    JsonToken peek = jsonReader.peek();
                    java.lang.String str;
                    // A boolean token is stored as the text "true" or "false", and every other
                    // token is read with nextString.
                    if (peek != JsonToken.BOOLEAN) {
                        str = jsonReader.nextString();
                    } else {
                        str = Boolean.toString(jsonReader.nextBoolean());
                    }
                    message = str;
                } else {
                    message = null;
                    jsonReader.nextNull();
                }
            } else if (notNull) {
                cardBalance = gson.getAdapter(CardBalanceResult.class).read(jsonReader);
            } else {
                cardBalance = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
    }
}
