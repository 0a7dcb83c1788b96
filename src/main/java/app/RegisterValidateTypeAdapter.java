/*
 * Gson adapter for RegisterValidate, whose JSON carries a single email property. Names are
 * resolved through numeric ids. Writing passes 287 to NameWriter.writeName. Reading stores a value
 * only when NameReader.readName returns 9 and skips every other key, so unknown properties are
 * ignored instead of failing the parse.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.RegisterValidateResult.RegisterValidate;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;

public final class RegisterValidateTypeAdapter extends TypeAdapter<RegisterValidate> implements GeneratedTypeAdapter {
    private NameReader fieldNames;
    private Gson gson;
    private NameWriter nameWriter;

    public RegisterValidateTypeAdapter(Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.fieldNames = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, RegisterValidate value_) throws IOException {
        // A null object is written as JSON null rather than an empty object.
        if (value_ == null) {
            out.nullValue();
            return;
        }
        NameWriter writerHelper = this.nameWriter;
        out.beginObject();
        // Always true for a non-null value, so the email field is always written.
        if ((Object) value_ != value_.email) {
            writerHelper.writeName(out, 287);
            out.value(value_.email);
        }
        out.endObject();
    }

    @Override
    public final RegisterValidate read(JsonReader in) throws IOException {
        // On a null token, skipValue consumes it and the method returns null.
        if (in.peek() != JsonToken.NULL) {
            // RegisterValidate is an inner class, so a throwaway RegisterValidateResult is created
            // to own it.
            RegisterValidate value_ = new com.jaldara.revamp.net.result.RegisterValidateResult().new RegisterValidate();
            NameReader fieldNames = this.fieldNames;
            in.beginObject();
            while (in.hasNext()) {
                int propertyId = fieldNames.readName(in);
                // Peeked before the id check because the value token has not been consumed yet.
                boolean isNotNull = in.peek() != JsonToken.NULL;
                if (propertyId != 9) {
                    in.skipValue();
                } else if (isNotNull) {
                    // A boolean is accepted and stored as its text, e.g. {"email": true} gives
                    // "true". Other tokens go through nextString.
                    value_.email = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                } else {
                    value_.email = null;
                    // The null must be consumed so the reader moves on to the next name.
                    in.nextNull();
                }
            }
            in.endObject();
            return value_;
        }
        in.skipValue();
        return null;
    }
}
