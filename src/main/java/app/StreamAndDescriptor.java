/*
 * Holds an InputStream and a ParcelFileDescriptor together in final fields, so both travel as one
 * value.
 */
package app;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public class StreamAndDescriptor {
    public final InputStream inputStream;
    public final ParcelFileDescriptor parcelFileDescriptor;

    public StreamAndDescriptor(InputStream inputStream, ParcelFileDescriptor parcelFileDescriptor) {
        this.inputStream = inputStream;
        this.parcelFileDescriptor = parcelFileDescriptor;
    }
}
