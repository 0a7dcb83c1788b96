/*
 * Carries a response whose data entry is a single object holding an order number, beside the
 * BaseResult fields. Unlike the list results, the adapter comes from the plain GiftPaymentCard
 * class, both when writing under name id 431 and when reading on id 492. The remaining entries go
 * through writeFields and readField.
 */
package com.jaldara.revamp.net.result;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.AdapterResolver;

@SuppressWarnings("unused")
public class GiftPaymentCardResult extends BaseResult {

	public GiftPaymentCardResult.GiftPaymentCard data;

	public GiftPaymentCard getData() {
		return data;
	}

	public final void writeJson(Gson gson, JsonWriter writer, NameWriter resourceWriter) throws IOException {
		writer.beginObject();
		if ((Object) this != this.data) {
			resourceWriter.writeName(writer, 431);
			Class<GiftPaymentCard> type = GiftPaymentCard.class;
			GiftPaymentCard data = this.data;
			AdapterResolver.resolve(gson, type, data).write(writer, data);
		}
		writeFields(writer, resourceWriter);
		writer.endObject();
	}

	public final void readJson(Gson gson, JsonReader reader, NameReader fieldIdReader) throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			int fieldId = fieldIdReader.readName(reader);
			boolean notNull = reader.peek() != JsonToken.NULL;
			// 492 identifies data; every other id is handled by BaseResult
			if (fieldId != 492) {
				readField(reader, fieldId);
				continue;
			}
			if (notNull) {
				// A JSON null takes the other branch, so this adapter is only ever handed a
				// non-null value.
				data = gson.getAdapter(GiftPaymentCard.class).read(reader);
			} else {
				data = null;
				reader.nextNull();
			}
		}
		reader.endObject();
	}

	public class GiftPaymentCard {

		public String orderNo;

		public String getOrderNo() {
			return orderNo;
		}
	}
}
