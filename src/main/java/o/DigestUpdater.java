/*
 * Defines objects that can feed their own content into a MessageDigest, with equals and hashCode
 * redeclared as part of the type.
 */
package o;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public interface DigestUpdater {
    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();

    void updateDigest(MessageDigest messageDigest) throws UnsupportedEncodingException;
}
