/*
 * Writes and reads a PromotionDetailResult together with an integer index as one JSON object.
 * Field names are written and read as integer ids through the NameWriter and NameReader passed in.
 * Parent fields are written after these two. When reading, any id not handled here goes to
 * readBaseField.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.PromotionDetailResult;

import java.io.IOException;

public class PromotionDetailResultAdapter extends BaseAdapter {

    private int index;
    public PromotionDetailResult promotionDetail;

    public final void write(Gson gson, JsonWriter writer, NameWriter fieldWriter) throws IOException {
        writer.beginObject();
        // Always true, so the detail is written even when it is null
        if ((Object) this != this.promotionDetail) {
            fieldWriter.writeName(writer, 204);
            // AdapterResolver picks the adapter from the Gson instance, the declared class and the
            // current value.
            AdapterResolver.resolve(gson, PromotionDetailResult.class, this.promotionDetail).write(writer, this.promotionDetail);
        }
        fieldWriter.writeName(writer, 324);
        writer.value(java.lang.Integer.valueOf(this.index));
        // Parent fields go into the same JSON object, so this call must come before endObject.
        writeBaseFields(gson, writer, fieldWriter);
        writer.endObject();
    }

    public final void readFields(Gson gson, JsonReader reader, NameReader fieldReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = fieldReader.readName(reader);
            // Peeking first lets each case consume a JSON null with nextNull instead of reading a
            // value.
            boolean notNull = reader.peek() != JsonToken.NULL ? true : false;
            switch (fieldId) {
                case 256:
                    if (notNull) {
                        try {
                            this.index = reader.nextInt();
                            break;
                        } catch (NumberFormatException e) {
                            // A number that is not a valid int, such as 3.5 or one above
                            // Integer.MAX_VALUE, is reported as a JsonSyntaxException.
                            throw new JsonSyntaxException(e);
                        }
                    }
                    // A null index leaves the field at its previous value, which is 0 on a new
                    // instance.
                    reader.nextNull();
                    break;
                case 451:
                    if (notNull) {
                        this.promotionDetail = (PromotionDetailResult) gson.getAdapter(PromotionDetailResult.class).read(reader);
                        break;
                    }
                    // A null detail is stored as null rather than skipped.
                    this.promotionDetail = null;
                    reader.nextNull();
                    break;
                default:
                    // Any other id is handed to readBaseField along with the same reader.
                    readBaseField(gson, reader, fieldId);
                    break;
            }
        }
        reader.endObject();
    }

    public PromotionDetailResultAdapter() {
    }
}
