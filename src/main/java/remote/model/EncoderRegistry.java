package remote.model;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** A registry of values keyed by remote model class. */
public class EncoderRegistry {

  /** The registered values keyed by the model class they belong to. */
  public final Map<Class<? extends RemoteModel>, gd.a_2<Object>> encoders =
      new HashMap<>();

  /**
   * A later entry for the same model class replaces an earlier one, so the set's iteration order
   * decides which wins. An empty set leaves the map empty.
   */
  @KeepForSdk
  public EncoderRegistry(@RecentlyNonNull Set<EncoderRegistry.Entry> entries) {
    for (EncoderRegistry.Entry entry : entries) {
      encoders.put(entry.modelClass, entry.encoder);
    }
  }

  /**
   * A single registry entry. Holds a value and its corresponding {@link RemoteModel} class.
   */
  @KeepForSdk
  public static class Entry {
    public final Class<? extends RemoteModel> modelClass;

    public final gd.a_2<Object> encoder;

    /** Creates a new {@link Entry} given a model class and a value. */
    @KeepForSdk
    public <RemoteT extends RemoteModel> Entry(
        @RecentlyNonNull Class<RemoteT> modelClass,
        @RecentlyNonNull gd.a_2<Object> encoder) {
      this.modelClass = modelClass;
      this.encoder = encoder;
    }
  }
}
