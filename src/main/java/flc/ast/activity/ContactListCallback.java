/*
 * Loads the device contacts off the main thread via RxUtil, sorts them with ContactComparator, and
 * hands the list back to SendContactsActivity, whose adapter and data binding it updates directly.
 */
package flc.ast.activity;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Collections;
import java.util.List;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.utils.ContactUtil;
import stark.common.basic.utils.RxUtil;

//获取通讯录
public final class ContactListCallback implements RxUtil.Callback<List<ContactInfo>> {
    public final SendContactsActivity activity;

    public ContactListCallback(SendContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter<List<ContactInfo>> e) {
        List<ContactInfo> allContact = ContactUtil.getAllContact();
        // Sorts the list returned by ContactUtil in place before it is emitted, so the adapter
        // receives contacts already ordered.
        Collections.sort(allContact, new ContactComparator(0));
        e.onNext(allContact);
    }

    @Override
    public final void accept(List<ContactInfo> contacts) {
        // A null or empty list hides rvLetter and shows noDataView. A non-empty list does the
        // reverse.
        if (contacts != null && contacts.size() > 0) {
            // getContactAdapter is a static accessor on the activity that exposes its private
            // adapter to this callback.
            SendContactsActivity.getContactAdapter(activity).setList(contacts);
            activity.mDataBinding.rvLetter.setVisibility(View.VISIBLE);
            activity.mDataBinding.noDataView.setVisibility(View.GONE);
        } else {
            activity.mDataBinding.rvLetter.setVisibility(View.GONE);
            activity.mDataBinding.noDataView.setVisibility(View.VISIBLE);
        }
    }

}
