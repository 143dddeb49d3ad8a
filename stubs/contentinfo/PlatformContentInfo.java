// Stand-in for AndroidX's platform-backed content info.
package contentinfo;

import android.content.ClipDescription;
import android.net.Uri;

public class PlatformContentInfo {
    public PlatformContentInfo(Uri uri, ClipDescription description, Uri linkUri) {
    }
}
