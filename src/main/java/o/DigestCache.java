package o;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Memoizes the SHA-256 digests of {@linkplain DigestKey}s as strings, keeping at most
 * 1000 entries.
 */
final class DigestCache {

    /**
     * Maps previously-digested DigestKeys to their digest, so digests can be reused.
     */
    private final LruCache<DigestKey, String> cache = new LruCache<>(1_000);

    /**
     * Returns digest of {@code key}, using previously computed value if available.
     */
    public final String digestOf(DigestKey key) {
        // Lookup and insert take the lock separately, not across the hashing. Two threads missing
        // the same key may therefore both compute the digest and both store it.
        String digest;
        synchronized (this.cache) {
            digest = this.cache.entries.get(key);
        }

        if (digest == null) {
            try {
                MessageDigest hash;
                // A new MessageDigest on every call, since instances keep internal state and are
                // not thread-safe.
                hash = MessageDigest.getInstance("SHA-256");
                key.updateDigest(hash);

                digest = HexUtils.toHex(hash.digest());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }

            synchronized (this.cache) {
                this.cache.put(key, digest);
            }
        }

        return digest;
    }
}
