/*
 * Converts a card balance object to and from JSON with Gson's streaming API. Field names are
 * written and read as numeric ids through the injected name writer and name reader, not as literal
 * strings. Writing emits the balance through an adapter resolved from the Gson instance, then the
 * currency. Reading walks the object's keys, maps each one to an id and fills a new instance,
 * skipping keys it does not handle.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.CardBalanceResult;

import java.io.IOException;

public final class CardBalanceTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader fieldIndex;
    private NameWriter fieldWriter;

    public CardBalanceTypeAdapter(com.google.gson.Gson gson, NameReader fieldIndexReader, NameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndex = fieldIndexReader;
        this.fieldWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object cardBalance) throws IOException {
        // A null balance is written as JSON null rather than as an empty object, matching the null
        // check in read.
        if (cardBalance == null) {
            jsonWriter.nullValue();
            return;
        }
        CardBalanceResult.CardBalance cardBalance2 = (CardBalanceResult.CardBalance) cardBalance;
        com.google.gson.Gson gson2 = this.gson;
        NameWriter fieldNameWriter = this.fieldWriter;
        jsonWriter.beginObject();
        fieldNameWriter.writeName(jsonWriter, 222);
        // The balance goes through the adapter the resolver returns for the double type and this
        // value, not through a direct value call on the writer.
        AdapterResolver.resolve(gson2, double.class, cardBalance2.balance).write(jsonWriter, cardBalance2.balance);
        if ((Object) cardBalance2 != cardBalance2.currency) {
            fieldNameWriter.writeName(jsonWriter, 11);
            jsonWriter.value(cardBalance2.currency);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        JsonReader jsonReader2 = jsonReader;
        // A JSON null for the whole object yields null, and skipValue consumes the token so the
        // enclosing reader stays in step.
        if (jsonReader2.peek() == JsonToken.NULL) {
            jsonReader2.skipValue();
            return null;
        }
        // CardBalance is an inner class, so a throwaway outer instance is created only to
        // construct it.
        CardBalanceResult.CardBalance cardBalance = new CardBalanceResult().new CardBalance();
        com.google.gson.Gson gson2 = this.gson;
        NameReader fieldIndexReader = this.fieldIndex;
        jsonReader2.beginObject();
        while (jsonReader2.hasNext()) {
            int readFieldId = fieldIndexReader.readName(jsonReader2);
            // Checked once per key, before the switch, so each branch knows whether the value is
            // JSON null.
            boolean z = jsonReader2.peek() != JsonToken.NULL;
            switch (readFieldId) {
                case 6:
	                	if(z) {
	                		// A boolean value is kept as its text, so true becomes the string
	                		// "true"; every other token goes through nextString.
	                		cardBalance.currency = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
		                } else {
		                	cardBalance.currency = null;
		                	jsonReader2.nextNull();
		                }
	                	break;
                case 130:
                    if (z) {
                        // Read as a boxed Double through Gson and then unboxed; a null value is
                        // consumed and leaves balance as the constructor set it.
                        cardBalance.balance = gson.getAdapter(java.lang.Double.class).read(jsonReader2).doubleValue();
                        break;
                    }
                    jsonReader2.nextNull();
                    break;
                default:
                    // Any id other than 6 or 130 has its whole value skipped, so the keys after it
                    // still parse.
                    jsonReader2.skipValue();
                    break;
            }
        }
        jsonReader2.endObject();
        return cardBalance;
    }
}
