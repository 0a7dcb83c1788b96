/*
 * Login handler named "katana_proxy_auth" that builds a proxy auth intent from a LoginClient
 * request and starts it. It is Parcelable but adds no state of its own: writing and restoring both
 * defer to the base class.
 */
package o;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.login.LoginClient;

final class ProxyAuthLoginHandler extends LoginHandler {

    ProxyAuthLoginHandler(LoginClient loginClient) {
        super(loginClient);
    }

    @Override
    final boolean authorize(LoginClient.ArrayList request) {
        // Fetched once so the value passed into the intent and the one stored under "e2e" are the
        // same.
        java.lang.String e2e = LoginClient.isWrapperType();
        Intent proxyAuthIntent = AuthIntents.createProxyAuthIntent(this.loginClient.getDrawableState.getActivity(), request.cancel, request.StreamCorruptedException, e2e,
                request.dispatchDisplayHint(), request.ArrayList,
                buildClientState(request.getDrawableState));
        addExtra("e2e", e2e);
        // The result of authorize is whatever tryStartIntent reports for this intent.
        return tryStartIntent(proxyAuthIntent, LoginClient.dispatchDisplayHint());
    }

    @Override
    final java.lang.String getName() {
        return "katana_proxy_auth";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    ProxyAuthLoginHandler(Parcel source) {
        super(source);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
    }

    /**
     * Rebuilds through the Parcel constructor, which mirrors writeToParcel by reading only what
     * the base class wrote.
     */
    public static final Parcelable.Creator<ProxyAuthLoginHandler> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel source) {
            return new ProxyAuthLoginHandler(source);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ProxyAuthLoginHandler[size];
        }
    };
}
