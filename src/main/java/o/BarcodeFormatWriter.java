/*
 * Encodes a string as a BitMatrix barcode by choosing a ZXing writer for the requested format and
 * handing it the same arguments. The four-argument form calls the five-argument form with no
 * hints. Each call builds a new writer, so no state is kept between calls. For example, QR_CODE
 * selects QRCodeWriter and CODE_128 selects Code128Writer.
 */
package o;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.DataMatrixWriter;
import com.google.zxing.oned.CodaBarWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.oned.UPCAWriter;
import com.google.zxing.oned.UPCEWriter;
import com.google.zxing.pdf417.PDF417Writer;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Map;

/** Picks the writer that matches the requested barcode format and delegates the encoding to it. */
public final class BarcodeFormatWriter implements Writer {
    /** Encodes with no hints. */
    @Override
    public final BitMatrix encode(java.lang.String str, BarcodeFormat barcodeFormat, int width, int height) throws WriterException {
        // The null hint map reaches the selected writer unchanged, so that writer's own defaults
        // apply.
        return encode(str, barcodeFormat, width, height, null);
    }

    @Override
    public final BitMatrix encode(java.lang.String str, BarcodeFormat barcodeFormat, int width, int height, Map<EncodeHintType, ?> map) throws WriterException {
        Writer writer;
        // A null barcodeFormat throws NullPointerException from the enum switch before any writer
        // is chosen.
        switch (barcodeFormat) {
            case AZTEC:
                writer = new AztecWriter();
                break;
            case CODABAR:
                writer = new CodaBarWriter();
                break;
            case CODE_39:
                writer = new Code39Writer();
                break;
            case CODE_93:
                writer = new Code93Writer();
                break;
            case CODE_128:
                writer = new Code128Writer();
                break;
            case DATA_MATRIX:
                writer = new DataMatrixWriter();
                break;
            case EAN_8:
                writer = new EAN8Writer();
                break;
            case EAN_13:
                writer = new EAN13Writer();
                break;
            case ITF:
                writer = new ITFWriter();
                break;
            case PDF_417:
                writer = new PDF417Writer();
                break;
            case QR_CODE:
                writer = new QRCodeWriter();
                break;
            case UPC_A:
                writer = new UPCAWriter();
                break;
            case UPC_E:
                writer = new UPCEWriter();
                break;
            // Any BarcodeFormat without a case above reaches this branch and throws
            // IllegalArgumentException naming that format.
            default:
                throw new java.lang.IllegalArgumentException("No encoder available for format ".concat(java.lang.String.valueOf(barcodeFormat)));
        }
        // The format is passed on as well. The chosen writer's own checks on contents, size and
        // hints, and any WriterException or IllegalArgumentException they raise, reach the caller
        // unchanged.
        return writer.encode(str, barcodeFormat, width, height, map);
    }
}
