/*
 * Converts the data object of a credit card list result to and from JSON with Gson streaming.
 * Field names are looked up through numeric ids rather than written as literal strings. write
 * emits an object that holds the card list only when the list is non-null. read rebuilds the
 * object and hands the list to the adapter Gson returns for the list type token.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.CreditCardListResult;

import java.io.IOException;
import java.util.ArrayList;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;
import o.AdapterResolver;

public final class CreditCardListDataAdapter extends TypeAdapter<CreditCardListResult.CreditCardListData> implements GeneratedTypeAdapter {
    /**
     * Set once at construction and reused by every read and write call.
     */
    private Gson gson;
    private NameReader fieldNameResolver;
    private NameWriter fieldNameWriter;

    public CreditCardListDataAdapter(Gson gson, NameReader fieldNameResolver, NameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameResolver = fieldNameResolver;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, CreditCardListResult.CreditCardListData creditCardListData) throws IOException {
        if (creditCardListData == null) {
            jsonWriter.nullValue();
            return;
        }
        CreditCardListResult.CreditCardListData data = creditCardListData;
        Gson gson = this.gson;
        NameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        if (data.creditCards != null) {
            // NameWriter resolves name id 217. A null list writes no key at all, so the output is
            // an empty object.
            fieldNameWriter.writeName(jsonWriter, 217);
            CreditCardListTypeToken creditCardListTypeToken = new CreditCardListTypeToken();
            ArrayList<CreditCardListResult.CreditCard> creditCards = data.creditCards;
            AdapterResolver.resolve(gson, creditCardListTypeToken, creditCards).write(jsonWriter, creditCards);
        }
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final CreditCardListResult.CreditCardListData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // The data class is an inner class, so a new outer CreditCardListResult instance is
        // created just to construct it.
        CreditCardListResult.CreditCardListData creditCardListData = new CreditCardListResult().new CreditCardListData();
        Gson gson = this.gson;
        NameReader fieldNameResolver = this.fieldNameResolver;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = fieldNameResolver.readName(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Any id other than 114 is skipped whole, even when its value is null, which is why
            // continue passes over the nextNull step below.
            if (fieldId != 114) {
                jsonReader.skipValue();
                continue;
            } else if (hasValue) {
                creditCardListData.creditCards = (ArrayList) gson.getAdapter(new CreditCardListTypeToken()).read(jsonReader);
            } else {
                creditCardListData.creditCards = null;
            }
            // A JSON null for the list is not read by the branches above, so it must be consumed
            // here or the next readName would find it instead of a name.
            if (!hasValue) {
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return creditCardListData;
    }
}
