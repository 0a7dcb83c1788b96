/*
 * Gson type adapter for credit-card-to-account results that leaves field handling to the result
 * object: write emits JSON null for a null value and otherwise calls writeJson with the Gson
 * instance and name writer, while read turns a JSON null into null and otherwise fills a new
 * result through readJson with the name reader.
 */
package app;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.jaldara.revamp.net.result.CreditCardToAccountResult;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;

public final class CreditCardToAccountResultAdapter extends com.google.gson.TypeAdapter
        implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader idReader;
    private NameWriter idWriter;


    public CreditCardToAccountResultAdapter(com.google.gson.Gson gson, NameReader idReader,
                                            NameWriter idWriter) {
        this.gson = gson;
        this.idReader = idReader;
        this.idWriter = idWriter;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter out,
                            Object typeObject) throws IOException {
        if (typeObject == null) {
            out.nullValue();
            return;
        }
        CreditCardToAccountResult typeRobject = (CreditCardToAccountResult) typeObject;
        typeRobject.writeJson(gson, out, idWriter);
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // Skipping consumes the null token, leaving the reader at the next value.
            in.skipValue();
            return null;
        }
        CreditCardToAccountResult object = new CreditCardToAccountResult();
        CreditCardToAccountResult itemAlias = object;
        itemAlias.readJson(gson, in, idReader);
        return object;
    }
}
