/*
 * Hand-written Gson streaming reader and writer for a customer-info result that also carries a
 * Callback and an integer error code. NameReader and NameWriter map field names to numeric ids.
 * readJson dispatches on the id it reads and hands any id it does not own to readBaseField of
 * ApiResult. writeJson writes its own three fields and then calls writeBaseFields inside the same
 * object.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import retrofit2.Callback;

public class CustomerInfoAdapter
extends ApiResult {
    private Callback callback;
    private int errorCode;
    public com.jaldara.revamp.net.result.CustomerInfoResult customerInfo;

    public final void readJson(com.google.gson.Gson gson, JsonReader jsonReader, NameReader nameReader) throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int n = nameReader.readName(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // On read, id 99 is customerInfo, 183 is errorCode and 195 is callback, and every
            // other id goes to the base class. The writer emits these fields under ids 338, 453
            // and 228.
            if (n != 99) {
                if (n != 183) {
                    if (n != 195) {
                        this.readBaseField(gson, jsonReader, n);
                        continue;
                    }
                    if (notNull) {
                        this.callback = gson.getAdapter(Callback.class).read(jsonReader);
                        continue;
                    }
                    this.callback = null;
                } else if (notNull) {
                    try {
                        this.errorCode = jsonReader.nextInt();
                        continue;
                    }
                    catch (NumberFormatException numberFormatException) {
                        // A value nextInt cannot turn into an int, such as 1.5, is rethrown as a
                        // Gson syntax error.
                        throw new com.google.gson.JsonSyntaxException(numberFormatException);
                    }
                }
            } else {
                if (notNull) {
                    this.customerInfo = gson.getAdapter(com.jaldara.revamp.net.result.CustomerInfoResult.class).read(jsonReader);
                    continue;
                }
                this.customerInfo = null;
            }
            // Reached only for a JSON null in one of the three own fields, and consumes that null
            // token. customerInfo and callback are cleared first, but a null errorCode keeps its
            // previous value.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
    }

    public final void writeJson(com.google.gson.Gson gson, com.google.gson.stream.JsonWriter jsonWriter, NameWriter nameWriter) throws IOException {
        jsonWriter.beginObject();
        if ((Object) this != this.customerInfo) {
            nameWriter.writeName(jsonWriter, 338);
            com.jaldara.revamp.net.result.CustomerInfoResult customerInfo = this.customerInfo;
            AdapterResolver.resolve(gson, com.jaldara.revamp.net.result.CustomerInfoResult.class, customerInfo).write(jsonWriter, customerInfo);
        }
        if (this != this.callback) {
            nameWriter.writeName(jsonWriter, 453);
            Callback callback = this.callback;
            AdapterResolver.resolve(gson, Callback.class, callback).write(jsonWriter, callback);
        }
        // errorCode is always written, so its default of 0 appears in the output.
        nameWriter.writeName(jsonWriter, 228);
        jsonWriter.value(java.lang.Integer.valueOf(this.errorCode));
        this.writeBaseFields(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }
}
