/*
 * Maps the three PaymentStatus constants to and from single numeric ids through the name writer
 * and reader, not strings. write looks up an id for the constant, and read maps an id back to a
 * constant.
 */
package internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.GlobalClass;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;

public final class PaymentStatusTypeAdapter extends TypeAdapter<GlobalClass.PaymentStatus> implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader nameReader;
    private NameWriter nameWriter;

    public PaymentStatusTypeAdapter(Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, GlobalClass.PaymentStatus paymentStatus) throws IOException {
        if (paymentStatus == null) {
            jsonWriter.nullValue();
            return;
        }
        // Each constant is written as the numeric id the writer helper knows it by.
        int i = -1;
        // SUCCESS writes 430, FAILIssuer 318 and FAIL 140; any other constant passes -1.
        if (paymentStatus == GlobalClass.PaymentStatus.SUCCESS) {
            i = 430;
        } else if (paymentStatus == GlobalClass.PaymentStatus.FAILIssuer) {
            i = 318;
        } else if (paymentStatus == GlobalClass.PaymentStatus.FAIL) {
            i = 140;
        }
        this.nameWriter.writeName(jsonWriter, i);
    }

    @Override
    public final GlobalClass.PaymentStatus read(JsonReader jsonReader) throws IOException {
        // The whole value is read as one id: 304 gives FAILIssuer, 391 SUCCESS, 425 FAIL.
        int valueId = this.nameReader.readName(jsonReader);
        if (valueId == 304) {
            return GlobalClass.PaymentStatus.FAILIssuer;
        }
        if (valueId == 391) {
            return GlobalClass.PaymentStatus.SUCCESS;
        }
        if (valueId != 425) {
            // Any other id maps to null rather than throwing.
            return null;
        }
        return GlobalClass.PaymentStatus.FAIL;
    }
}
