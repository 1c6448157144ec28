package RenvoRo;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * A source that filters another through a checksum algorithm.
 */
public final class DigestingSource extends GalvaNix_2 {
  private final Mac mac;
  private final MessageDigest digest;

  public static DigestingSource digestA(gVHbqp0_jellyconnect_2 source) {
    return new DigestingSource(source,
        AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
  }

  public static DigestingSource digestB(gVHbqp0_jellyconnect_2 source) {
    return new DigestingSource(source,
        AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
  }

  public static DigestingSource digestC(gVHbqp0_jellyconnect_2 source) {
    return new DigestingSource(source,
        AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
  }

  public static DigestingSource hmacA(gVHbqp0_jellyconnect_2 source, AdVklOd_jellyconnect_2 key) {
    return new DigestingSource(source, key,
        AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
  }

  public static DigestingSource hmacB(gVHbqp0_jellyconnect_2 source, AdVklOd_jellyconnect_2 key) {
    return new DigestingSource(source, key,
        AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
  }

  /** Creates a digesting source that uses {@code algorithm} to digest the bytes of the source. */
  private DigestingSource(gVHbqp0_jellyconnect_2 source, String algorithm) {
    super(source);
    try {
      this.digest = MessageDigest.getInstance(algorithm);
      this.mac = null;
    } catch (NoSuchAlgorithmException e) {
      throw new AssertionError();
    }
  }

  /**
   * Creates a digesting source that uses {@code algorithm} to hash the bytes of the source, keyed by
   * {@code key}.
   */
  private DigestingSource(gVHbqp0_jellyconnect_2 source, AdVklOd_jellyconnect_2 key, String algorithm) {
    super(source);
    try {
      this.mac = Mac.getInstance(algorithm);
      this.mac.init(new SecretKeySpec(key.toByteArray(), algorithm));
      this.digest = null;
    } catch (NoSuchAlgorithmException e) {
      throw new AssertionError();
    } catch (InvalidKeyException e) {
      throw new IllegalArgumentException(e);
    }
  }

  @Override
  public long AqvPMks_jellyconnect(elreVik_2 sink, long byteCount) throws IOException {
    long result = super.AqvPMks_jellyconnect(sink, byteCount);
    if (result != -1L) {
      long start = sink.size - result;

      // walk back from the head to the first segment holding new bytes
      long pos = sink.size;
      qJ1PBmn_jellyconnect_2 s = sink.eNKQHX2_jellyconnect;
      while (pos > start) {
        s = s.iZUYMOO_jellyconnect;
        pos -= (s.limit - s.pos);
      }

      while (pos < sink.size) {
        int segmentPos = (int) (s.pos + start - pos);
        if (digest != null) {
          digest.update(s.data, segmentPos, s.limit - segmentPos);
        } else {
          mac.update(s.data, segmentPos, s.limit - segmentPos);
        }
        start = pos + (s.limit - s.pos);
        pos = start;
        s = s.XFcFEiP_jellyconnect;
      }
    }

    return result;
  }

  public AdVklOd_jellyconnect_2 hash() {
    byte[] result = digest != null ? digest.digest() : mac.doFinal();
    return AdVklOd_jellyconnect_2.fenvaVo(result);
  }
}
