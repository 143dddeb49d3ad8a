// Stand-in for a toast helper.
package toasts;

import android.content.Context;
import android.widget.Toast;

public class MessageToast {
    public static Toast create(Context context, String message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }
}
