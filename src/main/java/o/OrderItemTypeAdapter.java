/*
 * Gson TypeAdapter for EReceiptDetailResult.OrderItem covering amount, itemName, items, qty and
 * unitPrice. Property names are never spelled out here. NameWriter writes a name from a numeric
 * id, and NameReader turns each incoming name into an id. The ids written (112, 194, 255, 425,
 * 366) differ from those matched on reading (103, 72, 299, 230, 101). The nested items list goes
 * through the adapter obtained for OrderItemListToken.
 */
package o;

import com.jaldara.revamp.net.result.EReceiptDetailResult;

public final class OrderItemTypeAdapter extends com.google.gson.TypeAdapter<EReceiptDetailResult.OrderItem> implements GeneratedTypeAdapter {

  private final com.google.gson.Gson gson;

  private final NameReader fieldReader;

  private final NameWriter fieldWriter;


  public OrderItemTypeAdapter(com.google.gson.Gson gson, NameReader fieldReader, NameWriter fieldWriter) {
    this.gson = gson;
    this.fieldReader = fieldReader;
    this.fieldWriter = fieldWriter;
  }

  @Override
  public final void write(com.google.gson.stream.JsonWriter writer, EReceiptDetailResult.OrderItem item) throws java.io.IOException {
    // A null item is written as JSON null rather than as an object.
    if (item == null) {
      writer.nullValue();
      return;
    }
    final com.google.gson.Gson gson = this.gson;
    NameWriter fieldWriter = this.fieldWriter;
    writer.beginObject();
    // amount and qty are always written, so a missing value appears as its default, not as an
    // absent property.
    fieldWriter.writeName(writer, 112);
    writer.value(java.lang.Integer.valueOf(item.amount));
    // The item is never its own field, so these checks always pass.
    if ((Object) item != item.itemName) {
      fieldWriter.writeName(writer, 194);
      writer.value(item.itemName);
    }
    if ((Object) item != item.items) {
      fieldWriter.writeName(writer, 255);
      OrderItemListToken listType = new OrderItemListToken();
      java.util.ArrayList<EReceiptDetailResult.OrderItem> items = item.items;
      // The list adapter comes from AdapterResolver.resolve for the list token and the value.
      AdapterResolver.resolve(gson, listType, items).write(writer, items);
    }
    fieldWriter.writeName(writer, 425);
    writer.value(java.lang.Integer.valueOf(item.qty));
    fieldWriter.writeName(writer, 366);
    Float unitPrice = item.unitPrice;
    AdapterResolver.resolve(gson, Float.TYPE, unitPrice).write(writer, unitPrice);
    writer.endObject();
  }

  @Override
  public final EReceiptDetailResult.OrderItem read(com.google.gson.stream.JsonReader reader) throws java.io.IOException {
    // A JSON null is consumed and read back as a null item.
    if (reader.peek() == com.google.gson.stream.JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    final com.google.gson.Gson gson = this.gson;
    EReceiptDetailResult.OrderItem orderItem = new EReceiptDetailResult.OrderItem();
    reader.beginObject();
    while (reader.hasNext()) {
      // Ids that match no case fall to the default branch, so unknown properties are skipped.
      int fieldId = fieldReader.readName(reader);
      boolean hasValue = (reader.peek() != com.google.gson.stream.JsonToken.NULL);
      switch (fieldId) {
        default:
          reader.skipValue();
          break;
        case 72:
          if (hasValue) {
            // itemName takes strings and numbers as text, and booleans as "true" or "false"; a
            // JSON null sets it to null.
            orderItem.itemName = ((reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
            break;
          }
          orderItem.itemName = null;
          reader.nextNull();
          break;
        case 101:
          // A null unitPrice, amount or qty is consumed but leaves the field at its current value,
          // unlike itemName and items, which are set to null.
          if (hasValue) {
            orderItem.unitPrice = gson.getAdapter(Float.class).read(reader).floatValue();
            break;
          }
          reader.nextNull();
          break;
        case 103:
          if (hasValue) {
            try {
              // A value that nextInt cannot read as an int, such as 1.5, raises
              // NumberFormatException, which is rethrown as JsonSyntaxException; qty below is
              // handled the same way.
              orderItem.amount = reader.nextInt();
            } catch (NumberFormatException numberFormatException) {
              throw new com.google.gson.JsonSyntaxException(numberFormatException);
            }
            break;
          }
          reader.nextNull();
          break;
        case 230:
          if (hasValue) {
            try {
              orderItem.qty = reader.nextInt();
            } catch (NumberFormatException numberFormatException) {
              throw new com.google.gson.JsonSyntaxException(numberFormatException);
            }
            break;
          }
          reader.nextNull();
          break;
        case 299:
          if (hasValue) {
            orderItem.items = gson.getAdapter(new OrderItemListToken())
                    .read(reader);
          }
          else {
            orderItem.items = null;
            reader.nextNull();
          }
          break;
      }
    }
    reader.endObject();
    return orderItem;
  }
}
