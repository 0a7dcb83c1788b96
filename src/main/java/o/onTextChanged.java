package o;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public interface onTextChanged {
    int ArrayList(JsonReader jsonReader) throws IOException;

    int getDrawableState(JsonReader jsonReader) throws IOException;
}
