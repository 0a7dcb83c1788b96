/*
 * Serializes an order reward, a Callback and an integer count to and from JSON with Gson, naming
 * fields by numeric ids that NameWriter and NameReader turn into JSON names. writeTo emits this
 * class's fields and then the inherited ones inside one object. readFrom dispatches on each id,
 * handing ids it does not know to readInheritedField.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.OrderRewardResult;

import java.io.IOException;

import javax.security.auth.callback.Callback;

public class OrderRewardHolder extends GsonModel {
   public OrderRewardResult orderReward;
   private int count;
   private Callback callback;

   public final void writeTo(Gson gson, JsonWriter writer, NameWriter names) throws IOException {

      writer.beginObject();
      if(this != this.orderReward) {
         names.writeName(writer, 201);
         Class<OrderRewardResult> type = OrderRewardResult.class;
         OrderRewardResult orderReward = this.orderReward;
         AdapterResolver.resolve(gson, type, orderReward).write(writer, orderReward);
      }

      if(this != this.callback) {
         names.writeName(writer, 453);
         Class<Callback> type = Callback.class;
         Callback callback = this.callback;
         AdapterResolver.resolve(gson, type, callback).write(writer, callback);
      }

      // The count is always written, even when it is 0.
      names.writeName(writer, 228);
      writer.value(Integer.valueOf(this.count));
      // Inherited fields go in before endObject so they land in the same JSON object.
      this.writeInheritedFields(gson, writer, names);
      writer.endObject();
   }

   public final void readFrom(Gson gson, JsonReader reader, NameReader names) throws IOException {

      reader.beginObject();

      while(reader.hasNext()) {
         int fieldId = names.readName(reader);
         boolean notNull;
         // Peeked before dispatch because the branches below choose between reading a value and
         // clearing the field.
         if(reader.peek() != JsonToken.NULL) {
            notNull = true;
         } else {
            notNull = false;
         }

         if(fieldId != 183) {
            if(fieldId != 195) {
               if(fieldId != 431) {
                  // Ids other than 183, 195 and 431 are left to the superclass.
                  this.readInheritedField(gson, reader, fieldId);
                  continue;
               }
               if(notNull) {
                  this.orderReward = gson.getAdapter(OrderRewardResult.class).read(reader);
                  continue;
               }
               this.orderReward = null;
            } else {
               if(notNull) {
                  this.callback = gson.getAdapter(Callback.class).read(reader);
                  continue;
               }
               this.callback = null;
            }
         } else if(notNull) {
            // A non-integer number such as 1.5 makes nextInt throw NumberFormatException, rethrown
            // as Gson's JsonSyntaxException.
            try {
               this.count = reader.nextInt();
               continue;
            } catch (NumberFormatException e) {
               throw new JsonSyntaxException(e);
            }
         }

         // Reached only for a JSON null on a known id. It consumes the NULL token so hasNext can
         // move on. For 183 the count keeps its previous value.
         reader.nextNull();
      }

      reader.endObject();
   }
}
