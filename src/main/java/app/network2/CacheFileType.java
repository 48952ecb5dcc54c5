/*
 * Names the two cache file kinds, each keeping its file extension, which toString also returns.
 */
package app.network2;

public enum CacheFileType {
    JSON(".json"),
    ZIP(".zip");
    
    public final String extension;

    CacheFileType(String str) {
        this.extension = str;
    }

    @Override // java.lang.Enum, java.lang.Object
    public String toString() {
        return this.extension;
    }
}
