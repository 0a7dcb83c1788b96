/*
 * Holds a rewards result, a Retrofit callback and a position on top of ApiResult fields, and turns
 * them to and from one JSON object with numeric property ids. writeJson emits its own three
 * fields, then the base fields, inside the same object. readJson loops over the object and hands
 * any id it does not own to readBaseField, so subclass and base fields share one pass. Nested
 * values go through adapters from Gson.
 */
package internal;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.MyRewardsResult;

import java.io.IOException;

import retrofit2.Callback;
import o.NameReader;
import o.NameWriter;
import o.ApiResult;
import o.AdapterResolver;

public class RewardsCallbackModel extends ApiResult {
    private int position;
    public MyRewardsResult myRewards;
    private Callback callback;

    public final void writeJson(Gson gson, JsonWriter jsonWriter, NameWriter writerHelper) throws IOException {
        jsonWriter.beginObject();
        // Comparing the object with its own field always passes, so null fields are written as well.
        if ((Object) this != this.myRewards) {
            writerHelper.writeName(jsonWriter, 200);
            AdapterResolver.resolve(gson, MyRewardsResult.class, this.myRewards).write(jsonWriter, this.myRewards);
        }
        if (this != this.callback) {
            writerHelper.writeName(jsonWriter, 453);
            AdapterResolver.resolve(gson, Callback.class, this.callback).write(jsonWriter, this.callback);
        }
        // position is a primitive, so it is written on every call, after the two object fields.
        writerHelper.writeName(jsonWriter, 228);
        jsonWriter.value(Integer.valueOf(this.position));
        // Base fields go before endObject, so they land in the same JSON object as this class's
        // fields.
        writeBaseFields(gson, jsonWriter, writerHelper);
        jsonWriter.endObject();
    }

    public final void readJson(Gson gson, JsonReader jsonReader, NameReader readerHelper) throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int nameId = readerHelper.readName(jsonReader);
            // i is 0 when the next value is a JSON null, so a branch consumes the null instead of
            // reading a value.
            int i = 1;
            if (jsonReader.peek() == JsonToken.NULL) {
                i = 0;
            }
            if (nameId != 183) {
                if (nameId != 195) {
                    if (nameId != 320) {
                        // Ids other than 183, 195 and 320 go to the base class, which reads or
                        // skips that value.
                        readBaseField(gson, jsonReader, nameId);
                    } else if (i != 0) {
                        this.myRewards = gson.getAdapter(MyRewardsResult.class).read(jsonReader);
                    } else {
                        this.myRewards = null;
                        jsonReader.nextNull();
                    }
                } else if (i != 0) {
                    this.callback = gson.getAdapter(Callback.class).read(jsonReader);
                } else {
                    this.callback = null;
                    jsonReader.nextNull();
                }
            } else if (i != 0) {
                try {
                    // A non-int value throws NumberFormatException, rethrown as
                    // JsonSyntaxException.
                    this.position = jsonReader.nextInt();
                } catch (NumberFormatException e) {
                    throw new JsonSyntaxException(e);
                }
            } else {
                // A null position is consumed and the field keeps its prior value.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
    }
}
