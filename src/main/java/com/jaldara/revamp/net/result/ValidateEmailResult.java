/*
 * Serializes and parses an email-validation response with Gson's streaming API, using numeric
 * field-name ids through the supplied name writer and reader. write emits the nested data object
 * first, then lets the base result append its own fields. read walks each name in the object,
 * fills data for its id and passes every other id to the base result. The nested object carries
 * one registration flag.
 */
package com.jaldara.revamp.net.result;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.AdapterResolver;

public class ValidateEmailResult extends BaseResult {
    public ValidateEmailObject data;

    public ValidateEmailObject getData() {
        return data;
    }

    public final void write(Gson gson, JsonWriter out, NameWriter fieldNameWriter) throws IOException {
        out.beginObject();
        if ((Object) this != this.data) {
            // The name is written as a numeric id through the name writer rather than as a literal
            // string.
            fieldNameWriter.writeName(out, 431);
            AdapterResolver.resolve(gson, ValidateEmailObject.class, this.data).write(out, this.data);
        }
        writeFields(out, fieldNameWriter);
        out.endObject();
    }

    public final void read(Gson gson, JsonReader in, NameReader readerChanged) throws IOException {
        boolean flag = false;
        in.beginObject();
        while (in.hasNext()) {
            int fieldId = readerChanged.readName(in);
            // Peeking first lets a JSON null be taken with nextNull instead of being passed to the
            // adapter.
            flag = (in.peek() != JsonToken.NULL);
            switch (fieldId) {
                case 492:
                    if (flag) {
                        data = gson.getAdapter(ValidateEmailObject.class).read(in);
                    } else {
                        data = null;
                        // The null token must be consumed so the reader moves on to the next name.
                        in.nextNull();
                    }
                    break;
                default:
                    // Fields not declared here are handled by the base result
                    readField(in, fieldId);
                    break;
            }
        }
        in.endObject();
    }

    public class ValidateEmailObject {
        public boolean isRegistered;

        public ValidateEmailObject() {
        }

        public boolean isRegistered() {
            return isRegistered;
        }

        public void setRegistered(boolean registered) {
            isRegistered = registered;
        }
    }
}
