/*
 * Writes and reads a payload that carries one DrinksResult on top of the base ApiResult fields,
 * using Gson streaming. writeFields emits the drinks entry under a numbered name and then the base
 * fields, all inside one JSON object. readFields turns each name into a numeric id through
 * NameReader and sends every id except one to readBaseField.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.DrinksResult;

import java.io.IOException;

public class DrinksPayload extends ApiResult {
public DrinksResult drinks;

public DrinksPayload() {
}

public final void writeFields(Gson gson, JsonWriter writer, NameWriter nameWriter) throws IOException {
writer.beginObject();
// always true, so the field is written even when null
if ((Object) this != drinks) {
nameWriter.writeName(writer, 32);
AdapterResolver.resolve(gson, DrinksResult.class, drinks).write(writer, drinks);
}
// The base fields go into the same object, so this call must come before endObject.
writeBaseFields(gson, writer, nameWriter);
writer.endObject();
}

public final void readFields(Gson gson, JsonReader reader, NameReader nameReader) throws IOException {
reader.beginObject();
while (reader.hasNext()) {
int fieldId = nameReader.readName(reader);
boolean notNull = reader.peek()!=JsonToken.NULL;
// Only id 294 maps to drinks. An explicit JSON null clears the field and consumes the token, which
// keeps the reader aligned on the next name.
if (fieldId != 294) { readBaseField(gson, reader, fieldId);
} else if (notNull) {
drinks = gson.getAdapter(DrinksResult.class).read(reader);
continue;
} else {
drinks = null;
reader.nextNull();
}
}
reader.endObject();
}
}
