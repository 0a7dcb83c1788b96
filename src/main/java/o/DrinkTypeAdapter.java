/*
 * Converts OrderMenuCategoryResult.OrderMenuCategoryDrink to and from a JSON object for Gson.
 * write emits Cats, groupId, name, order and thumbnail, getting each field name from the
 * NameWriter by numeric id. read asks the NameReader for an id for each incoming name, sets the
 * matching field and skips names it does not recognise. The read ids and the write ids are
 * separate sets, so both sides must change together when a field is added.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.OrderMenuCategoryResult;

import java.io.IOException;

public final class DrinkTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
  private Gson gson;
  
  private NameReader fieldNameResolver;
  
  private NameWriter fieldWriter;
  
  public DrinkTypeAdapter(Gson paramGson, NameReader paramFieldNameResolver, NameWriter paramFieldWriter) {
    this.gson = paramGson;
    this.fieldNameResolver = paramFieldNameResolver;
    this.fieldWriter = paramFieldWriter;
  }
  
  @Override
  public final void write(JsonWriter paramJsonWriter, Object paramObject) throws IOException {
    // A null drink is written as a JSON null, not as an empty object.
    if (paramObject == null) {
      paramJsonWriter.nullValue();
      return;
    } 
    OrderMenuCategoryResult.OrderMenuCategoryDrink paramOrderMenuCategoryDrink = (OrderMenuCategoryResult.OrderMenuCategoryDrink) paramObject;
    Gson gson = this.gson;
    NameWriter fieldWriter = this.fieldWriter;
    paramJsonWriter.beginObject();
    // always true: every field is written, null ones included
    if (paramOrderMenuCategoryDrink != (Object) paramOrderMenuCategoryDrink.Cats) {
      fieldWriter.writeName(paramJsonWriter, 342);
      // The list is written by the adapter that AdapterResolver picks for the list type token and
      // the current value.
      AdapterResolver.resolve(gson, new OrderDrinkListType(), paramOrderMenuCategoryDrink.Cats).write(paramJsonWriter, paramOrderMenuCategoryDrink.Cats);
    } 
    if (paramOrderMenuCategoryDrink != (Object) paramOrderMenuCategoryDrink.groupId) {
      fieldWriter.writeName(paramJsonWriter, 376);
      paramJsonWriter.value(paramOrderMenuCategoryDrink.groupId);
    } 
    if (paramOrderMenuCategoryDrink != (Object) paramOrderMenuCategoryDrink.name) {
      fieldWriter.writeName(paramJsonWriter, 526);
      paramJsonWriter.value(paramOrderMenuCategoryDrink.name);
    } 
    fieldWriter.writeName(paramJsonWriter, 473);
    // order is a primitive int, so it is always emitted; an unset order is written as 0.
    paramJsonWriter.value(java.lang.Integer.valueOf(paramOrderMenuCategoryDrink.order));
    if (paramOrderMenuCategoryDrink != (Object) paramOrderMenuCategoryDrink.thumbnail) {
      fieldWriter.writeName(paramJsonWriter, 405);
      paramJsonWriter.value(paramOrderMenuCategoryDrink.thumbnail);
    } 
    paramJsonWriter.endObject();
  }
  
  @Override
  public final Object read(JsonReader paramJsonReader) throws IOException {
    if (paramJsonReader.peek() == JsonToken.NULL) {
      paramJsonReader.skipValue();
      return null;
    } 
    OrderMenuCategoryResult.OrderMenuCategoryDrink orderMenuCategoryDrink = new OrderMenuCategoryResult.OrderMenuCategoryDrink();
    Gson gson = this.gson;
    NameReader fieldNameResolver = this.fieldNameResolver;
    // Any token other than an object start makes beginObject throw, so arrays or plain strings are
    // rejected here.
    paramJsonReader.beginObject();
    while (paramJsonReader.hasNext()) {
      boolean bool;
      // readName consumes the property name and returns its id; the value has not been read yet.
      int i = fieldNameResolver.readName(paramJsonReader);
      // bool is true for a non-null value; a null value for a known field is consumed later by
      // nextNull.
      if (paramJsonReader.peek() != JsonToken.NULL) {
        bool = true;
      } else {
        bool = false;
      } 
      // Read ids map as 11 name, 196 order, 343 Cats, 410 groupId, 511 thumbnail; any other id has
      // its whole value skipped, nested objects included.
      if (i != 11) {
        if (i != 196) {
          if (i != 343) {
            if (i != 410) {
              if (i != 511) {
                paramJsonReader.skipValue();
                continue;
              } 
              if (bool) {
                java.lang.String str;
                // A boolean token is kept as its text, so true becomes "true"; strings and numbers
                // are read with nextString, so 7 becomes "7".
                if (paramJsonReader.peek() != JsonToken.BOOLEAN) {
                  str = paramJsonReader.nextString();
                } else {
                  str = Boolean.toString(paramJsonReader.nextBoolean());
                } 
                orderMenuCategoryDrink.thumbnail = str;
                continue;
              } 
              orderMenuCategoryDrink.thumbnail = null;
            } else {
              if (bool) {
                java.lang.String str;
                if (paramJsonReader.peek() != JsonToken.BOOLEAN) {
                  str = paramJsonReader.nextString();
                } else {
                  str = Boolean.toString(paramJsonReader.nextBoolean());
                } 
                orderMenuCategoryDrink.groupId = str;
                continue;
              } 
              orderMenuCategoryDrink.groupId = null;
            } 
          } else {
            if (bool) {
              // Cats is read through Gson's adapter for the same list type token the writer uses.
              orderMenuCategoryDrink.Cats = gson.getAdapter(new OrderDrinkListType()).read(paramJsonReader);
              continue;
            } 
            orderMenuCategoryDrink.Cats = null;
          } 
        } else if (bool) {
          try {
            // nextInt accepts an integral number or numeric string; 1.5 or "abc" throws
            // NumberFormatException, which is rethrown as JsonSyntaxException. A null order is not
            // stored, so the field keeps its default.
            orderMenuCategoryDrink.order = paramJsonReader.nextInt();
            continue;
          } catch (NumberFormatException numberFormatException) {
            throw new JsonSyntaxException(numberFormatException);
          } 
        } 
      } else {
        if (bool) {
          java.lang.String str;
          if (paramJsonReader.peek() != JsonToken.BOOLEAN) {
            str = paramJsonReader.nextString();
          } else {
            str = Boolean.toString(paramJsonReader.nextBoolean());
          } 
          orderMenuCategoryDrink.name = str;
          continue;
        } 
        orderMenuCategoryDrink.name = null;
      } 
      // Reached only for a null value of a known field; the null token must be consumed here, or
      // the next readName would read it as a name.
      paramJsonReader.nextNull();
    } 
    paramJsonReader.endObject();
    return orderMenuCategoryDrink;
  }
}
