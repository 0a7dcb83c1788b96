/*
 * Declares a buffered byte source that is also a readable NIO channel, with methods to read bytes,
 * numbers, strings and byte strings, check or demand that bytes are available, look ahead, skip,
 * and drain everything into a sink. Implementations also expose their read buffer and an
 * InputStream view.
 */
package app;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import okio.ByteString;

public interface ByteReader extends ByteSource, ReadableByteChannel {
    void readFully(byte[] bytes) throws IOException;

    java.lang.String readLine() throws IOException;

    ByteString readByteString() throws IOException;

    ReadBuffer buffer();

    /**
     * Unlike request, which answers with a boolean, require returns nothing, so a shortfall can
     * only surface as an IOException.
     */
    void require(long byteCount) throws IOException;

    byte[] readByteArray() throws IOException;

    int select(ReadOptions options) throws IOException;

    long readAll(ByteSink sink) throws IOException;

    ByteString readByteString(long byteCount) throws IOException;

    boolean exhausted() throws IOException;

    boolean rangeEquals(long offset, ByteString byteString) throws IOException;

    java.lang.String readString(Charset charset) throws IOException;

    boolean request(long byteCount) throws IOException;

    /**
     * Returns another ByteReader, so a lookahead can use the whole reading interface.
     */
    ByteReader peek();

    void skip(long byteCount) throws IOException;

    java.lang.String readString(long byteCount) throws IOException;

    void readFully(ReadBuffer sink, long byteCount) throws IOException;

    InputStream inputStream();

    int readInt() throws IOException;

    byte[] readByteArray(long byteCount) throws IOException;

    long readLong() throws IOException;

    long readLongLe() throws IOException;

    long readDecimalLong() throws IOException;

    byte readByte() throws IOException;

    short readShort() throws IOException;
}
