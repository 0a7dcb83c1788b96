/*
 * Converts a result holding a BaseResult, a Retrofit Callback and an int code to and from a JSON
 * object. Gson adapters handle the nested values, and NameWriter/NameReader map property names to
 * integer ids. Properties this class doesn't handle go through the inherited writeBaseFields and
 * readBaseField, so the parent's data lands in the same object.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.BaseResult;

import java.io.IOException;

import retrofit2.Callback;
import o.NameReader;
import o.NameWriter;
import o.ApiResult;
import o.AdapterResolver;

public class CallbackResult extends ApiResult {
    static {
        System.loadLibrary("a5dc9c");
    }

    private BaseResult baseResult;
    private Callback callback;
    private int code;

    /**
     * Writes baseResult, then callback, then code, then the inherited fields; code is always
     * present because an int has no absent state.
     */
    public final void writeJson(Gson gson, JsonWriter writer, NameWriter nameWriter) throws IOException {
        writer.beginObject();
        if ((Object) this != baseResult) {
            nameWriter.writeName(writer, 226);
            AdapterResolver.resolve(gson, BaseResult.class, baseResult).write(writer, baseResult);
        }
        if (this != callback) {
            nameWriter.writeName(writer, 453);
            AdapterResolver.resolve(gson, Callback.class, callback).write(writer, callback);
        }
        nameWriter.writeName(writer, 228);
        writer.value(java.lang.Integer.valueOf(code));
        writeBaseFields(gson, writer, nameWriter);
        writer.endObject();
    }

    public final void readJson(Gson gson, JsonReader reader, NameReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = nameReader.readName(reader);
            // A JSON null clears baseResult or callback and leaves code unchanged; in every null
            // case nextNull then consumes the token.
            boolean hasValue = reader.peek() != JsonToken.NULL;
            if (fieldId != 183) {
                if (fieldId != 195) {
                    if (fieldId != 241) {
                        // Any other id is handed to the parent together with its unread value.
                        readBaseField(gson, reader, fieldId);
                        continue;
                    }
                    if (hasValue) {
                        baseResult = gson.getAdapter(BaseResult.class).read(reader);
                        continue;
                    }
                    baseResult = null;
                } else {
                    if (hasValue) {
                        callback = gson.getAdapter(Callback.class).read(reader);
                        continue;
                    }
                    callback = null;
                }
            } else if (hasValue) {
                try {
                    // nextInt throws NumberFormatException for values such as 3.5; it is rewrapped
                    // so callers see a Gson syntax error.
                    code = reader.nextInt();
                    continue;
                } catch (NumberFormatException e) {
                    throw new JsonSyntaxException(e);
                }
            }
            reader.nextNull();
        }
        reader.endObject();
    }

    public static native int r(Object v);
}
