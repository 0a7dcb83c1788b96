/*
 * JSON mapping for a result object that holds one GiftPaymentCardResult card plus the fields
 * inherited from ApiResult. write emits the card and then the base fields inside a single object.
 * read sends each member id either to the card or to readBaseField.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GiftPaymentCardTypeAdapter extends ApiResult
{
    public com.jaldara.revamp.net.result.GiftPaymentCardResult card;
    
    public final void write(final Gson gson, final JsonWriter jsonWriter, final NameWriter idWriter) throws IOException {
        jsonWriter.beginObject();
        if ((Object) this != this.card) {
            idWriter.writeName(jsonWriter, 163);
            AdapterResolver.resolve(gson, com.jaldara.revamp.net.result.GiftPaymentCardResult.class, this.card).write(jsonWriter, this.card);
        }
        this.writeBaseFields(gson, jsonWriter, idWriter);
        jsonWriter.endObject();
    }
    
    public final void read(final Gson gson, final JsonReader jsonReader, final NameReader idReader) throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final int fieldId = idReader.readName(jsonReader);
            final boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // Only the card is handled here; other ids go to the inherited fields.
            switch (fieldId) {
                default: {
                    this.readBaseField(gson, jsonReader, fieldId);
                    continue;
                }
                case 266: {
                    if (notNull) {
                        this.card = gson.getAdapter(com.jaldara.revamp.net.result.GiftPaymentCardResult.class).read(jsonReader);
                        continue;
                    }
                    break;
                }
            }
            // Only a null card value reaches this line: the card is cleared and the null token is
            // consumed. Null values of base fields are left to readBaseField, because the default
            // case continues past this point.
            this.card = null;
            jsonReader.nextNull();
        }
        jsonReader.endObject();
    }
}
