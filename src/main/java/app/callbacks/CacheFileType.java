/*
 * File extensions, each with its leading dot, for the two kinds of cached file.
 */
package app.callbacks;

public enum CacheFileType {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    CacheFileType(String extension) {
        this.extension = extension;
    }
}
