/*
 * Value type pairing a preference key with its stored value of any type, as a debug menu entry.
 * Both parts are required to be non-null, and equality, hashing and the text form all use both.
 */
package debugmenu;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.StringBuilderUtil;
import unnamed.StringConcat;

public final class SharedPreferencesMenuItem {

  public final String key;
  public final Object value;

  public SharedPreferencesMenuItem(String key, Object value) {
    Intrinsics.checkNotNullParameter(key, "key");
    // Rejecting null here is what lets hashCode call value.hashCode without a null check.
    Intrinsics.checkNotNullParameter(value, "value");
    this.key = key;
    this.value = value;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SharedPreferencesMenuItem)) return false;

    SharedPreferencesMenuItem that = (SharedPreferencesMenuItem) o;

    if (!Intrinsics.areEqual(key, that.key)) return false;
    // Equality follows the value's own equals, so a boxed Integer 1 and a Long 1 under the same
    // key count as different entries.
    if (!Intrinsics.areEqual(value, that.value)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = key.hashCode();
    result = 31 * result + value.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return StringBuilderUtil.appendAndBuild(StringConcat.builder("SharedPreferencesMenuItem(key=").append(key).append(", value="), value, ')');
  }
}
