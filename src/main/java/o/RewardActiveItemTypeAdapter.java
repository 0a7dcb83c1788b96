/*
 * Gson type adapter that writes and reads RewardItem.RewardActiveItem field by field. Writing
 * emits an object holding customerBenefitID and expiryDate, with key names produced by the
 * NameWriter from numeric ids. Reading asks the NameReader for each key's numeric id, fills the
 * two string fields from matching ids and skips any other key.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.RewardItem;

import java.io.IOException;

public final class RewardActiveItemTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader nameReader;
    private NameWriter nameWriter;

    public RewardActiveItemTypeAdapter(Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        RewardItem.RewardActiveItem rewardActiveItem = (RewardItem.RewardActiveItem) obj;
        NameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        String str;
        // These checks always pass, so both fields are written, null ones included.
        if (rewardActiveItem != (Object) rewardActiveItem.customerBenefitID) {
            // Names are written by numeric id. The write ids 472 and 114 differ from the read ids
            // 280 and 40, so the mapping from id to key text lives in each helper.
            nameWriter.writeName(jsonWriter, 472);
            str = rewardActiveItem.customerBenefitID;
            jsonWriter.value(str);
        }
        if (rewardActiveItem != (Object) rewardActiveItem.expiryDate) {
            nameWriter.writeName(jsonWriter, 114);
            str = rewardActiveItem.expiryDate;
            jsonWriter.value(str);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RewardItem.RewardActiveItem rewardActiveItem = new RewardItem.RewardActiveItem();
        NameReader idReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Each key becomes a numeric id: 280 fills customerBenefitID, 40 fills expiryDate, and
            // any other id has its value skipped.
            int fieldId = idReader.readName(jsonReader);
            int notNull = jsonReader.peek() != JsonToken.NULL ? 1 : 0;
            if (fieldId != 40) {
                if (fieldId != 280) {
                    jsonReader.skipValue();
                } else if (notNull != 0) {
                    // A boolean token is kept as its text, so true becomes "true". Otherwise
                    // nextString is used, which also accepts numbers and returns them as text.
                    rewardActiveItem.customerBenefitID = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    // An explicit JSON null sets the field to null and must be consumed with
                    // nextNull so the loop can reach the next key.
                    rewardActiveItem.customerBenefitID = null;
                    jsonReader.nextNull();
                }
            } else if (notNull != 0) {
                rewardActiveItem.expiryDate = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                rewardActiveItem.expiryDate = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return rewardActiveItem;
    }
}
