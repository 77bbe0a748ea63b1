/*
 * Reads a variable-length integer whose first byte's leading zero bits give the count of extra
 * bytes. Bytes are peeked, not consumed, and the total size is added to bytesRead.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public final class VarLongReader {
  public final ParsableByteArray scratch = new ParsableByteArray(8);
  public int bytesRead;

  public final long readVarLong(ExtractorInput input) throws IOException {
    input.peekFully(scratch.getData(), 0, 1);
    long value = scratch.getData()[0] & 0xFF;
    // A zero first byte has no marker bit, so the method returns Long.MIN_VALUE and leaves
    // bytesRead unchanged.
    if (value == 0x00) {
      return Long.MIN_VALUE;
    }
    int mask = 0x80;
    int length = 0;
    while ((value & mask) == 0) {
      mask >>= 1;
      length++;
    }
    // For example, first byte 0x41 has marker 0x40, so length is 1 and value starts at 0x01. A
    // following byte of 0x23 then gives 0x0123.
    value &= ~mask;
    input.peekFully(scratch.getData(), 1, length);
    for (int i = 0; i < length; i++) {
      value <<= 8;
      value += scratch.getData()[i + 1] & 0xFF;
    }
    bytesRead += length + 1;
    return value;
  }
}
