package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.UpdateDataResult;

import java.io.IOException;

/**
 * Holds one UpdateDataResult; the other fields are written and read through ApiResult's
 * writeBaseFields and readBaseField.
 */
public class UpdateDataHolder extends ApiResult {

    public UpdateDataResult result;

    public final void writeJson(Gson gson, JsonWriter out, NameWriter nameWriter) throws IOException {
        out.beginObject();
        // Reference check only, so a null result is written as well
        if ((Object) this != this.result) {
            nameWriter.writeName(out, 427);
            UpdateDataResult result = this.result;
            AdapterResolver.resolve(gson, UpdateDataResult.class, result).write(out, result);
        }

        // Inherited fields follow result inside the same object, before it is closed.
        writeBaseFields(gson, out, nameWriter);
        out.endObject();
    }

    public final void readJson(Gson gson, JsonReader in, NameReader indexResolver) throws IOException {
        in.beginObject();
        while (in.hasNext()) {
            // Field names are resolved to numeric indices
            int nextIndex = indexResolver.readName(in);
            // Peeking first lets an explicit JSON null clear result instead of reaching the
            // adapter.
            boolean nextNotNull = in.peek() != JsonToken.NULL;
            switch (nextIndex) {
                case 228: {
                    if (nextNotNull) {
                        result = gson.getAdapter(UpdateDataResult.class).read(in);
                    } else {
                        result = null;
                        in.nextNull();
                    }
                    break;
                }
                default:
                    // Other indices go to the inherited reader, which must consume the value or
                    // the loop falls out of step.
                    readBaseField(gson, in, nextIndex);
            }
        }
        in.endObject();
    }

}
