/*
 * Converts GlobalClass.CreditStatus to and from JSON using int ids that NameWriter and NameReader
 * map to names, with SUCCESS and FAIL as the only values it recognizes.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.GlobalClass;

import java.io.IOException;

public final class OrderItemResultSize extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameWriter nameWriter;
    private NameReader nameReader;

    public OrderItemResultSize(Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object creditStatus) throws IOException {
        if (creditStatus == null) {
            jsonWriter.nullValue();
        } else {
            // SUCCESS writes id 430, FAIL writes 140, and any other status writes -1.
            this.nameWriter.writeName(jsonWriter, creditStatus == GlobalClass.CreditStatus.SUCCESS ? 430 : creditStatus == GlobalClass.CreditStatus.FAIL ? 140 : -1);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // Id 391 gives SUCCESS and 425 gives FAIL; any other id returns null rather than throwing.
        switch (this.nameReader.readName(jsonReader)) {
            case 391:
                return GlobalClass.CreditStatus.SUCCESS;
            case 425:
                return GlobalClass.CreditStatus.FAIL;
            default:
                return null;
        }
    }
}
