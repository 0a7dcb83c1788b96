/*
 * Encrypts a string into Base64 AES text and decrypts it back. Both methods derive the key and IV
 * the same way, so cancel reverses dispatchDisplayHint when given the same key.
 */
package o;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class setSeq
{
  // AES/CBC with the first 16 bytes of the key; returns the input unchanged on failure
  public static java.lang.String dispatchDisplayHint(java.lang.String key, java.lang.String text)
  {
    try
    {
      byte[] plainBytes = text.getBytes("UTF-8");
      // A key under 16 bytes is zero-padded and a longer one is cut, so a 20-byte key uses only
      // its bytes 0 to 15.
      byte[] keyBytes = new byte[16];
      byte[] rawKey = key.getBytes("UTF-8");
      System.arraycopy(rawKey, 0, keyBytes, 0, Math.min(rawKey.length, 16));
      byte[] ivBytes = new byte[16];
      // The IV comes from a constant that the decrypt side also uses, so the output stays
      // reversible without storing an IV.
      byte[] rawIv = "vbP+y7K6i4k44Enc".getBytes("UTF-8");
      System.arraycopy(rawIv, 0, ivBytes, 0, Math.min(rawIv.length, 16));
      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      // Mode 1 is Cipher.ENCRYPT_MODE.
      cipher.init(1, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(ivBytes));
      // Flag 0 is Base64.DEFAULT, whose output can contain line breaks.
      return Base64.encodeToString(cipher.doFinal(plainBytes), 0);
    }
    catch (Exception e)
    {
      // A null text makes getBytes throw, so null comes back, and a null key returns the text as
      // given.
      return text;
    }
  }
  
  // Reverse of dispatchDisplayHint; returns the input unchanged on failure
  public static java.lang.String cancel(java.lang.String key, java.lang.String text)
  {
    try
    {
      byte[] encrypted = Base64.decode(text, 0);
      byte[] keyBytes = new byte[16];
      byte[] rawKey = key.getBytes("UTF-8");
      System.arraycopy(rawKey, 0, keyBytes, 0, Math.min(rawKey.length, 16));
      byte[] ivBytes = new byte[16];
      byte[] rawIv = "vbP+y7K6i4k44Enc".getBytes("UTF-8");
      System.arraycopy(rawIv, 0, ivBytes, 0, Math.min(rawIv.length, 16));
      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      // Mode 2 is Cipher.DECRYPT_MODE, and a wrong key or damaged input fails here and returns the
      // Base64 text unchanged.
      cipher.init(2, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(ivBytes));
      return new java.lang.String(cipher.doFinal(encrypted), "UTF-8");
    }
    catch (Exception e)
    {
      return text;
    }
  }
}
