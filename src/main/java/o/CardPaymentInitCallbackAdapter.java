/*
 * A Gson TypeAdapter for CardPaymentInitCallback in which field names go through a NameReader and
 * NameWriter as integer ids. The adapter handles the payload field itself and hands every other
 * field to the model's own fromJsonField and toJsonBody methods.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;

public final class CardPaymentInitCallbackAdapter
  extends TypeAdapter
  implements GeneratedTypeAdapter
{
  private Gson gson;
  private NameReader fieldNameResolver;
  private NameWriter options;
  
  public CardPaymentInitCallbackAdapter(Gson paramGson, NameReader paramFieldNameReader, NameWriter paramFieldNameWriter)
  {
    gson = paramGson;
    fieldNameResolver = paramFieldNameReader;
    options = paramFieldNameWriter;
  }
  
  @Override
  public final Object read(JsonReader paramJsonReader)
    throws IOException
  {
    // A JSON null is consumed and yields a null object rather than an empty model.
    if (paramJsonReader.peek() == JsonToken.NULL)
    {
      paramJsonReader.skipValue();
      return null;
    }
    CardPaymentInitCallback localCardPaymentInitCallback = new CardPaymentInitCallback();
    Gson localGson = gson;
    NameReader localFieldNameReader = fieldNameResolver;
    paramJsonReader.beginObject();
    while (paramJsonReader.hasNext())
    {
      int fieldId = localFieldNameReader.readName(paramJsonReader);
      // Nullness is checked before dispatch so that a null payload can be consumed with nextNull
      // instead of being passed to the PayloadData adapter.
      boolean bool = paramJsonReader.peek() != JsonToken.NULL;
      // Field id 218 holds the payload; every other id is read by the model itself
      if (fieldId != 218)
      {
        localCardPaymentInitCallback.fromJsonField(localGson, paramJsonReader, fieldId);
        continue;
      }
      if (bool)
      {
        // For example, a name that the reader maps to 218 with an object value is decoded by
        // Gson's PayloadData adapter into payload.
        localCardPaymentInitCallback.payload = ((PayloadData)localGson.getAdapter(PayloadData.class).read(paramJsonReader));
        continue;
      }
      localCardPaymentInitCallback.payload = null;
      paramJsonReader.nextNull();
    }
    paramJsonReader.endObject();
    return localCardPaymentInitCallback;
  }
  
  @Override
  public final void write(JsonWriter paramJsonWriter, Object paramObject)
    throws IOException
  {
    if (paramObject == null)
    {
      paramJsonWriter.nullValue();
      return;
    }
    CardPaymentInitCallback localCardPaymentInitCallback = (CardPaymentInitCallback)paramObject;
    Gson localGson = gson;
    NameWriter localFieldNameWriter = options;
    paramJsonWriter.beginObject();
    if (localCardPaymentInitCallback != localCardPaymentInitCallback.payload)
    {
      // On output the payload is written under id 95, which the NameWriter turns into the field
      // name, and AdapterResolver picks the adapter from the Gson, the class and the value.
      localFieldNameWriter.writeName(paramJsonWriter, 95);
      Class<PayloadData> localClass = PayloadData.class;
      PayloadData localPayloadData = localCardPaymentInitCallback.payload;
      AdapterResolver.resolve(localGson, localClass, localPayloadData).write(paramJsonWriter, localPayloadData);
    }
    // The remaining fields are written by the model inside the same object, after the payload.
    localCardPaymentInitCallback.toJsonBody(localGson, paramJsonWriter, (dzo)localFieldNameWriter);
    paramJsonWriter.endObject();
  }
}
