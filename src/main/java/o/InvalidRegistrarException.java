/*
 * The adapter holds a Gson instance together with a NameReader for reading and a NameWriter for
 * writing. write passes these to the value's ArrayList method. read creates an empty ApiResult and
 * lets isWrapperType fill it from the stream.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

/**
 * Gson adapter for ApiResult values. A null value maps to JSON null in both
 * directions; other values serialize themselves.
 */
public final
class InvalidRegistrarException
        extends com.google.gson.TypeAdapter
        implements GeneratedTypeAdapter
{
    private com.google.gson.Gson gson;
    private NameWriter nameWriter;
    private NameReader nameReader;

    public
    InvalidRegistrarException(
            com.google.gson.Gson gson,
            NameReader nameReader,
            NameWriter nameWriter)
    {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter out, Object value)
            throws IOException
    {
        if (value == null) {
            out.nullValue();
        } else {
            ((ApiResult) value).ArrayList(gson, out, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader in)
            throws IOException
    {
        if (in.peek() == JsonToken.NULL) {
            // skipValue consumes the null token, so the reader is positioned after it when null is
            // returned.
            in.skipValue();
            return null;
        }
        ApiResult result = new ApiResult();
        result.isWrapperType(gson, in, this.nameReader);
        return result;
    }
}
