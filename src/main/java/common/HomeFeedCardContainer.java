/*
 * Reads and writes a result holding one home feed card as a JSON object, with field names passed
 * as integer ids through the name reader and writer. Writing emits the card, then hands the
 * remaining fields to the base result's writeFields. Reading loops over names, keeping id 229 for
 * the card and passing other ids to readField. A static block loads a native library when the
 * class initializes.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.BaseResult;
import com.jaldara.revamp.net.result.HomeFeedCardResult;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.AdapterResolver;

public class HomeFeedCardContainer extends BaseResult {

    static {
        System.loadLibrary("a5dc9c");
    }

    public static native Object t(Object target, int first, int second, Object extra);

    public HomeFeedCardResult homeFeedCard;

    public final void writeJson(Gson gson, JsonWriter out, NameWriter flag) throws IOException {
        out.beginObject();

        if ((Object) this != this.homeFeedCard) {
            flag.writeName(out, 380);
            Class<HomeFeedCardResult> type = HomeFeedCardResult.class;
            HomeFeedCardResult object2 = this.homeFeedCard;
            // The adapter is resolved from both the declared class and the runtime value.
            AdapterResolver.resolve(gson, type, object2).write(out, object2);
        }

        writeFields(out, flag);
        out.endObject();
    }

    public final void readJson(Gson gson, JsonReader in, NameReader reader) throws IOException {
        in.beginObject();
        while (in.hasNext()) {
            int i;
            i = reader.readName(in);
            boolean JsonNotNull = in.peek() != JsonToken.NULL;
            // Field id 229 is the home feed card; every other field goes to the base model.
            if (i != 229) {
                readField(in, i);
            } else if (JsonNotNull) {
                this.homeFeedCard = gson.getAdapter(HomeFeedCardResult.class).read(in);
            } else {
                this.homeFeedCard = null;
                // The null token must be consumed, or the next readName would meet the null
                // instead of a name.
                in.nextNull();
            }
        }
        in.endObject();
    }

}
