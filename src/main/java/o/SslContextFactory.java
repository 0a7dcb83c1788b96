/*
 * Builds a TLS SSLContext whose trust managers are initialized from a fresh in-memory KeyStore
 * holding only the certificates in certificates. Each string becomes a ByteString and is written
 * into a SegmentBuffer. That buffer is parsed as an X.509 certificate and stored before the
 * TrustManagerFactory is initialized.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import okio.ByteString;

public final class SslContextFactory {
    /**
     * Must be filled before createSslContext is called; the list order sets the alias numbers.
     */
    final List<java.lang.String> certificates = new ArrayList<>();

    public final SSLContext createSslContext() {
        try {
            java.lang.String stringBuilder;
            CertificateFactory instance = CertificateFactory.getInstance("X.509");
            TrustManagerFactory instance2 = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            KeyStore instance3 = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream creates an empty key store, so it ends up holding only
            // the certificates added below.
            instance3.load(null, null);
            int i = 1;
            for (java.lang.String stringBuilder2 : this.certificates) {
                SegmentBuffer buffer = new SegmentBuffer();
                // The string becomes a ByteString, and dispatchDisplayHint gets the buffer, offset
                // 0 and isWrapperType(). The buffer is then read as the certificate factory's
                // input stream.
                ByteString byteString = ByteString.ArrayList(stringBuilder2);
                NullChecks.checkNotNullParameter(byteString, "");
                byteString.dispatchDisplayHint(buffer, 0, byteString.isWrapperType());
                X509Certificate x509Certificate = (X509Certificate) instance.generateCertificate((InputStream) new SegmentBufferInputStream(buffer));
                java.lang.StringBuilder stringBuilder3 = new java.lang.StringBuilder();
                stringBuilder3.append("");
                stringBuilder3.append(i);
                // Aliases are "1", "2", … in list order; appending the empty string does not
                // change the text.
                stringBuilder = stringBuilder3.toString();
                instance3.setCertificateEntry(stringBuilder, x509Certificate);
                i++;
            }
            instance2.init(instance3);
            SSLContext instance4 = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; a null SecureRandom leaves
            // the provider's default in place.
            instance4.init(null, instance2.getTrustManagers(), null);
            return instance4;
        } catch (GeneralSecurityException e) {
            throw new java.lang.RuntimeException(e);
        } catch (IOException e2) {
            throw new java.lang.RuntimeException(e2);
        }
    }
}
