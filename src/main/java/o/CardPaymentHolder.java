package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.jaldara.revamp.net.result.CardPaymentResult;

import java.io.IOException;

public class CardPaymentHolder extends ApiResult {
  public CardPaymentResult cardPayment;

  public final void writeJson(com.google.gson.Gson gson, com.google.gson.stream.JsonWriter writer,
      NameWriter nameWriter) throws IOException {
    writer.beginObject();
    // cardPayment is written under name id 463 unless it refers to this object; other fields
    // follow through writeBaseFields.
    if ((Object) this != this.cardPayment) {
      nameWriter.writeName(writer, 463);
      CardPaymentResult cardPaymentResult = this.cardPayment;
      Class<CardPaymentResult> clazz = CardPaymentResult.class;
      AdapterResolver.resolve(gson, clazz, cardPaymentResult).write(writer, cardPaymentResult);
    } 
    writeBaseFields(gson, writer, nameWriter);
    writer.endObject();
  }
  
  public final void readJson(com.google.gson.Gson gson, JsonReader reader, NameReader idReader)
      throws IOException {
    // Expects an object; unlike the type adapter, a JSON null is not handled here.
    reader.beginObject();
    while (reader.hasNext()) {
      int fieldId = idReader.readName(reader);
      boolean hasValue = reader.peek() != JsonToken.NULL;
      // Other ids go to readBaseField, which must consume its value so the next id read stays aligned.
      if (fieldId != 102) {
        readBaseField(gson, reader, fieldId);
        continue;
      } 
      if (hasValue) {
        this.cardPayment = gson.getAdapter(CardPaymentResult.class).read(reader);
      } else {
        // An explicit null clears the field and still consumes the token.
        this.cardPayment = null;
        reader.nextNull();
      } 
    } 
    reader.endObject();
  }
}
