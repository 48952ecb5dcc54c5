/*
 * Contract for a bitmap memory cache with get, set and trim; defaultLevel is initialised to 0.
 */
package app.memory;

import android.graphics.Bitmap;

public interface MemoryCache {
   int defaultLevel = initialDefaultLevel();

   static int initialDefaultLevel() {
      return 0;
   }

   MemoryCacheEntries.CacheValue get(MemoryCacheKey key);

   void set(MemoryCacheKey key, Bitmap bitmap, boolean isSampled);

   void trimMemory(int level);
}
