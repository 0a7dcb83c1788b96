/*
 * Response model that adds a token, an int code and a retrofit Callback to the fields of
 * ApiResult, serialising them by hand with Gson streams. Field names pass through NameWriter and
 * NameReader as numeric ids. Base-class fields are written by writeBaseFields and read by
 * readBaseField inside the same JSON object, which these methods open and close themselves.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.TokenResult;

import java.io.IOException;

import retrofit2.Callback;

public class RequestEnvelope extends ApiResult {
    public TokenResult token;
    public int code;
    private Callback callback;

    public RequestEnvelope() {
    }

    public final void writeFields(Gson gson, JsonWriter writer, NameWriter fieldWriter) throws IOException {
        writer.beginObject();
        if (this != this.callback) {
            fieldWriter.writeName(writer, 453);
            AdapterResolver.resolve(gson, Callback.class, this.callback).write(writer, this.callback);
        }

        fieldWriter.writeName(writer, 228);
        // code is a primitive, so it is written on every call, as 0 when it was never set.
        writer.value(java.lang.Integer.valueOf(this.code));
        if ((Object) this != this.token) {
            fieldWriter.writeName(writer, 490);
            AdapterResolver.resolve(gson, TokenResult.class, this.token).write(writer, this.token);
        }

        writeBaseFields(gson, writer, fieldWriter);
        writer.endObject();
    }

    public final void readFields(Gson gson, JsonReader reader, NameReader fieldReader) throws IOException {
        reader.beginObject();

        while(reader.hasNext()) {
            int fieldName = fieldReader.readName(reader);
            // Null is peeked before dispatch so each case can either read a value or consume the
            // null with nextNull.
            boolean isAssigned = reader.peek() != JsonToken.NULL;
            switch(fieldName) {
                case 183:
                    if (isAssigned) {
                        try {
                            // nextInt throws NumberFormatException for values that are not
                            // integral. It is rethrown as JsonSyntaxException so callers see a
                            // Gson parse error.
                            this.code = reader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        // A null code leaves the field unchanged, unlike the object fields below,
                        // which are reset to null.
                        reader.nextNull();
                    }
                    break;
                case 195:
                    if (isAssigned) {
                        this.callback = gson.getAdapter(Callback.class).read(reader);
                    } else {
                        this.callback = null;
                        reader.nextNull();
                    }
                    break;
                case 422:
                    if (isAssigned) {
                        this.token = gson.getAdapter(TokenResult.class).read(reader);
                    } else {
                        this.token = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    // Unknown ids go to readBaseField, which has to consume the value, or the next
                    // readId would land on a value instead of a name.
                    readBaseField(gson, reader, fieldName);
            }
        }

        reader.endObject();
    }
}
