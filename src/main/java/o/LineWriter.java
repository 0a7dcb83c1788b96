package o;

import java.io.Writer;

public final class LineWriter extends Writer {
    /**
     * Creates a new instance of the <code>LineWriter</code> class with the given tag.
     *
     * @param tag
     * the tag kept by this writer.
     */
    public LineWriter(java.lang.String tag) {
        this.tag = tag;
    }

    private java.lang.StringBuilder buffer = new java.lang.StringBuilder(128);
    private final java.lang.String tag;

    /**
     * Discards the characters collected for the current line.
     */
    @Override
    public void close()
    {
        flushLine();
    }

    /**
     * Discards the characters collected for the current line.
     */
    @Override
    public void flush()
    {
        flushLine();
    }

    /**
     * Write characters to the stream.  The characters are appended to the
     * current line.  If a new line character is found in the write, the
     * buffer is reset.
     *
     * @param cbuf
     * is the character array producing the data to write.
     * @param off
     * is the position in the array to start data from.
     * @param len
     * is the number of characters to write.
     */
    @Override
    public void write(char[] cbuf, int off, int len)
    {
        for (int i = 0; i < len; i++) {
            char ch = cbuf[off + i];
            if (ch == '\n')
                flushLine();
            else
                buffer.append(ch);
        }
    }

    // Clears the characters collected for the current line.
    private void flushLine()
    {
        if (buffer.length() > 0)
            buffer.delete(0, buffer.length());
    }
}
