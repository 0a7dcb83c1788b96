/*
 * Converts a RedeemedVoucher to and from a JSON object carrying its one string field, name, with
 * property names written and matched as numeric indexes through the given NameWriter and
 * NameReader. Reading fills a fresh voucher from the property at index 11 and skips the rest.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.jaldara.revamp.net.result.OrderHistoryResult;

import java.io.IOException;

public final class RedeemedVoucherTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader nameReader;
    private NameWriter nameWriter;

    public RedeemedVoucherTypeAdapter(com.google.gson.Gson gson, NameReader nameReader, NameWriter nameWriter) {
        super();
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    // Property names are addressed by index.
    @Override
    public final void write(com.google.gson.stream.JsonWriter writer, Object value) throws IOException {
        if(value == null) {
            // A null voucher is written as JSON null, not as an empty object.
            writer.nullValue();
            return;
        }

        OrderHistoryResult.RedeemedVoucher redeem = ((OrderHistoryResult.RedeemedVoucher)value);
        NameWriter nameWriter = this.nameWriter;
        writer.beginObject();
        if((Object)redeem != redeem.name) {
            nameWriter.writeName(writer, 526);
            writer.value(redeem.name);
        }

        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        OrderHistoryResult.RedeemedVoucher voucher;
        if(reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            voucher = null;
        }
        else {
            // RedeemedVoucher is a static nested class, so no OrderHistoryResult is needed to
            // create it.
            voucher = new OrderHistoryResult.RedeemedVoucher();
            NameReader nameReader = this.nameReader;
            reader.beginObject();
            while(reader.hasNext()) {
                int nameIndex = nameReader.readName(reader);
                // Checked after readName consumed the name, so it reflects this property's value
                // token.
                int hasValue = reader.peek() != JsonToken.NULL ? 1 : 0;
                if(nameIndex != 11) {
                    reader.skipValue();
                    continue;
                }

                if(hasValue != 0) {
                    // A boolean becomes its text, for example false gives "false"; strings and
                    // numbers are read with nextString.
                    voucher.name = reader.peek() != JsonToken.BOOLEAN? reader.nextString(): Boolean.toString(reader.nextBoolean());
                    continue;
                }

                voucher.name = null;
                // nextNull consumes the null so the next iteration starts at a name.
                reader.nextNull();
            }

            reader.endObject();
        }

        return voucher;
    }
}
