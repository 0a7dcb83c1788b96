/*
 * Serializes and deserializes a response carrying a HomeFeedCardDashBoardResult as one JSON
 * object, naming fields by numeric ids through NameWriter and NameReader. Every field this class
 * does not handle goes to the inherited writeBaseFields or readBaseField.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.HomeFeedCardDashBoardResult;

import java.io.IOException;

public class ProtobufIntEncoding extends ApiResult {
  public HomeFeedCardDashBoardResult result;
  
  /**
   * Writes one JSON object. This field goes under name id 63, then the remaining fields go through
   * writeBaseFields.
   */
  public final void getDrawableState(Gson gson, JsonWriter writer, NameWriter nameWriter) throws IOException {
    writer.beginObject();
    if ((Object) this != this.result) {
      nameWriter.writeName(writer, 63);
      Class<HomeFeedCardDashBoardResult> clazz = HomeFeedCardDashBoardResult.class;
      HomeFeedCardDashBoardResult homeFeedCardDashBoardResult = this.result;
      AdapterResolver.resolve(gson, clazz, homeFeedCardDashBoardResult).write(writer, homeFeedCardDashBoardResult);
    } 
    writeBaseFields(gson, writer, nameWriter);
    writer.endObject();
  }
  
  public final void dispatchDisplayHint(Gson gson, JsonReader reader, NameReader nameReader) throws IOException {
    reader.beginObject();
    while (reader.hasNext()) {
      // The reader maps each property name to an int; any id but 93 belongs to the base class.
      int fieldIndex = nameReader.readName(reader);
      // The token is peeked before anything is consumed, so a JSON null can be skipped with
      // nextNull and the field cleared.
      boolean hasValue = !(reader.peek() == JsonToken.NULL);
      if (fieldIndex != 93) {
        readBaseField(gson, reader, fieldIndex);
        continue;
      } 
      if (hasValue) {
        this.result = gson.<HomeFeedCardDashBoardResult>getAdapter(HomeFeedCardDashBoardResult.class).read(reader);
        continue;
      } 
      this.result = null;
      reader.nextNull();
    } 
    reader.endObject();
  }
}
