/*
 * Encodes contents as a barcode by picking a format-specific writer and passing every argument on
 * to it unchanged. A new writer is built on each encode call, so no state carries over between
 * calls. The writer is selected by the format's ordinal, not by the constant itself.
 */
package barcode.writer;

import barcode.common.BarcodeMatrix;
import barcode.linear.CodabarEncoder;
import barcode.linear.Code128Encoder;
import barcode.linear.Code39Encoder;
import barcode.linear.Code93Encoder;
import barcode.linear.Ean13Encoder;
import barcode.linear.Ean8Encoder;
import barcode.linear.ItfEncoder;
import barcode.linear.UpcEEncoder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Map;

import switches.core.CoreSwitch;
import switches.linear.LinearSwitch;
import switches.modules.ModuleSwitch;
import switches.stacked.StackedSwitch;

/**
 * This class encodes barcodes and MatrixBarcodes in several formats.
 */
public final class BarcodeWriterDispatcher implements BarcodeWriter {

    @Override
    public BarcodeMatrix encode(String contents,
                             BarcodeFormat format,
                             int width,
                             int height,
                             Map<EncodeHintType,?> hints)
            throws WriterException {

        BarcodeWriter writer;
        // the writer is chosen by the position of the format in its enum
        switch (format.ordinal()) {
            // Ordinals 0 and 11 both build a CoreSwitch, with 5 and 6 as arguments respectively;
            // ordinals 5, 10 and 14 use the ModuleSwitch, StackedSwitch and LinearSwitch writers.
            case 0:
                writer = new CoreSwitch(5);
                break;
            case 1:
                writer = new CodabarEncoder();
                break;
            case 2:
                writer = new Code39Encoder();
                break;
            case 3:
                writer = new Code93Encoder();
                break;
            case 4:
                writer = new Code128Encoder();
                break;
            case 5:
                writer = new ModuleSwitch(5);
                break;
            case 6:
                writer = new Ean8Encoder();
                break;
            case 7:
                writer = new Ean13Encoder();
                break;
            case 8:
                writer = new ItfEncoder();
                break;
            case 10:
                writer = new StackedSwitch(6);
                break;
            case 11:
                writer = new CoreSwitch(6);
                break;
            case 14:
                writer = new LinearSwitch(12);
                break;
            case 15:
                writer = new UpcEEncoder();
                break;
            // Ordinals 9, 12, 13 and any above 15 have no case and end here; for example a format
            // at ordinal 12 throws IllegalArgumentException naming the format. A null format fails
            // earlier, when ordinal is called.
            default:
                throw new IllegalArgumentException(
                        "No encoder available for format " + format);
        }
        // The writer receives the same format, size and hints, so each writer must accept the
        // format it was chosen for.
        return writer.encode(contents, format, width, height, hints);
    }
}
