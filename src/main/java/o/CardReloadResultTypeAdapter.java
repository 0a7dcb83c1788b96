/*
 * Converts a CreditCardReloadResult.CardReloadResult to and from a JSON object with Gson's
 * streaming API. Property names are not written or matched as text. On output, write passes an
 * integer code for each field to the NameWriter. On input, read gets an integer code back from the
 * NameReader and switches on it. The three string fields are read by hand, while the two boolean
 * fields go through the Boolean adapter of the Gson instance given to the constructor.
 */
package o;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.CreditCardReloadResult;

import java.io.IOException;

public final class CardReloadResultTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
  private com.google.gson.Gson gson;
  private NameReader fieldNameReader;
  private NameWriter nameWriter;

  public CardReloadResultTypeAdapter(com.google.gson.Gson gson,
      NameReader fieldNameReader, NameWriter nameWriter) {
    this.gson = gson;
    this.fieldNameReader = fieldNameReader;
    this.nameWriter = nameWriter;
  }

  @Override
  public final void write(JsonWriter __out, 
    Object __value) throws IOException {
    if (__value == null) {
      __out.nullValue();
      return;
    }
    CreditCardReloadResult.CardReloadResult obj = (CreditCardReloadResult.CardReloadResult) __value;

    NameWriter nameWriter = this.nameWriter;
    __out.beginObject();
    // These checks always pass, so null values are written as well.
    if ((Object) obj != obj.htmlBodyContent) {
      nameWriter.writeName(__out, 176);
      __out.value(obj.htmlBodyContent);
    }
    nameWriter.writeName(__out, 248);
    __out.value(obj.needAuth);
    if ((Object) obj != obj.paymentUrl) {
      nameWriter.writeName(__out, 24);
      __out.value(obj.paymentUrl);
    }
    nameWriter.writeName(__out, 118);
    __out.value(obj.success);
    if ((Object) obj != obj.transactionReference) {
      nameWriter.writeName(__out, 189);
      __out.value(obj.transactionReference);
    }
    __out.endObject();
  }

  @Override
  public final Object read(JsonReader __in) throws IOException {
    if (__in.peek() == JsonToken.NULL) {
      __in.skipValue();
      return null;
    }
    // CardReloadResult is an inner class, so a fresh outer CreditCardReloadResult is built only to
    // host it.
    CreditCardReloadResult.CardReloadResult obj = new CreditCardReloadResult().new CardReloadResult();
    com.google.gson.Gson gson = this.gson;
    NameReader reader = this.fieldNameReader;
    __in.beginObject();
    while(__in.hasNext()) {
      int _name = reader.readName(__in);
      // Null is peeked once, before the switch, so each case can consume the null token with
      // nextNull instead of its normal read.
      boolean isNull = __in.peek() == JsonToken.NULL;
      switch (_name) {
      case 325:
        if (isNull) {
          obj.htmlBodyContent = null;
          __in.nextNull();
        } else {
          // A boolean token is stored as the string true or false; any other non-null token goes
          // through nextString, which throws on objects and arrays.
          obj.htmlBodyContent = ((__in.peek() != JsonToken.BOOLEAN) ? __in.nextString(): Boolean.toString(__in.nextBoolean()));
        }
        break;
      case 528:
        if (!isNull) {
          obj.needAuth = gson.getAdapter(Boolean.class).read(__in);
        } else {
          __in.nextNull();
        }
        break;
      case 64:
        if (isNull) {
          obj.paymentUrl = null;
          __in.nextNull();
        } else {
          obj.paymentUrl = ((__in.peek() != JsonToken.BOOLEAN) ? __in.nextString(): Boolean.toString(__in.nextBoolean()));
        }
        break;
      case 282:
        if (!isNull) {
          obj.success = gson.getAdapter(Boolean.class).read(__in);
        } else {
          __in.nextNull();
        }
        break;
      case 455:
        if (isNull) {
          obj.transactionReference = null;
          __in.nextNull();
        } else {
          obj.transactionReference = ((__in.peek() != JsonToken.BOOLEAN) ? __in.nextString(): Boolean.toString(__in.nextBoolean()));
        }
        break;
      default:
        // Unrecognised codes have their value skipped, whatever its shape, so extra properties do
        // not break parsing.
        __in.skipValue();
        break;
      }
    }
    __in.endObject();
    return obj;
  }
}
