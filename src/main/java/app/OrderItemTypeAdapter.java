/*
 * Serializes an OrderItem as one JSON object. Writing always emits amount, discountedAmount, qty
 * and unitPrice, and emits the two names and the nested items only when they are non-null. Reading
 * turns each key into an int id through NameReader and switches on it, so keys in any order are
 * accepted and unknown ones are skipped. Nested items go through the list adapter Gson returns for
 * OrderItemListType, so a child list is read and written recursively in the same way.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.EReceiptListResult;

import java.io.IOException;
import java.util.ArrayList;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;
import o.AdapterResolver;

/**
 * Gson adapter for EReceiptListResult.OrderItem. Keys are written and read through numeric ids, so
 * the ids here must stay in step with NameWriter and NameReader.
 */
public final class OrderItemTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
	private Gson gson;
	private NameReader nameResolver;
	private NameWriter names;


	/**
	 * write uses only the NameWriter and read uses only the NameReader; the Gson instance serves
	 * both for resolving nested adapters.
	 */
	public OrderItemTypeAdapter(Gson paramGson, NameReader paramFieldResolverByFieldName, NameWriter paramArrayOfFieldName) {
		gson = paramGson;
		nameResolver = paramFieldResolverByFieldName;
		names = paramArrayOfFieldName;
	}

	@Override
	public final void write(JsonWriter out, Object value) throws IOException {
		if (value == null) {
			out.nullValue();
		} else {
			EReceiptListResult.OrderItem orderItem = (EReceiptListResult.OrderItem) value;
			Gson gson = this.gson;
			NameWriter names = this.names;
			out.beginObject();
			names.writeName(out, 112);
			// frow is reused for each float field: amount, then discountedAmount, then unitPrice.
			float frow = orderItem.amount;
			// AdapterResolver picks an adapter for float given the runtime value, and that adapter
			// writes the number straight after the key.
			AdapterResolver.resolve(gson, float.class, frow).write(out, frow);
			names.writeName(out, 476);
			frow = orderItem.discountedAmount;
			AdapterResolver.resolve(gson, float.class, frow).write(out, frow);
			// A null name is left out entirely rather than written as a JSON null.
			if (orderItem.discountedName != null) {
				names.writeName(out, 270);
				out.value(orderItem.discountedName);
			}
			if (orderItem.itemName != null) {
				names.writeName(out, 194);
				out.value(orderItem.itemName);
			}
			if (orderItem.items != null) {
				names.writeName(out, 255);
				// A fresh OrderItemListType per call describes a list of OrderItem for resolving
				// the nested list adapter.
				OrderItemListType listType = new OrderItemListType();
				ArrayList<EReceiptListResult.OrderItem> arrayList = orderItem.items;
				AdapterResolver.resolve(gson, listType, arrayList).write(out, arrayList);
			}
			names.writeName(out, 425);
			// qty is boxed and written as a JSON number. It is always present, even when zero.
			out.value(java.lang.Integer.valueOf(orderItem.qty));
			names.writeName(out, 366);
			frow = orderItem.unitPrice;
			AdapterResolver.resolve(gson, float.class, frow).write(out, frow);
			out.endObject();
		}
	}

	@Override
	public final Object read(JsonReader receiveFromJsonString) throws IOException {
		if (receiveFromJsonString.peek() == JsonToken.NULL) {
			receiveFromJsonString.skipValue();
			return null;
		}
		EReceiptListResult.OrderItem reast = new EReceiptListResult.OrderItem();
		Gson gson = this.gson;
		NameReader nameResolver = this.nameResolver;
		receiveFromJsonString.beginObject();
		while (receiveFromJsonString.hasNext()) {
			// readName consumes only the key. The value still sits in the reader, so the peek
			// below tests the value's token.
			int i = nameResolver.readName(receiveFromJsonString);
			boolean bool = receiveFromJsonString.peek() != JsonToken.NULL;
			switch (i) {
				case 72: {
					if (bool) {
						java.lang.String rD = "";
						// String fields also accept a JSON boolean and store it as text, so true
						// becomes "true". Other tokens go through nextString, which returns a
						// number such as 12 as "12".
						if (receiveFromJsonString.peek() != JsonToken.BOOLEAN) {
							rD = receiveFromJsonString.nextString();
						} else {
							rD = Boolean.toString(receiveFromJsonString.nextBoolean());
						}
						reast.itemName = rD;
					} else {
						// An explicit JSON null clears the field, and nextNull consumes the token
						// so the loop can move on to the next key.
						reast.itemName = null;
						receiveFromJsonString.nextNull();
					}
					break;
				}
				case 92: {
					if (bool) {
						java.lang.String rD = "";
						if (receiveFromJsonString.peek() != JsonToken.BOOLEAN) {
							rD = receiveFromJsonString.nextString();
						} else {
							rD = Boolean.toString(receiveFromJsonString.nextBoolean());
						}
						reast.discountedName = rD;
					} else {
						reast.discountedName = null;
						receiveFromJsonString.nextNull();
					}
					break;
				}
				case 224: {
					if (bool) {
						// Float fields are read with Gson's Float adapter. A JSON null only
						// consumes the token and leaves the field as it was.
						reast.discountedAmount = gson.getAdapter(Float.class).read(receiveFromJsonString);
					} else {
						receiveFromJsonString.nextNull();
					}
					break;
				}
				case 101: {
					if (bool) {
						reast.unitPrice = gson.getAdapter(Float.class).read(receiveFromJsonString);
					} else {
						receiveFromJsonString.nextNull();
					}
					break;
				}
				case 299: {
					if (bool) {
						reast.items = gson.getAdapter(new OrderItemListType()).read(receiveFromJsonString);
					} else {
						reast.items = null;
						receiveFromJsonString.nextNull();
					}
					break;
				}
				case 230: {
					if (bool) {
						try {
							// nextInt takes a JSON number or a numeric string. Input such as "abc"
							// raises NumberFormatException, which is rethrown as
							// JsonSyntaxException so that Gson callers see a parse error.
							reast.qty = receiveFromJsonString.nextInt();
						} catch (NumberFormatException exception) {
							throw new JsonSyntaxException(exception);
						}
					} else {
						receiveFromJsonString.nextNull();
					}
					break;
				}
				case 103: {
					if (bool) {
						reast.amount = gson.getAdapter(Float.class).read(receiveFromJsonString);
					} else {
						receiveFromJsonString.nextNull();
					}
					break;
				}
				default: {
					// An id with no case skips the whole value, nested objects or arrays included,
					// which keeps the reader aligned on the next key.
					receiveFromJsonString.skipValue();
				}
			}
		}
		// The loop has consumed every key and value by now, so the closing brace is next as
		// endObject requires.
		receiveFromJsonString.endObject();
		return reast;
	}
}
