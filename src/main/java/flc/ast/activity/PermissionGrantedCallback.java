/*
 * Once the permission request succeeds, it asks the held SendContactsActivity to load its
 * contacts; the denied case gets no override here.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class PermissionGrantedCallback extends StkPermissionHelper.ACallback {
    public final SendContactsActivity activity;

    public PermissionGrantedCallback(SendContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        SendContactsActivity.loadContacts(this.activity);
    }
}
