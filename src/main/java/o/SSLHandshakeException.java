/*
 * Adds one CreditCardToAccountResult field to ApiResult, together with the JSON code for it. Both
 * cancel overloads work inside a single object and leave the inherited fields to ApiResult's
 * writeBaseFields and readBaseField. On reading, id 541 fills the result, and every other id goes
 * to readBaseField.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public class SSLHandshakeException extends ApiResult {
    /**
     * Reading sets this to null when the JSON holds an explicit null.
     */
    public com.jaldara.revamp.net.result.CreditCardToAccountResult result;

    /**
     * Writes one object: the CreditCardToAccountResult field first, after writing name 413 through
     * resource.writeName, then the remaining fields through writeBaseFields.
     */
    public final void cancel(com.google.gson.Gson gson, com.google.gson.stream.JsonWriter jsonWriter, NameWriter resource) throws IOException {
        jsonWriter.beginObject();
        if ((Object) this != this.result) {
            resource.writeName(jsonWriter, 413);
            Class<com.jaldara.revamp.net.result.CreditCardToAccountResult> cls = com.jaldara.revamp.net.result.CreditCardToAccountResult.class;
            com.jaldara.revamp.net.result.CreditCardToAccountResult creditCardToAccountResult = this.result;
            AdapterResolver.resolve(gson, cls, creditCardToAccountResult).write(jsonWriter, creditCardToAccountResult);
        }
        writeBaseFields(gson, jsonWriter, resource);
        jsonWriter.endObject();
    }

    public final void cancel(com.google.gson.Gson gson, JsonReader jsonReader, NameReader nameReader) throws IOException {
        // The reader must sit at an object start; a top-level JSON null is not handled here.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int drawableState = nameReader.readName(jsonReader);
            // Sampled before the value is consumed so a null can be taken with nextNull.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (drawableState != 541) {
                readBaseField(gson, jsonReader, drawableState);
            } else if (hasValue) {
                this.result = gson.getAdapter(com.jaldara.revamp.net.result.CreditCardToAccountResult.class).read(jsonReader);
            } else {
                this.result = null;
                // Consuming the null keeps the loop aligned on the next name.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
    }
}
