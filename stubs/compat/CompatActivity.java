// Stand-in for AppCompat's activity.
package compat;

import android.app.Activity;
import android.view.View;

import menus.MenuContent;

public class CompatActivity extends Activity implements DelegateProvider {
    private CompatDelegateImpl delegate;

    public CompatDelegateImpl getDelegate() {
        if (delegate == null) delegate = new CompatDelegateImpl(this);
        return delegate;
    }

    public void onPanelClosed(int featureId, MenuContent menu) {
        onPanelClosed(featureId, menu.menu);
    }

    public boolean onPreparePanel(int featureId, View view, MenuContent menu) {
        return onPreparePanel(featureId, view, menu.menu);
    }

    public boolean onMenuOpened(int featureId, MenuContent menu) {
        return onMenuOpened(featureId, menu.menu);
    }
}
