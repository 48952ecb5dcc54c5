package codec.util;

import java.util.Arrays;

/**
 * Lookup tables for character codes: hex digits, UTF-8 input codes, output
 * escapes and hex digit values.
 */ 
public final class CharTypes {

  /** Holder for a shared array of cached int[] segments. */ 
  public static class CodecCache {
    public static final CodecCache SHARED = new CodecCache();

    /**
     * 128 slots, all null until filled.
     */
    public int[][] segmentCache = new int[128][];
  }

  public static final char[] hexChars = "0123456789ABCDEF".toCharArray();
  public static final byte[] hexBytes;
  static {
    int len = hexChars.length;
    hexBytes = new byte[len];
    for (int i = 0; i < len; ++i) {
      // The byte cast is exact because every hex character is ASCII.
      hexBytes[i] = (byte) hexChars[i];
    }
  }

  /**
   * Input codes for UTF-8: -1 for control characters, 1 for quote and
   * backslash, the byte count for multi-byte lead bytes and -1 for the other
   * bytes from 128 on.
   */ 
  public static final int[] utf8InputEscapes = new int[256];
  static {
    // Control characters 0 to 31 get -1. Byte 127 keeps 0.
    for (int i = 0; i < 32; ++i) {
      utf8InputEscapes[i] = -1;
    }
    utf8InputEscapes['"'] = 1;
    utf8InputEscapes['\\'] = 1;

    // The lead-byte bit patterns 110xxxxx, 1110xxxx and 11110xxx give 2, 3 and 4. For example,
    // 0xC3 & 0xE0 == 0xC0 gives 2.
    for (int i = 128; i < 256; ++i) {
      int code;
      if ((i & 0xE0) == 0xC0) { // 2-byte (0x0080 to 0x07FF in range)
        code = 2;
      } else if ((i & 0xF0) == 0xE0) { // 3-byte (0x0800 to 0xFFFF range)
        code = 3;
      } else if ((i & 0xF8) == 0xF0) { // 4-byte (UTF-16 surrogate pair)
        code = 4;
      } else {
        // 0x80 to 0xBF: trailing bytes, invalid 0xF8 to 0xFF: invalid
        code = -1;
      }
      utf8InputEscapes[i] = code;
    }
  }

  static {
    // Characters allowed in unquoted names; these tables are built but not kept
    int[] nameEncodingFlags = new int[256];
    Arrays.fill(nameEncodingFlags, -1);
    for (int i = 33; i < 256; ++i) {
      if (Character.isJavaIdentifierPart((char) i)) {
        nameEncodingFlags[i] = 0;
      }
    }
    nameEncodingFlags['@'] = 0;
    nameEncodingFlags['#'] = 0;
    nameEncodingFlags['*'] = 0;
    nameEncodingFlags['-'] = 0;
    nameEncodingFlags['+'] = 0;

    int[] namePartFlags = new int[256];
    System.arraycopy(nameEncodingFlags, 0, namePartFlags, 0, 256);
    Arrays.fill(namePartFlags, 128, 128, 0);
  }

  static {
    // Comment and white space tables; built but not kept
    int[] commentCodes = new int[256];
    // Copies the upper half of utf8InputEscapes. This must run after the block that fills it,
    // because static blocks run in textual order.
    System.arraycopy(utf8InputEscapes, 128, commentCodes, 128, 128);
    Arrays.fill(commentCodes, 0, 32, -1);
    commentCodes['\t'] = 0;
    // These map to their own character codes rather than to a flag.
    commentCodes['\n'] = '\n';
    commentCodes['\r'] = '\r';
    commentCodes['*'] = '*';

    int[] whitespaceCodes = new int[256];
    System.arraycopy(utf8InputEscapes, 128, whitespaceCodes, 128, 128);
    Arrays.fill(whitespaceCodes, 0, 32, -1);
    whitespaceCodes[' '] = 1;
    whitespaceCodes['\t'] = 1;
    whitespaceCodes['\n'] = '\n';
    whitespaceCodes['\r'] = '\r';
    whitespaceCodes['/'] = '/';
    whitespaceCodes['#'] = '#';
  }

  /**
   * Hex digit values by character, -1 for characters that are not hex digits.
   */ 
  public static final int[] hexValues = new int[256];

  /**
   * Output escape codes for 7-bit characters: -1 for control characters
   * without a short escape, else the character written after the backslash.
   */ 
  public static final int[] escapeCodes = new int[128];
  static {
    // Controls are set to -1 first, and the short escapes below then overwrite five of them, so
    // this order matters.
    for (int i = 0; i < 32; ++i) {
      escapeCodes[i] = -1;
    }
    // quotes need to be escaped:
    escapeCodes['"'] = '"';
    escapeCodes['\\'] = '\\';
    // and control characters that have short escapes
    escapeCodes['\b'] = 'b';
    escapeCodes['\t'] = 't';
    escapeCodes['\f'] = 'f';
    escapeCodes['\n'] = 'n';
    escapeCodes['\r'] = 'r';

  }

  static {
    // Fill with -1 first, then set the digits and both letter cases. For example, 'c' and 'C' map
    // to 12.
    Arrays.fill(hexValues, -1);
    for (int i = 0; i < 10; ++i) {
      hexValues[(int) '0' + i] = i;
    }
    for (int i = 0; i < 6; ++i) {
      hexValues[(int) 'a' + i] = 10 + i;
      hexValues[(int) 'A' + i] = 10 + i;
    }
  }

}
