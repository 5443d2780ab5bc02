package app.decode;

import androidx.annotation.Nullable;

import media.DecodeOutput;

/**
 * A decoder which takes a buffer of encoded data and decodes its contents.
 */
public interface FrameDecoder {
  /**
   * Decodes the contents of {@code encodedData}.
   *
   * @param encodedData Encoded data to decode.
   * @return The decoded {@link DecodeOutput}, or null.
   */
  @Nullable
  DecodeOutput decode(EncodedBuffer encodedData);
}
