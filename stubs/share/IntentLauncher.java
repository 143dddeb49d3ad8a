// Stand-in for a share/view intent helper.
package share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class IntentLauncher {
    private final Activity activity;
    private final int kind;
    private String target;
    private String text;

    public IntentLauncher(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void launch() {
        Intent intent = kind == 0
                ? new Intent(Intent.ACTION_VIEW, Uri.parse(target))
                : new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(intent);
    }
}
