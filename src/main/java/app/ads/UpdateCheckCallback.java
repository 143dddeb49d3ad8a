/*
 * Success listener for an update check. It reads the result as UpdateInfo and, depending on its
 * availability code, asks the owning main activity to start the update flow.
 */
package app.ads;

import appupdate.UpdateInfo;
import appupdate.UpdateOptions;

import ecz.zedpastpapers.history.activities.MainActivity_Grade_Twelve_Zm_History;

import tasks.SuccessListener;

public final class UpdateCheckCallback implements SuccessListener {

    public final MainActivity_Grade_Twelve_Zm_History activity;

    public UpdateCheckCallback(MainActivity_Grade_Twelve_Zm_History activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
        // The cast throws ClassCastException if the task completes with anything other than an
        // UpdateInfo, so this listener must only be attached to an update-check task.
        UpdateInfo info = (UpdateInfo) result;
        MainActivity_Grade_Twelve_Zm_History owner = this.activity;
        // Availability 2 starts the update only when the default options resolve to a non-null
        // value. Availability 3 starts it unconditionally, and other values do nothing.
        if (info.availability == 2) {
            UpdateOptions options = UpdateOptions.defaults();
            if (info.resolve(options) != null) {
                owner.startUpdate(info);
                return;
            }
        }

        if (info.availability == 3) {
            owner.startUpdate(info);
        }
    }
}
