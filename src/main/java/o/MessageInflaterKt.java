/*
 * A Gson type adapter that converts InterceptorChain objects to and from JSON objects. Field names
 * are handled as integer ids: NameWriter turns an id into the written name and NameReader turns a
 * read name back into an id. Only the entry field is handled here. Every other field is left to
 * the chain's own toJsonBody$null and fromJsonField$null methods, which receive the same Gson
 * instance.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;

public final class MessageInflaterKt extends TypeAdapter implements GeneratedTypeAdapter {
    
    private Gson gson;
    
    private NameReader nameSource;
    
    private NameWriter helper;
    
    public MessageInflaterKt(Gson gson, NameReader nameSource, NameWriter helper) {
        this.gson = gson;
        this.nameSource = nameSource;
        this.helper = helper;
    }
    
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        InterceptorChain interceptorChain = (InterceptorChain) obj;
        Gson gson = this.gson;
        NameWriter helper = this.helper;
        jsonWriter.beginObject();
        // identity check against the object itself, not against null
        if ((Object) interceptorChain != interceptorChain.entry) {
            helper.writeName(jsonWriter, 561);
            ChainEntry entry = interceptorChain.entry;
            // The adapter comes from AdapterResolver given the declared ChainEntry type and the
            // value itself, and it is then handed that same value to write.
            AdapterResolver.resolve(gson, ChainEntry.class, entry).write(jsonWriter, entry);
        }
        interceptorChain.toJsonBody$null(gson, jsonWriter, (dzo) helper);
        jsonWriter.endObject();
    }
    
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        InterceptorChain interceptorChain = new InterceptorChain();
        Gson gson = this.gson;
        NameReader nameSource = this.nameSource;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = nameSource.readName(jsonReader);
            // Null-ness is captured before dispatch because the branches below must choose between
            // reading a value and consuming a null token.
            boolean z = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 166) {
                interceptorChain.fromJsonField$null(gson, jsonReader, fieldId);
            } else if (z) {
                interceptorChain.entry = (ChainEntry) gson.getAdapter(ChainEntry.class).read(jsonReader);
            } else {
                interceptorChain.entry = null;
                // The null token must still be consumed, or the next readName call would find a
                // value where it expects a name.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return interceptorChain;
    }
}
