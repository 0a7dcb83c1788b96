package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.LegacyCardResult.LegacyCard;

import java.io.IOException;

public final class BuildConfig extends TypeAdapter implements GeneratedTypeAdapter {
    private NameReader nameReader;
    private Gson gson;
    private NameWriter nameWriter;

    public BuildConfig(Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }

        LegacyCard cardSelected = (LegacyCard) value;
        Gson gson = this.gson;
        NameWriter helper = nameWriter;
        jsonWriter.beginObject();
        helper.writeName(jsonWriter, 222);
        AdapterResolver.resolve(gson, double.class, (java.lang.Double) (cardSelected.balance)).write(jsonWriter, (java.lang.Double) (cardSelected.balance));
        // A card is never its own number, so the number is always written, even when null
        if ((Object) cardSelected != cardSelected.cardNumber) {
            helper.writeName(jsonWriter, 468);
            jsonWriter.value(cardSelected.cardNumber);
        }

        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }

        LegacyCard cardSelected = new com.jaldara.revamp.net.result.LegacyCardResult().new LegacyCard();
        Gson gson = this.gson;
        NameReader nameReader = this.nameReader;

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int nextId = nameReader.readName(jsonReader);
            boolean readNull = true;

            if (jsonReader.peek() == JsonToken.NULL) {
                readNull = false;
            }

            switch (nextId) {
                case 130:

                    if (readNull) {
                        cardSelected.balance = gson.getAdapter(java.lang.Double.class).read(jsonReader).doubleValue();
                        break;
                    }

                    jsonReader.nextNull();

                    break;

                case 515:
                    if (readNull) {
                        cardSelected.cardNumber = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    }

                    cardSelected.cardNumber = null;
                    jsonReader.nextNull();
                    break;

                default:
                    jsonReader.skipValue();
                    break;
            }
        }

        jsonReader.endObject();

        return cardSelected;
    }
}
