/*
 * Base for model descriptors whose prefix, equality, hash and text form read no instance field and
 * always use null. An EnumMap never holds a null key, so the lookup in getModelPrefix returns null
 * and the prefix is always the bare base constant.
 */
package remote.model;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.internal.mlkit_common.zzt;
import com.google.android.gms.internal.mlkit_common.zzu;

import java.util.EnumMap;
import java.util.Map;
import java.util.Objects;

/**
 * A remote model.
 */
public abstract class RemoteModel {

  /** Names keyed by model enum value. */
  @RecentlyNonNull
  public static final Map<ud.a_2, String> modelNames;

  static {
    new EnumMap<>(ud.a_2.class);
    modelNames = new EnumMap<>(ud.a_2.class);
  }

  /**
   * Returns the prefix string for this model's keys.
   *
   * @return The prefix string.
   */
  @RecentlyNonNull
  @KeepForSdk
  public String getModelPrefix() {
    // Objects.toString turns the missing entry into "", which selects the bare prefix branch
    // below.
    String str = Objects.toString(modelNames.get(null), "");
    return str.length() != 0 ? "COM.GOOGLE.BASE_".concat(str) : new String("COM.GOOGLE.BASE_");
  }

  @Override
  public boolean equals(Object other) {
    // Any two RemoteModel objects compare equal, even different subclasses, because every field
    // comparison is of null with null.
    if (other == this) {
      return true;
    }
    if (!(other instanceof RemoteModel)) {
      return false;
    }
    Objects.requireNonNull((RemoteModel) other);
    return com.google.android.gms.common.internal.Objects.equal(null, null)
        && com.google.android.gms.common.internal.Objects.equal(null, null)
        && com.google.android.gms.common.internal.Objects.equal(null, null);
  }

  @Override
  public int hashCode() {
    // Every instance hashes to the same constant, which keeps hashCode consistent with the
    // all-equal equals.
    return com.google.android.gms.common.internal.Objects.hashCode(
        null, null, null);
  }

  @Override
  @RecentlyNonNull
  public String toString() {
    // Each of the three named fields is given null, so every instance yields the same string.
    zzt helper = zzu.zzb("RemoteModel");
    helper.zza("modelName", null);
    helper.zza("baseModel", null);
    helper.zza("modelType", null);
    return helper.toString();
  }
}
