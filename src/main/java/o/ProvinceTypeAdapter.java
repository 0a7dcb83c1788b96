/*
 * Gson adapter for Province that reads and writes its four fields directly. Each field is
 * addressed by a numeric id: the NameWriter turns an id into an output name, and the NameReader
 * returns an id for each input name. Ids not matched while reading are skipped, a JSON null sets
 * the field to null, and the nested city value is handled by a Gson adapter for CityListType. A
 * null Province is written as JSON null, and a JSON null reads back as null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.RegisterOptionResult.Province;

import java.io.IOException;

public final class ProvinceTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader nameSelector;
    private NameWriter nameWriter;
    
    public ProvinceTypeAdapter(final Gson gson, final NameReader nameSelector, final NameWriter nameWriter) {
        this.gson = gson;
        this.nameSelector = nameSelector;
        this.nameWriter = nameWriter;
    }
    
    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        if (o == null) {
            jsonWriter.nullValue();
        }
        else {
            final Province province = (Province)o;
            final Gson gson = this.gson;
            final NameWriter nameWriter = this.nameWriter;
            jsonWriter.beginObject();
            // Each field is written unless it refers to the Province object itself, so fields
            // holding null still reach the writer.
            if ((Object)province != province.city) {
                nameWriter.writeName(jsonWriter, 325);
                // The city value is written by the adapter that AdapterResolver.resolve returns
                // for CityListType.
                AdapterResolver.resolve(gson, new CityListType(), province.city).write(jsonWriter, province.city);
            }
            if ((Object)province != province.id) {
                nameWriter.writeName(jsonWriter, 372);
                jsonWriter.value(province.id);
            }
            if ((Object)province != province.name) {
                nameWriter.writeName(jsonWriter, 526);
                jsonWriter.value(province.name);
            }
            if ((Object)province != province.nameAlt) {
                nameWriter.writeName(jsonWriter, 400);
                jsonWriter.value(province.nameAlt);
            }
            jsonWriter.endObject();
        }
    }
    
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Created empty; fields absent from the input keep the values Province gives them on
        // construction.
        final Province province = new com.jaldara.revamp.net.result.RegisterOptionResult.Province();
        final Gson gson = this.gson;
        final NameReader nameSelector = this.nameSelector;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readName consumes the property name and yields its id; peeking afterwards tells
            // whether the value is a JSON null.
            final int fieldId = nameSelector.readName(jsonReader);
            final boolean b = jsonReader.peek() != JsonToken.NULL;
            switch (fieldId) {
                default: {
                    // Unknown ids have their value consumed so the reader stays in step with the
                    // next property.
                    jsonReader.skipValue();
                    continue;
                }
                case 438: {
                    if (b) {
                        final JsonReader jsonReader2 = jsonReader;
                        String s;
                        // A boolean token is accepted for a string field and stored as its text,
                        // e.g. true becomes "true"; other tokens go to nextString, which also
                        // returns numbers as text.
                        if (jsonReader2.peek() == JsonToken.BOOLEAN) {
                            s = Boolean.toString(jsonReader2.nextBoolean());
                        }
                        else {
                            s = jsonReader2.nextString();
                        }
                        province.id = s;
                        continue;
                    }
                    // A JSON null clears the field, and nextNull consumes the token so the loop
                    // can continue.
                    province.id = null;
                    jsonReader.nextNull();
                    continue;
                }
                case 411: {
                    if (b) {
                        final JsonReader jsonReader3 = jsonReader;
                        String s2;
                        if (jsonReader3.peek() == JsonToken.BOOLEAN) {
                            s2 = Boolean.toString(jsonReader3.nextBoolean());
                        }
                        else {
                            s2 = jsonReader3.nextString();
                        }
                        province.nameAlt = s2;
                        continue;
                    }
                    province.nameAlt = null;
                    jsonReader.nextNull();
                    continue;
                }
                case 149: {
                    if (b) {
                        // The city list is read by the adapter Gson returns for CityListType,
                        // looked up for each occurrence.
                        province.city = gson.getAdapter(new CityListType()).read(jsonReader);
                        continue;
                    }
                    province.city = null;
                    jsonReader.nextNull();
                    continue;
                }
                case 11: {
                    if (b) {
                        final JsonReader jsonReader4 = jsonReader;
                        String s3;
                        if (jsonReader4.peek() == JsonToken.BOOLEAN) {
                            s3 = Boolean.toString(jsonReader4.nextBoolean());
                        }
                        else {
                            s3 = jsonReader4.nextString();
                        }
                        province.name = s3;
                        continue;
                    }
                    province.name = null;
                    jsonReader.nextNull();
                    continue;
                }
            }
        }
        // Consumes the closing brace, leaving the reader after this object for the caller.
        jsonReader.endObject();
        return province;
    }
}
