// Stand-in for AndroidX's compat content info.
package compat;

import android.content.ClipDescription;
import android.net.Uri;

public class CompatContentInfo {
    public final Uri uri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int source;
    public final int flags;

    public CompatContentInfo(Uri uri, ClipDescription description, Uri linkUri, int source, int flags) {
        this.uri = uri;
        this.description = description;
        this.linkUri = linkUri;
        this.source = source;
        this.flags = flags;
    }
}
