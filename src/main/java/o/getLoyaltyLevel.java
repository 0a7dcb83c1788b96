/*
 * Serves ParcelFileDescriptor results for String keys by reusing a loader keyed by Uri. The nested
 * factory gets that Uri loader from the given infoForPosition and wraps it.
 */
package o;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

public final class getLoyaltyLevel extends isClosed<ParcelFileDescriptor> implements EReceiptListResultEReceiptListItem<String> {
    public getLoyaltyLevel(dispatchSaveInstanceState<Uri, ParcelFileDescriptor> uriLoader) {
        super(uriLoader);
    }

    public static final class isWrapperType implements RealConnectionPoolCompanion<String, ParcelFileDescriptor> {
        @Override
        public final dispatchSaveInstanceState<String, ParcelFileDescriptor> dispatchDisplayHint(Context context, infoForPosition factory) {
            // The factory is asked for the loader that maps a Uri to a ParcelFileDescriptor.
            return new getLoyaltyLevel(factory.ArrayList(Uri.class, ParcelFileDescriptor.class));
        }
    }
}
