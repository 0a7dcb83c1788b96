/*
 * Holds the mutable state of one Data Matrix encoding run: the message as Latin-1 byte values, the
 * growing codeword buffer, the current position and the symbol size chosen so far, which
 * updateSymbolInfo enlarges on demand.
 */
package o;

import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.Charset;

public final class EncoderContext {
    public final String msg;
    public SymbolShapeHint shapeHint;
    public SymbolDimension minSize;
    public SymbolDimension maxSize;
    public final java.lang.StringBuilder codewords;
    public int pad;
    public int newEncoding;
    public int position;
    public DataMatrixSymbolInfo symbolInfo;

    public EncoderContext(String msg) {
        java.lang.StringBuilder sb;
        byte[] bytes = msg.getBytes(Charset.forName("ISO-8859-1"));
        sb = new java.lang.StringBuilder(bytes.length);
        for (int i = 0, c = bytes.length; i < c; i++) {
            char ch = (char) (bytes[i] & 0xff);
            // getBytes turns each character that ISO-8859-1 cannot map into a '?' byte, so a '?'
            // whose source character is not '?' marks input that cannot be encoded.
            if (ch == '?' && msg.charAt(i) != '?') {
                throw new java.lang.IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
            sb.append(ch);
        }
        this.msg = sb.toString();
        this.shapeHint = SymbolShapeHint.FORCE_NONE;
        this.codewords = new java.lang.StringBuilder(msg.length());
        newEncoding = -1;
    }

    public void updateSymbolInfo(int len) {
        // A new symbol is looked up only when none is set or len exceeds its capacity: with
        // capacity 8, len 5 keeps the symbol and len 10 triggers a lookup.
        if (symbolInfo == null || len > symbolInfo.dataCapacity) {
            this.symbolInfo = DataMatrixSymbolInfo.lookup(len, shapeHint, minSize, maxSize);
        }
    }
}
