/*
 * Immutable state for a reload-on-error view: optional title and message resource ids, a click
 * callback, and whether the reload control is visible. It follows Kotlin data-class rules,
 * comparing and hashing all four fields. A mask constructor fills in defaults for omitted
 * arguments.
 */
package app.ui.loading;


import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ReloadErrorModel {
    public final Integer errorMessage;
    public final Function0<Unit> reloadClickCallback;
    public final boolean reloadVisible;
    public final Integer title;

    public ReloadErrorModel(Integer title, Integer errorMessage, Function0<Unit> reloadClickCallback, boolean reloadVisible) {
        // Only the callback is required; title and errorMessage may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reloadClickCallback, "reloadClickCallback");
        this.title = title;
        this.errorMessage = errorMessage;
        this.reloadClickCallback = reloadClickCallback;
        this.reloadVisible = reloadVisible;
    }

    /**
     * Each mask bit replaces one argument with its default: 1 sets title to null, 2 sets the
     * message to null, 4 sets the callback to NoOpClickCallback.INSTANCE, and 8 sets visibility to
     * false. For example, mask 5 keeps only the passed message and visibility.
     */
    public ReloadErrorModel(Integer title, Integer errorMessage, Function0 reloadClickCallback, boolean reloadVisible, int mask) {
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : errorMessage, (mask & 4) != 0 ? NoOpClickCallback.INSTANCE : reloadClickCallback, (mask & 8) != 0 ? false : reloadVisible);
    }

    public ReloadErrorModel() {
        // Mask 15 sets all four bits, so every field takes its default.
        this(null, null, null, false, 15);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReloadErrorModel)) {
            return false;
        }
        ReloadErrorModel reloadErrorModel = (ReloadErrorModel) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, reloadErrorModel.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.errorMessage, reloadErrorModel.errorMessage)) {
            return false;
        }
        // Callbacks compare with their own equals, so two models holding distinct lambda objects
        // can be unequal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.reloadClickCallback, reloadErrorModel.reloadClickCallback)) {
            return false;
        }
        return this.reloadVisible == reloadErrorModel.reloadVisible;
    }

    public int hashCode() {
        Integer title = this.title;
        int hashCode = (title == null ? 0 : title.hashCode()) * 31;
        Integer errorMessage = this.errorMessage;
        // Computes ((title * 31 + message) * 31 + callback) * 31 + visibility, using 0 for a null
        // id and 1 for true.
        int hashCode2 = (this.reloadClickCallback.hashCode() + ((hashCode + (errorMessage != null ? errorMessage.hashCode() : 0)) * 31)) * 31;
        boolean reloadVisible = this.reloadVisible;
        return hashCode2 + (reloadVisible ? 1 : 0);
    }

    public String toString() {
        StringBuilder builder = unnamed.StringConcat.builder("ReloadErrorModel(title=");
        builder.append(this.title);
        builder.append(", errorMessage=");
        builder.append(this.errorMessage);
        builder.append(", reloadClickCallback=");
        builder.append(this.reloadClickCallback);
        builder.append(", isReloadVisible=");
        return builder.append(this.reloadVisible).append(')').toString();
    }
}
