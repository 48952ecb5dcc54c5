/*
 * StringProvider backed by an Android Context: both methods look up string resources by id, and
 * formatString fills the resource's format arguments.
 */
package app.text;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ContextStringProvider implements StringProvider {

  public final Context context;

  public ContextStringProvider(Context context) {
    this.context = context;
  }

  @Override
  public String formatString(int stringResId, Object... args) {
    // The copy passes the args on as a new varargs array; the following check throws if the
    // platform returns null.
    String string = context.getString(stringResId, Arrays.copyOf(args, args.length));
    Intrinsics.checkNotNullExpressionValue(string, "context.getString(stringResId, *args)");
    return string;
  }

  @Override
  public String getString(int stringResId) {
    String string = context.getString(stringResId);
    Intrinsics.checkNotNullExpressionValue(string, "context.getString(stringResId)");
    return string;
  }
}
