package app.decode;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

import common.Checks;
import media.DecodeOutput;

/**
 * A {@link FrameDecoder} that handles {@link ByteBuffer}s positioned at the start of a single
 * backing array with offset 0.
 */
public abstract class ByteBufferDecoder implements FrameDecoder {
  @Override
  @Nullable
  public final DecodeOutput decode(EncodedBuffer encodedData) {
    ByteBuffer buffer = encodedData.data;
    // Subclasses may index buffer.array() from 0 directly; direct buffers, offset arrays or a
    // moved position are rejected here.
    Checks.checkArgument(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0);
    return decodeBuffer(encodedData, buffer);
  }

  /**
   * Called only after that check passes.
   */
  @Nullable
  public abstract DecodeOutput decodeBuffer(
      EncodedBuffer encodedData, ByteBuffer buffer);
}
