/*
 * Contract for a bitmap cache keyed by MemoryCacheKey, with reuse checks and level-based trimming.
 */
package app.memory;

import android.graphics.Bitmap;

public interface BitmapCache {
   MemoryCacheEntries.CacheValue get(MemoryCacheKey key);

   void put(MemoryCacheKey key, Bitmap bitmap, boolean isSampled, int size);

   boolean canReuse(Bitmap bitmap);

   void trimMemory(int level);
}
