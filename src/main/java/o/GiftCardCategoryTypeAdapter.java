/*
 * Gson TypeAdapter that writes and reads a gift-card category object field by field without
 * reflection. Field names are not spelled out here. nameWriter emits each name from an integer
 * index on write, and on read fieldIndexer maps each incoming name to an integer that selects the
 * switch branch. The nested card list uses the adapter Gson supplies for GiftCardListTypeToken,
 * and the three string fields are written directly.
 */
package o;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class GiftCardCategoryTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
  private com.google.gson.Gson gson;
  private NameReader fieldIndexer;
  private NameWriter nameWriter;

  public GiftCardCategoryTypeAdapter(com.google.gson.Gson gson, NameReader fieldIndexer, NameWriter nameWriter) {
    this.gson = gson;
    this.fieldIndexer = fieldIndexer;
    this.nameWriter = nameWriter;
  }

  @Override
  public final void write(JsonWriter writer, Object value) throws IOException {
    // A null value is written as JSON null rather than as an empty object.
    if (value == null) {
      writer.nullValue();
      return;
    }
    com.jaldara.revamp.net.result.GiftCardListResult.GiftCardCategoryObject instance = (com.jaldara.revamp.net.result.GiftCardListResult.GiftCardCategoryObject) value;
    com.google.gson.Gson gson = this.gson;
    NameWriter nameWriter = this.nameWriter;

    writer.beginObject();
    if ((Object) instance != instance.cards) {
      nameWriter.writeName(writer, 111);
      GiftCardListTypeToken token = new GiftCardListTypeToken();
      List<com.jaldara.revamp.net.result.GiftCardListResult.GiftCardCategoryObject.GiftCardObject> cards = instance.cards;
      // AdapterResolver chooses the list adapter from the token and the runtime value.
      AdapterResolver.resolve(gson, token, cards).write(writer, cards);
    }
    if ((Object) instance != instance.categoryID) {
      nameWriter.writeName(writer, 469);
      writer.value(instance.categoryID);
    }
    if ((Object) instance != instance.categoryImage) {
      nameWriter.writeName(writer, 465);
      writer.value(instance.categoryImage);
    }
    if ((Object) instance != instance.categoryName) {
      nameWriter.writeName(writer, 73);
      writer.value(instance.categoryName);
    }
    writer.endObject();
  }

  @Override
  public final Object read(JsonReader reader) throws IOException {
    // JSON null input consumes the token and returns null.
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    // The category type is an inner class, so it is created through a fresh outer instance.
    com.jaldara.revamp.net.result.GiftCardListResult.GiftCardCategoryObject instance = new com.jaldara.revamp.net.result.GiftCardListResult().new GiftCardCategoryObject();
    com.google.gson.Gson gson = this.gson;
    NameReader fieldIndexer = this.fieldIndexer;
    reader.beginObject();
    while (reader.hasNext()) {
      int i = fieldIndexer.readName(reader);
      // areEqual is true when the next value is not null, and a null value sets the field to null
      // and consumes the token.
      boolean areEqual = reader.peek() != JsonToken.NULL;
      switch (i) {
        case 57: {
          if (areEqual) {
            instance.cards = (java.util.List) gson.getAdapter(new GiftCardListTypeToken()).read(reader);
          } else {
            instance.cards = null;
            reader.nextNull();
          }
          break;
        }
        case 83: {
          if (areEqual) {
            // Strings also accept boolean tokens, stored as "true" or "false", and nextString
            // accepts number tokens as text.
            instance.categoryID = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          } else {
            instance.categoryID = null;
            reader.nextNull();
          }
          break;
        }
        case 544: {
          if (areEqual) {
            instance.categoryImage = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          } else {
            instance.categoryImage = null;
            reader.nextNull();
          }
          break;
        }
        case 334: {
          if (areEqual) {
            instance.categoryName = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          } else {
            instance.categoryName = null;
            reader.nextNull();
          }
          break;
        }
        // Unknown names are skipped together with their whole value, so extra fields do not break
        // parsing.
        default: {
          reader.skipValue();
          break;
        }
      }
    }
    reader.endObject();
    return instance;
  }
}
