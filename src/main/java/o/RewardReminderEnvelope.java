package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.RewardReminderResult;

import java.io.IOException;

public class RewardReminderEnvelope extends ApiResult
{
    public RewardReminderResult reminder;
    
    /**
     * The reminder is written under name index 320, unless it refers to this envelope itself. The
     * other fields follow through writeBaseFields.
     */
    public final void toJson(final Gson gson, final JsonWriter jsonWriter, final NameWriter nameWriter) throws IOException {
        jsonWriter.beginObject();
        if ((Object) this != this.reminder) {
            nameWriter.writeName(jsonWriter, 320);
            AdapterResolver.resolve(gson, RewardReminderResult.class, this.reminder).write(jsonWriter, this.reminder);
        }
        this.writeBaseFields(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }
    
    /**
     * The reminder is read from field index 38. An explicit null clears it and consumes the token,
     * and other indices go to readBaseField.
     */
    public final void fromJson(final Gson gson, final JsonReader jsonReader, final NameReader nameResolver) throws IOException {
        jsonReader.beginObject();
        while (true) {
            final boolean hasNext = jsonReader.hasNext();
            if (!hasNext) {
                break;
            }
            final int fieldIndex = nameResolver.readName(jsonReader);
            final boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 38) {
                this.readBaseField(gson, jsonReader, fieldIndex);
            }
            else if (notNull) {
                this.reminder = gson.getAdapter(RewardReminderResult.class).read(jsonReader);
            }
            else {
                this.reminder = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
    }
}
