/*
 * Computes an HMAC-style keyed hash: setKey turns the key into inner and outer pads, and
 * computeMac finishes the inner hash, then hashes the outer pad followed by that result.
 */
package crypto.hmac;

import java.security.MessageDigest;
import java.security.ProviderException;
import java.util.Arrays;

import t5.w0_2;

public class Hmac implements Cloneable {
  public byte[] innerPad;
  public byte[] outerPad;
  public final int blockSize;
  public MessageDigest digest;
  public boolean padded;
  public Hmac(String algorithm,int blockSize) throws Exception {
    digest = MessageDigest.getInstance(algorithm);
    this.blockSize = blockSize;
    innerPad = new byte[blockSize];
    outerPad = new byte[blockSize];
    this.padded = true;
  }

  // Keys longer than the block size are hashed first; the key bytes are cleared afterwards.
  public final void setKey(byte[] key) {
    byte[] k;
    if (key.length > this.blockSize) {
      k = this.digest.digest(key);
      Arrays.fill(key, (byte) 0);
    } else {
      k = key;
    }

    // Bytes past the key count as zero before the XOR, e.g. a 20-byte key with block size 128
    // leaves 108 trailing bytes of 54 in innerPad and 92 in outerPad.
    for(int i = 0; i < this.blockSize; ++i) {
      byte ki = (byte)(i < k.length ? k[i] : 0);
      this.innerPad[i] = (byte)(ki ^ 54);
      this.outerPad[i] = (byte)(ki ^ 92);
    }

    // When the key fits the block, k is the caller's own array, so the caller's key ends up zeroed
    // in either branch.
    java.util.Arrays.fill(k, (byte)0);
    if (!this.padded) {
      this.digest.reset();
      this.padded = true;
    }

  }

  public final byte[] computeMac() {
    byte[] mac;
    if (this.padded) {
      this.digest.update(this.innerPad);
    } else {
      this.padded = true;
    }

    try {
      mac = this.digest.digest();
      // digest() above resets the MessageDigest, so the outer hash starts fresh; the final result
      // overwrites mac in place, whose length matches the digest output.
      this.digest.update(this.outerPad);
      this.digest.update(mac);
      this.digest.digest(mac, 0, mac.length);
    } catch (Exception e) {
      throw new ProviderException(e);
    }
    return mac;
  }
  @Override
  public Object clone() throws CloneNotSupportedException {
    Hmac that = (Hmac) super.clone();
    that.digest = (MessageDigest) this.digest.clone();
    that.innerPad = (byte[]) this.innerPad.clone();
    that.outerPad = (byte[]) this.outerPad.clone();
    return that;
  }

  public static final class DefaultKeyHmac extends Hmac{
    public DefaultKeyHmac() throws Exception {
      // Fixes the block size at 128 bytes and takes the algorithm name from a fixed byte array.
      super(w0_2.C(new byte[]{90, -106, -71, 21, 108, 90, 121, -101, 50, 124, 76, -24, 31, -36, -75, -34}), 128);
    }
  }

}
