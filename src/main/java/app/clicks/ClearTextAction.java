/*
 * Wires a clear icon to a text field. Clicks go through ClickActionListener kind 0, and
 * refreshState shows the icon only while the field holds at least one character.
 */
package app.clicks;

import android.view.View;
import android.widget.EditText;

public final class ClearTextAction {

    public final EditText editText;
    public final View icon;

    public ClearTextAction(EditText editText, View icon) {
        this.editText = editText;
        this.icon = icon;
        icon.setOnClickListener(new ClickActionListener(0, this));
    }

    public final void refreshState() {
        CharSequence text = editText.getText();
        icon.setVisibility(text != null && text.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
