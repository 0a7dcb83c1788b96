/*
 * Gson type adapter that turns JSON into an InboxDetailsResult and back by handing the work to the
 * model's own readJson and writeJson. The Gson, NameReader and NameWriter given at construction
 * are passed to the model on each call. This class itself handles only a JSON null on either side.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.InboxDetailsResult;

import java.io.IOException;

public final class InboxDetailsResultTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader nameReader;
    private NameWriter nameWriter;

    public InboxDetailsResultTypeAdapter(Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A null token is consumed so the stream moves past it, and the result is null rather than
        // an empty model.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        InboxDetailsResult inboxdetailsresult = new InboxDetailsResult();
        inboxdetailsresult.readJson(this.gson, jsonReader, this.nameReader);
        return inboxdetailsresult;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        InboxDetailsResult inboxdetailsresult = (InboxDetailsResult) obj;
        // A null model is written as a JSON null literal, and writeJson is not called.
        if (inboxdetailsresult == null) {
            jsonWriter.nullValue();
            return;
        }
        inboxdetailsresult.writeJson(this.gson, jsonWriter, this.nameWriter);
    }
}
