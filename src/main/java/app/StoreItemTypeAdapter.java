/*
 * Gson adapter for StoreItem and its three string fields: address, id and name. It does not use
 * literal field names. write emits each name through NameWriter from a numeric id, and read maps
 * each incoming name to a numeric id through NameReader, then switches on that id. read always
 * builds a fresh StoreItem, and names it does not recognise are skipped.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.EReceiptListResult.StoreItem;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;

public final class StoreItemTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {

	private NameReader fieldIdReader;
	private Gson gson;
	private NameWriter nameWriter;

	public StoreItemTypeAdapter(Gson gson, NameReader reader, NameWriter writer) {
		this.gson = gson;
		this.fieldIdReader = reader;
		this.nameWriter = writer;
	}

	@Override
	public final void write(JsonWriter out, Object obj) throws IOException {
        // A null item is written as JSON null rather than an empty object.
        if (obj == null) {
            out.nullValue();
            return;
        }

        final StoreItem storeitem = (StoreItem) obj;
        final NameWriter nameWriter = this.nameWriter;

        out.beginObject();

        // Reference check always passes, so each field is written even when null
        if ((Object) storeitem != storeitem.address) {
            nameWriter.writeName(out, 559);
            out.value(storeitem.address);
        }

        if ((Object) storeitem != storeitem.id) {
            nameWriter.writeName(out, 372);
            out.value(storeitem.id);
        }

        if ((Object) storeitem != storeitem.name) {
            nameWriter.writeName(out, 526);
            out.value(storeitem.name);
        }

        out.endObject();
	}

	@Override
	public final Object read(JsonReader in) throws IOException {
		if (in.peek() == JsonToken.NULL) {
            // Consumes the null token so the reader moves past it.
            in.skipValue();
            return null;
        }

        final StoreItem storeitem = new StoreItem();
        final NameReader fieldIdReader = this.fieldIdReader;

        in.beginObject();
        while (in.hasNext()) {
            int fieldId = fieldIdReader.readName(in);
            // Checked before the switch so a JSON null clears the field and is consumed with
            // nextNull.
            boolean hasValue = in.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 216:
                    if (hasValue) {
                        // nextString accepts strings and numbers, so 123 becomes "123", but it
                        // throws on booleans; those are converted with Boolean.toString. An object
                        // or array here makes nextString throw IllegalStateException.
                        storeitem.address = (in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                    } else {
                        storeitem.address = null;
                        in.nextNull();
                    }
                    // continue skips the skipValue below, which is only for unrecognised names.
                    continue;

                case 438:
                    if (hasValue) {
                        storeitem.id = (in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                    } else {
                        storeitem.id = null;
                        in.nextNull();
                    }
                    continue;

                case 11:
                    if (hasValue) {
                        storeitem.name = (in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                    } else {
                        storeitem.name = null;
                        in.nextNull();
                    }
                    continue;
            }

            // Consumes the value of an unknown name so the reader stays aligned for the next name.
            in.skipValue();
        }
        in.endObject();
        return storeitem;
	}
}
