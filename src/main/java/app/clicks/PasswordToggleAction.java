/*
 * Wires a show/hide icon to a password field through ClickActionListener kind 2. refreshState
 * reads the field's current transformation, so it must be called after every change to keep the
 * icon's activated state in step.
 */
package app.clicks;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

public final class PasswordToggleAction {

    public final EditText passwordField;
    public final View icon;

    public PasswordToggleAction(EditText passwordField, View icon) {
        this.passwordField = passwordField;
        this.icon = icon;
        icon.setOnClickListener(new ClickActionListener(2, this));
    }

    // The icon is activated while the text is shown.
    public final void refreshState() {
        icon.setActivated(!(passwordField.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
