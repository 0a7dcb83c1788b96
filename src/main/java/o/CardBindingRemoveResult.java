/*
 * Gson TypeAdapter that maps OrderMenuCategoryResult.OrderMenuCategory to a JSON object with its
 * drinks and foods lists, and back. Field names go through numeric ids from NameWriter and
 * NameReader. List adapters come from type tokens built as new writeOneFrameokhttp and
 * UnknownError instances.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.jaldara.revamp.net.result.OrderMenuCategoryResult;

import java.io.IOException;

public final class CardBindingRemoveResult extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter
{
    private com.google.gson.Gson gson;
    private NameReader nameReader;
    private NameWriter fieldWriter;
    
    public CardBindingRemoveResult(final com.google.gson.Gson gson, final NameReader nameReader, final NameWriter fieldWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }
    
    @Override
    public final void write(final com.google.gson.stream.JsonWriter jsonWriter, final Object o) throws IOException {
        // A null category is written as JSON null, and read turns a JSON null back into null.
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }
        final OrderMenuCategoryResult.OrderMenuCategory orderMenuCategory = (OrderMenuCategoryResult.OrderMenuCategory)o;
        final com.google.gson.Gson gson = this.gson;
        final NameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        if ((Object) orderMenuCategory != orderMenuCategory.drinks) {
            // drinks goes under id 164, with its adapter resolved from the writeOneFrameokhttp
            // token and the runtime list.
            fieldWriter.writeName(jsonWriter, 164);
            final writeOneFrameokhttp frameokhttp = new writeOneFrameokhttp();
            com.google.gson.TypeAdapter typeAdapter = AdapterResolver.resolve(gson, frameokhttp, orderMenuCategory.drinks);
            typeAdapter.write(jsonWriter, orderMenuCategory.drinks);
        }
        if ((Object) orderMenuCategory != orderMenuCategory.foods) {
            // foods goes under id 361, resolved the same way against the UnknownError token.
            fieldWriter.writeName(jsonWriter, 361);
            final UnknownError unknownError = new UnknownError();
            com.google.gson.TypeAdapter typeAdapter = AdapterResolver.resolve(gson, unknownError, orderMenuCategory.foods);
            typeAdapter.write(jsonWriter, orderMenuCategory.foods);
        }
        jsonWriter.endObject();
    }
    
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        final OrderMenuCategoryResult.OrderMenuCategory orderMenuCategory = new OrderMenuCategoryResult.OrderMenuCategory();
        final com.google.gson.Gson gson = this.gson;
        final NameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final int drawableState = nameReader.readName(jsonReader);
            // Nullness is checked before the switch so a branch can consume the null itself.
            final boolean b = jsonReader.peek() != JsonToken.NULL;
            switch (drawableState) {
                // Id 345 fills drinks and id 240 fills foods. A JSON null sets the list to null
                // and is consumed with nextNull.
                case 345: {
                    if (b) {
                        final com.google.gson.TypeAdapter typeAdapter = gson.getAdapter(new writeOneFrameokhttp());
                        orderMenuCategory.drinks = (java.util.ArrayList)typeAdapter.read(jsonReader);
                        continue;
                    }
                    orderMenuCategory.drinks = null;
                    jsonReader.nextNull();
                    continue;
                }
                case 240: {
                    if (b) {
                        final com.google.gson.TypeAdapter typeAdapter = gson.getAdapter(new UnknownError());
                        orderMenuCategory.foods = (java.util.ArrayList)typeAdapter.read(jsonReader);
                        continue;
                    }
                    orderMenuCategory.foods = null;
                    jsonReader.nextNull();
                    continue;
                }
                default: {
                    // Unknown names have their whole value skipped, so extra input fields are
                    // dropped instead of failing the parse.
                    jsonReader.skipValue();
                    continue;
                }
            }
        }
        jsonReader.endObject();
        return orderMenuCategory;
    }
}
