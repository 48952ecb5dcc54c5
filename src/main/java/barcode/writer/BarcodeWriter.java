package barcode.writer;

import barcode.common.BarcodeMatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Map;

/**
 * Implementations of this interface encode an input {@link String} into a
 * {@link BarcodeMatrix} in the requested {@link BarcodeFormat}.
 */
public interface BarcodeWriter {

  /**
   * Encode the contents into a barcode.
   *
   * @param contents The contents to encode.
   * @param format The format of the barcode to encode.
   * @param width The preferred width.
   * @param height The preferred height.
   * @param hints Writer-specific hints.
   * @return The encoded barcode.
   * @throws WriterException if encoding fails.
   */
  BarcodeMatrix encode(String contents,
				BarcodeFormat format,
				int width,
				int height,
				Map<EncodeHintType,?> hints) throws WriterException;
}
