/*
 * Static helpers fall into two groups. Byte helpers join arrays, compare them without an early
 * exit, and XOR ranges of arrays or buffers. View helpers climb parent chains for a lifecycle
 * owner or a hint, and set a progress button's label. Plain clamps for floats and ints complete
 * the set. No method keeps state, so each one can be called on its own.
 */
package app.support2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;

import com.elverex.rogue.common.view.ProgressTextButton;
import com.elverex.mobile.R;

import contract.UtilityMarker;

import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import androidx.lifecycle.LifecycleOwner;

public class AppUtils implements UtilityMarker {
    /**
     * Sums the lengths first and throws GeneralSecurityException before the total would pass
     * Integer.MAX_VALUE. It then copies each array in order into one result. Passing no arrays
     * gives an empty array.
     */
    public static byte[] concat(byte[]... arrayArr) throws GeneralSecurityException {
        int length = 0;
        for (byte[] bArr : arrayArr) {
            if (length > Integer.MAX_VALUE - bArr.length) {
                throw new GeneralSecurityException("exceeded size limit");
            }
            length += bArr.length;
        }
        byte[] bArr2 = new byte[length];
        int i10 = 0;
        for (byte[] bArr3 : arrayArr) {
            System.arraycopy(bArr3, 0, bArr2, i10, bArr3.length);
            i10 += bArr3.length;
        }
        return bArr2;
    }

    // Compares every byte so the time taken does not depend on where the arrays differ.
    public static final boolean constantTimeEquals(byte[] lhs, byte[] rhs) {
        // A null array or unequal lengths return false at once. Otherwise each byte difference is
        // ORed into i10, which stays zero only when every byte pair matches.
        boolean z10 = false;
        if (lhs == null || rhs == null) {
            return false;
        }
        if (lhs.length != rhs.length) {
            return false;
        }
        int i10 = 0;
        for (int i11 = 0; i11 < lhs.length; i11++) {
            i10 |= lhs[i11] ^ rhs[i11];
        }
        if (i10 == 0) {
            z10 = true;
        }
        return z10;
    }

    // Walks up the view tree until a view carries a lifecycle owner tag.
    public static final LifecycleOwner findViewTreeLifecycleOwner(View view) {
        // The view's own tag is checked first. The loop then climbs through parents until one has
        // a tag or the parent is no longer a View, in which case it returns null.
        int ids = R.id.view_tree_lifecycle_owner;
        LifecycleOwner other = (LifecycleOwner) view.getTag(ids);
        if (other != null) {
            return other;
        }
        ViewParent viewParent = view.getParent();
        while (other == null && (viewParent instanceof View)) {
            View parentView = (View) viewParent;
            other = (LifecycleOwner) parentView.getTag(ids);
            viewParent = parentView.getParent();
        }
        return other;
    }

    /**
     * Fills editorInfo.hintText from the nearest WithHint ancestor, but only when a connection
     * exists and no hint is already set. The connection is returned unchanged in every case.
     */
    public static InputConnection applyHintFromParent(InputConnection ic2, EditorInfo editorInfo, View view) {
        if (ic2 != null && editorInfo.hintText == null) {
            ViewParent viewParent = view.getParent();

            while (viewParent instanceof View) {
                if (viewParent instanceof WithHint) {
                    editorInfo.hintText = ((WithHint) viewParent).getHint();
                    return ic2;
                }

                viewParent = viewParent.getParent();
            }
        }
        return ic2;
    }

    /**
     * A null textRes leaves the current label as it is. Otherwise the string resource is resolved
     * with the view's context.
     */
    public static final void setButtonText(ProgressTextButton view, Integer textRes) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (textRes != null) {
            textRes.intValue();
            view.getBinding().setLabel(view.getContext().getString(textRes.intValue()));
        }
    }

    /**
     * Checks that len is non-negative and that all three buffers have at least len bytes
     * remaining. It then writes x XOR y byte by byte, which advances all three buffer positions by
     * len.
     */
    public static final void xorBuffers(ByteBuffer result, ByteBuffer x, ByteBuffer y, int len) {
        if (len < 0 || x.remaining() < len || y.remaining() < len || result.remaining() < len) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        } else {
            for(int i = 0; i < len; i++) {
                result.put((byte)(x.get() ^ y.get()));
            }

        }
    }

    /**
     * The bounds are tested as length minus len against the offset, so no offset plus len sum is
     * formed. For example, with x.length 8 and xOff 5, len 3 passes and len 4 throws.
     */
    public static final byte[] xorRange(byte[] x, int xOff, byte[] y, int yOff, int len) {
        if (len >= 0 && x.length - len >= xOff && y.length - len >= yOff) {
            byte[] res = new byte[len];
            int i = 0;

            for(int end = len; i < end; ++i) {
                res[i] = (byte)(x[i + xOff] ^ y[i + yOff]);
            }

            return res;
        } else {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
    }

    /**
     * Requires equal lengths, then XORs the whole of both arrays from offset 0.
     */
    public static final byte[] xorArrays(byte[] x, byte[] y) {
        if (x.length != y.length) {
            throw new IllegalArgumentException("The lengths of x and y should match.");
        } else {
            return xorRange(x, 0, y, 0, x.length);
        }
    }

    /**
     * Values below min return min and values above max return max. For example, clamp(5, 0, 3)
     * returns 3.
     */
    public static float clamp(float a, float min, float max) {
        return a < min ? min : (a > max ? max : a);
    }

    public static int clampInt(int a, int min, int max) {
        return a < min ? min : (a > max ? max : a);
    }
}
