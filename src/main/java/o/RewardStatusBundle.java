/*
 * ApiResult subclass that turns itself into JSON and back through Gson without reflection. write
 * emits callback, code and rewardStatus, then the base class's fields. read switches on integer
 * name codes from a NameReader and hands any other code to the base class. Nested objects go
 * through adapters taken from the shared Gson instance.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.RewardStatusResult;

import java.io.IOException;

import javax.security.auth.callback.Callback;

public class RewardStatusBundle extends ApiResult {
    private Callback callback;
    private int code;
    private RewardStatusResult rewardStatus;

    public final void write(Gson gson, JsonWriter jsonWriter, NameWriter nameWriter) throws IOException {
        jsonWriter.beginObject();
        if (this != this.callback) {
            nameWriter.writeName(jsonWriter, 453);
            Class cls = Callback.class;
            // AdapterResolver picks the callback's adapter from the declared Callback type and the
            // runtime value.
            AdapterResolver.resolve(gson, cls, this.callback).write(jsonWriter, this.callback);
        }
        nameWriter.writeName(jsonWriter, 228);
        // code is a primitive, so it is written every time, boxed as an Integer.
        jsonWriter.value(java.lang.Integer.valueOf(this.code));
        if ((Object) this != this.rewardStatus) {
            nameWriter.writeName(jsonWriter, 356);
            Class cls2 = RewardStatusResult.class;
            AdapterResolver.resolve(gson, cls2, this.rewardStatus).write(jsonWriter, this.rewardStatus);
        }
        // Base fields go inside the same JSON object, after the subclass fields and before
        // endObject.
        writeBaseFields(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    public final void read(Gson gson, JsonReader jsonReader, NameReader fieldNames) throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            boolean isPeekNotNull;
            int fieldIndex = fieldNames.readName(jsonReader);
            if (jsonReader.peek() != JsonToken.NULL) {
                isPeekNotNull = true;
            } else {
                isPeekNotNull = false;
            }
            switch (fieldIndex) {
                case 111:
                    Class cls2;
                    if (isPeekNotNull) {
                        cls2 = RewardStatusResult.class;
                        this.rewardStatus = (RewardStatusResult) gson.getAdapter(cls2).read(jsonReader);
                        break;
                    }
                    this.rewardStatus = null;
                    jsonReader.nextNull();
                    break;
                case 183:
                    if (isPeekNotNull) {
                        try {
                            // A fractional number or non-numeric text makes nextInt throw
                            // NumberFormatException, rethrown as JsonSyntaxException; a JSON null
                            // is consumed and leaves code unchanged.
                            this.code = jsonReader.nextInt();
                            break;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    jsonReader.nextNull();
                    break;
                case 195:
                    Class cls3;
                    if (isPeekNotNull) {
                        cls3 = Callback.class;
                        this.callback = (Callback) gson.getAdapter(cls3).read(jsonReader);
                        break;
                    }
                    this.callback = null;
                    jsonReader.nextNull();
                    break;
                default:
                    // The base class handles the value for any code not matched here; the loop
                    // depends on each branch consuming exactly one value.
                    readBaseField(gson, jsonReader, fieldIndex);
                    break;
            }
        }
        jsonReader.endObject();
    }
}
