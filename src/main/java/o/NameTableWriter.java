package o;

import com.google.gson.stream.JsonWriter;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;

/**
 * Writes the JSON name that a write id of the generated adapters stands for. The adapters' name
 * table is hidden text and empty here, so every name lookup fails the way the app's own decoders
 * fail on an empty table.
 */
public final class NameTableWriter implements NameWriter, dzo {

    @Override
    public final void writeName(JsonWriter jsonWriter, int i) throws IOException {
        throw emptyTable("writeName", i);
    }

    @Override
    public final void writeSkippedName(JsonWriter jsonWriter, int i) throws IOException {
        throw emptyTable("writeSkippedName", i);
    }

    private static ArrayIndexOutOfBoundsException emptyTable(String step, int index) {
        return new ArrayIndexOutOfBoundsException("hidden name table, step " + step + ": index " + index
                + " out of bounds for length 0");
    }
}
