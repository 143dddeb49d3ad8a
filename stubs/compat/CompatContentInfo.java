// Stand-in for AndroidX's compat content info.
package compat;

import android.content.ClipDescription;
import android.net.Uri;

public class CompatContentInfo {
    public CompatContentInfo(Uri uri, ClipDescription description, Uri linkUri, int source, int flags) {
    }
}
