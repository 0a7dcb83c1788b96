/*
 * ApiResult subclass that adds a FoodResult field and its own streaming JSON write and read. The
 * food result is written under id 537 and read back on id 168, while every other field goes
 * through the base-class helpers inside the same object.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.FoodResult;

import java.io.IOException;

public class FoodResultHolder extends ApiResult {
    public FoodResult foodResult;

    public final void write(Gson gson, JsonWriter writer, NameWriter nameWriter) throws IOException {
        writer.beginObject();

        // Skipped only when foodResult is this same object; a null foodResult is still handed to
        // the resolved adapter.
        if ((Object) this != this.foodResult) {
            nameWriter.writeName(writer, 537);
            AdapterResolver.resolve(gson, FoodResult.class, this.foodResult).write(writer, this.foodResult);
        }

        writeBaseFields(gson, writer, nameWriter);
        writer.endObject();
    }

    public final void read(Gson gson, JsonReader reader, NameReader fieldIdReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = fieldIdReader.readName(reader);
            // On JSON null, foodResult is cleared and nextNull consumes the token.
            boolean matched = reader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 168:
                    if (matched) {
                        this.foodResult = gson.getAdapter(FoodResult.class).read(reader);
                    } else {
                        this.foodResult = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    // Every other id is left to the base class within this same object loop.
                    readBaseField(gson, reader, fieldId);
                    break;
            }
        }
        reader.endObject();
    }
}
