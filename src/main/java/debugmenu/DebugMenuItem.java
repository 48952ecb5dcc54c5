/*
 * Value type for a debug menu row with a nullable title and a required subtitle; equals, hashCode
 * and toString use both fields.
 */
package debugmenu;

import kotlin.jvm.internal.Intrinsics;

import stringutil.StringAppender;
import unnamed.StringConcat;

public final class DebugMenuItem {

  public final String title;
  public final String subTitle;

  public DebugMenuItem(String title, String subTitle) {
    // Only subTitle is checked, so title may be null.
    Intrinsics.checkNotNullParameter(subTitle, "subTitle");
    this.title = title;
    this.subTitle = subTitle;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DebugMenuItem)) return false;

    DebugMenuItem that = (DebugMenuItem) o;

    if (!Intrinsics.areEqual(title, that.title)) return false;
    if (!Intrinsics.areEqual(subTitle, that.subTitle)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // A null title counts as 0, so an untitled row hashes as 31 * 0 + the subtitle hash, which is
    // just the subtitle hash.
    int result = title == null ? 0 : title.hashCode();
    result = 31 * result + subTitle.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return StringAppender.appendWithSuffix(StringConcat.builder("DebugMenuItem(title=").append(title).append(", subTitle="), subTitle, ')');
  }
}
