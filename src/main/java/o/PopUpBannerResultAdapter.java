/*
 * Gson TypeAdapter for PopUpBannerResult that writes or reads JSON null itself and otherwise
 * delegates to the result's own write and read methods, giving them the shared Gson and either the
 * NameWriter or the NameReader that maps field ids to names.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.PopUpBannerResult;

import java.io.IOException;

public final class PopUpBannerResultAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameWriter nameWriter;
    private NameReader namer;

    public PopUpBannerResultAdapter(Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.namer = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }

        ((PopUpBannerResult) value).write(this.gson, writer, this.nameWriter);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            // skipValue consumes the null so the surrounding reader continues at the next token.
            reader.skipValue();
            return null;
        }

        // Each read builds a new PopUpBannerResult, so parsed values never share state.
        PopUpBannerResult result = new PopUpBannerResult();
        result.read(this.gson, reader, this.namer);

        return result;
    }

}
