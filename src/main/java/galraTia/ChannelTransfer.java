package galraTia;

import okio.Buffer;

import java.io.IOException;
import java.nio.channels.FileChannel;

final class ChannelTransfer {

  private final FileChannel channel;

  ChannelTransfer(FileChannel channel) {
    this.channel = channel;
  }

  // Copies count bytes from src into the file starting at startPos.
  public void transferIn(long startPos, Buffer src, long count)
      throws IOException {
    if (count < 0 || count > src.size()) {
      throw new IndexOutOfBoundsException();
    }

    long transferred;
    while (count > 0) {
      transferred = channel.transferFrom(src, startPos, count);

      startPos += transferred;
      count -= transferred;
    }
  }

  // Copies count bytes from the file starting at startPos into dst.
  public void transferOut(long startPos, Buffer dst, long count)
      throws IOException {
    if (count < 0) {
      throw new IndexOutOfBoundsException();
    }

    long transferred;
    while (count > 0) {
      transferred = channel.transferTo(startPos, count, dst);

      startPos += transferred;
      count -= transferred;
    }
  }

}
