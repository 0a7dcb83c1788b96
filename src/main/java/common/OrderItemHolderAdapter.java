/*
 * Result class that writes itself to JSON and reads itself back, using numeric property ids. It
 * holds an int item id and a nested order item handled by Gson adapters, and base-class helpers
 * write and read the fields of ApiResult. Reading loops over the names until the object ends and
 * passes any id it does not recognize to the base class instead of skipping it.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.OrderItemResult;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.AdapterResolver;
import o.ApiResult;

public class OrderItemHolderAdapter extends ApiResult {
   public int itemId;
   public OrderItemResult orderItem;

   // Property names are written as numeric ids resolved by the NameWriter.
   public final void write(Gson gson, JsonWriter writer, NameWriter fieldIdWriter) throws IOException {
      writer.beginObject();
      // itemId is written every time, since a primitive has no null case.
      fieldIdWriter.writeName(writer, 85);
      writer.value(Integer.valueOf(this.itemId));
      if((Object)this != this.orderItem) {
         fieldIdWriter.writeName(writer, 1);
         // The adapter for the nested value comes from AdapterResolver, given the declared class
         // and the current value.
         TypeAdapter adapter = AdapterResolver.resolve(gson, OrderItemResult.class, this.orderItem);
         OrderItemResult orderItem = this.orderItem;
         adapter.write(writer, orderItem);
      }

      // The base fields are written after this class's own fields, inside the same JSON object.
      this.writeBaseFields(gson, writer, fieldIdWriter);
      writer.endObject();
   }

   // Property names are read as numeric ids resolved by the NameReader.
   public final void read(Gson gson, JsonReader reader, NameReader fieldIdReader) throws IOException {
      reader.beginObject();

      while(reader.hasNext()) {
         int fieldId = fieldIdReader.readName(reader);
         boolean notNull;
         if(reader.peek() != JsonToken.NULL) {
            notNull = true;
         } else {
            notNull = false;
         }

         if(fieldId != 136) {
            if(fieldId != 159) {
               // Any other id goes to the base-class reader, which handles the value for that id.
               this.readBaseField(gson, reader, fieldId);
               continue;
            }

            if(notNull) {
               try {
                  // nextInt also accepts a numeric string; a value that is not an integer raises
                  // NumberFormatException, which is rethrown as JsonSyntaxException so Gson
                  // callers see a parse error.
                  this.itemId = reader.nextInt();
                  continue;
               } catch (NumberFormatException e) {
                  throw new JsonSyntaxException(e);
               }
            }
         } else {
            if(notNull) {
               TypeAdapter adapter = gson.getAdapter(OrderItemResult.class);
               this.orderItem = (OrderItemResult)adapter.read(reader);
               continue;
            }

            this.orderItem = null;
         }

         // Consumes a JSON null; a null itemId keeps its earlier value, while orderItem was set to
         // null above.
         reader.nextNull();
      }

      reader.endObject();
   }
}
