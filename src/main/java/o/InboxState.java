/*
 * Writes and reads an ApiResult subclass carrying inbox details, a Retrofit Callback and an int
 * index, using Gson streaming. writeFields puts all three and then the base fields inside one JSON
 * object. readFields turns each name into an int id through NameReader, switches on that id, and
 * hands unknown ids to readBaseField.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.InboxDetailsResult;

import java.io.IOException;

import retrofit2.Callback;

public class InboxState extends ApiResult {
  public InboxDetailsResult inboxDetails;

  private Callback callback;

  private int index;


  public InboxState() {
  }

  public final void writeFields(Gson gson, JsonWriter out, NameWriter reflector) throws IOException {
    out.beginObject();
    // always true, so the field is written even when null
    if ((Object) this != inboxDetails) {
      reflector.writeName(out, 223);
      AdapterResolver.resolve(gson, InboxDetailsResult.class, inboxDetails).write(out, inboxDetails);
    }
    // this is never the same object as callback, so the entry is written even when callback is
    // null, with the adapter chosen by AdapterResolver.
    if (this != callback) {
      reflector.writeName(out, 453);
      AdapterResolver.resolve(gson, Callback.class, callback).write(out, callback);
    }
    reflector.writeName(out, 228);
    // Boxed so that JsonWriter.value(Number) writes the index as a JSON number; the index is
    // written unconditionally because a primitive has no null case.
    out.value(java.lang.Integer.valueOf(index));
    // Base fields come last but still before endObject, so they share the same JSON object.
    writeBaseFields(gson, out, reflector);
    out.endObject();
  }

  public final void readFields(Gson gson, JsonReader jsonReader, NameReader reflectedFieldName) throws IOException {
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      int fieldID = reflectedFieldName.readName(jsonReader);
      boolean notNull = jsonReader.peek() != JsonToken.NULL;
      switch (fieldID) {
        case 195:
          if (notNull) {
            callback = gson.getAdapter(Callback.class).read(jsonReader);
            break;
          }
          // nextNull consumes the null token; without it, the next readName would meet a value
          // instead of a name.
          callback = null;
          jsonReader.nextNull();
          break;
        case 361:
          if (notNull) {
            inboxDetails = gson.getAdapter(InboxDetailsResult.class).read(jsonReader);
            break;
          }
          inboxDetails = null;
          jsonReader.nextNull();
          break;
        case 183:
          // A null index leaves the field at its previous value, whereas the two object fields are
          // reset to null.
          if (notNull) {
            try {
              index = jsonReader.nextInt();
            } catch (NumberFormatException e) {
              // Rewraps the error so callers see Gson's JsonSyntaxException, for example when the
              // value is 1.5 or a string that does not parse as an integer.
              throw new JsonSyntaxException(e);
            }
            break;
          }
          jsonReader.nextNull();
          break;
        default:
          readBaseField(gson, jsonReader, fieldID);
      }
    }
    jsonReader.endObject();
  }

}
