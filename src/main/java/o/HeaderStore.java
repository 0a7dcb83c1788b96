/*
 * Looks up a header value for a URI in a map keyed by the URI's string form. The mimeType and
 * videoCodecs arguments do not affect the result.
 */
package o;

import android.net.Uri;

import javax.annotation.Nullable;

public final class HeaderStore {
    @Nullable
	public java.lang.String lookupHeader(@Nullable Uri uri, @Nullable java.lang.String mimeType, @Nullable java.lang.String videoCodecs, java.lang.String headerName) {
    if ( uri != null ) {
			LookupMap hashMap = (LookupMap) headersByUrl.get( uri.toString() );
			if ( hashMap != null ) {
				java.lang.String headerKey = "".concat( headerName );
				return (java.lang.String) hashMap.get( headerKey );
			}
		}

		// Reached when the URI is null or has no entry, so callers must handle a null result.
		return null;
	}

	private final LookupMap headersByUrl;

	HeaderStore( LookupMap headersByUrl ) {
    this.headersByUrl = headersByUrl;
	}
}
