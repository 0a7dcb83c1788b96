/*
 * Gson adapter that converts OrderItemResult.Size to and from a JSON object field by field,
 * without reflection. Field names are not spelled out here. On write, NameWriter emits the name
 * for a numeric id; on read, NameReader turns each name into an id that the switch matches. The
 * write ids and the read ids belong to separate mappings, so each side must stay in step with its
 * own table.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.OrderItemResult;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;
import o.AdapterResolver;

public final class OrderItemSizeTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader fieldReader;
    private NameWriter nameWriter;

    
    public OrderItemSizeTypeAdapter(Gson gson, NameReader fieldReader, NameWriter nameWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            // The cast throws ClassCastException if this adapter is handed any other type.
            OrderItemResult.Size size = (OrderItemResult.Size) value;
            Gson gson = this.gson;
            NameWriter nameWriter = this.nameWriter;
            writer.beginObject();
            // Fields are written in a fixed order: display price, custom flag and default flag,
            // then the three strings, then the unit price.
            nameWriter.writeName(writer, 509);
            writer.value(size.displayPrice);
            nameWriter.writeName(writer, 355);
            writer.value(size.isCustomSelected);
            nameWriter.writeName(writer, 429);
            writer.value(size.isDefault);
            // These checks compare the object with its own field and always pass
            if ((Object) size != size.itemCode) {
                nameWriter.writeName(writer, 16);
                writer.value(size.itemCode);
            }

            if ((Object) size != size.sizeName) {
                nameWriter.writeName(writer, 515);
                writer.value(size.sizeName);
            }

            if ((Object) size != size.sizeType) {
                nameWriter.writeName(writer, 123);
                writer.value(size.sizeType);
            }

            nameWriter.writeName(writer, 366);
            // The unit price is written through an adapter that AdapterResolver looks up for
            // double, rather than through a direct writer.value call.
            Class<Double> type = double.class;
            Double unitPrice = size.unitPrice;
            AdapterResolver.resolve(gson, type, unitPrice).write(writer, unitPrice);
            writer.endObject();
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            // Size is an inner class, so an OrderItemResult instance must be created to construct
            // it; that outer instance is not used otherwise.
            OrderItemResult.Size size = new OrderItemResult().new Size();
            Gson gson = this.gson;
            NameReader fieldReader = this.fieldReader;
            reader.beginObject();

            while(true) {
                while(reader.hasNext()) {
                    // Each key is turned into an id first. The null check runs before the switch,
                    // so each case can consume the null itself.
                    int fieldId = fieldReader.readName(reader);
                    boolean hasValue = reader.peek() != JsonToken.NULL;
                    switch(fieldId) {
                        case 101:
                            if (hasValue) {
                                // For the boxed price and flag fields, a JSON null is consumed but
                                // the field keeps whatever value the new Size was constructed
                                // with.
                                size.unitPrice = gson.getAdapter(Double.class).read(reader);
                            } else {
                                reader.nextNull();
                            }
                            break;
                        case 205:
                            if (hasValue) {
                                // String fields also accept a JSON boolean, stored as "true" or
                                // "false". Gson's nextString also returns a number as its text, so
                                // the value 12 is stored as "12".
                                if (reader.peek() != JsonToken.BOOLEAN) {
                                    size.sizeType = reader.nextString();
                                } else {
                                    size.sizeType = Boolean.toString(reader.nextBoolean());
                                }
                            } else {
                                reader.nextNull();
                                // Unlike the boxed fields, a JSON null sets the string field to
                                // null explicitly.
                                size.sizeType = null;
                            }
                            break;
                        case 213:
                            if (hasValue) {
                                size.isDefault = gson.getAdapter(Boolean.class).read(reader);
                            } else {
                                reader.nextNull();
                            }
                            break;
                        case 253:
                            if (hasValue) {
                                if (reader.peek() != JsonToken.BOOLEAN) {
                                    size.itemCode = reader.nextString();
                                } else {
                                    size.itemCode = Boolean.toString(reader.nextBoolean());
                                }
                            } else {
                                reader.nextNull();
                                size.itemCode = null;
                            }
                            break;
                        case 286:
                            if (hasValue) {
                                size.isCustomSelected = gson.getAdapter(Boolean.class).read(reader);
                            } else {
                                reader.nextNull();
                            }
                            break;
                        case 400:
                            if (hasValue) {
                                if (reader.peek() != JsonToken.BOOLEAN) {
                                    size.sizeName = reader.nextString();
                                } else {
                                    size.sizeName = Boolean.toString(reader.nextBoolean());
                                }
                            } else {
                                reader.nextNull();
                                size.sizeName = null;
                            }
                            break;
                        case 475:
                            if (hasValue) {
                                size.displayPrice = gson.getAdapter(Boolean.class).read(reader);
                            } else {
                                reader.nextNull();
                            }
                            break;
                        default:
                            // A key whose id no case handles has its value skipped, so extra
                            // server fields are ignored.
                            reader.skipValue();
                    }
                }

                reader.endObject();
                return size;
            }
        }
    }
}
