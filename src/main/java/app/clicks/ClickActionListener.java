/*
 * Handles clicks for targets chosen by the kind code: clearing a text field, forwarding to an icon
 * action, toggling password masking, or toggling the PDF screen's action bar together with
 * fullscreen mode. Each branch casts the shared target to its own type, so kind and target must be
 * constructed as a matching pair, or the first click throws a ClassCastException.
 */
package app.clicks;

import android.app.ActionBar;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import ecz.zedpastpapers.history.activities.PdfActivity_Grade_Twelve_Zm_History;

public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        // Kinds 0 to 2 have their own cases; every other value treats the target as the PDF
        // activity.
        switch (kind) {
            case 0:
                ClearTextAction clearTextAction = (ClearTextAction) obj;
                EditText editText = clearTextAction.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    // The text is cleared in place, and refreshState runs only after the clear;
                    // when the field is missing neither happens.
                    if (text != null) {
                        text.clear();
                    }
                    clearTextAction.refreshState();
                    return;
                }
                return;
            case 1:
                ((IconClickAction) obj).handleClick();
                return;
            case 2:
                PasswordToggleAction passwordToggleAction = (PasswordToggleAction) obj;
                TextView textView = passwordToggleAction.passwordField;
                if (textView != null) {
                    // The cursor position is saved before the transformation method is swapped and
                    // put back afterwards; a negative value means there is no selection, so
                    // nothing is restored.
                    int selectionEnd = textView.getSelectionEnd();
                    // Masked text gets shown, shown text gets masked
                    boolean mask = !(textView.getTransformationMethod() instanceof PasswordTransformationMethod);
                    passwordToggleAction.passwordField.setTransformationMethod(mask ? PasswordTransformationMethod.getInstance() : null);
                    if (selectionEnd >= 0) {
                        passwordToggleAction.passwordField.setSelection(selectionEnd);
                    }
                    // Runs after the mask state has changed, so it sees the new state.
                    passwordToggleAction.refreshState();
                    return;
                }
                return;
            default:
                PdfActivity_Grade_Twelve_Zm_History pdfActivity_Grade_Twelve_Zm_History = (PdfActivity_Grade_Twelve_Zm_History) obj;
                ActionBar topBar = pdfActivity_Grade_Twelve_Zm_History.getActionBar();
                // With no action bar, the click does nothing.
                if (topBar != null) {
                    // Hiding the bar also hides the status bar; showing it restores it
                    if (topBar.isShowing()) {
                        topBar.hide();
                        pdfActivity_Grade_Twelve_Zm_History.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
                        return;
                    }
                    topBar.show();
                    pdfActivity_Grade_Twelve_Zm_History.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    return;
                }
                return;
        }
    }
}
