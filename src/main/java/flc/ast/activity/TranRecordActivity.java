/*
 * Shows saved transfer records split into a get tab (type 1) and a send tab (type 2), and lets the
 * user select and delete records, files and contacts. Records are read from and written back to
 * SPUtil storage as one list. getRecord filters that list by the static isSend flag into listShow,
 * which backs the adapter. Tapping the all-delete control first enters edit mode and later taps
 * toggle select-all, while item taps carry a record's selection to its files and contacts.
 * deleteRecord prunes the stored list and saves it, then leaves edit mode and reloads.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import app.adcallback.AdEventRouter;
import document.FileItem;
import document.TranRecordItem;
import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.adapter.TranRecordAdapter;
import flc.ast.databinding.ActivityTranRecordBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.utils.SPUtil;

public class TranRecordActivity extends BaseAc<ActivityTranRecordBinding> {

    /**
     * Static, so the chosen tab outlives this instance; initData reopens whichever tab was set
     * last, and code outside the class can set it before launch.
     */
    public static boolean isSend;

    private TranRecordAdapter recordAdapter;
    private List<TranRecordItem> listShow = new ArrayList<>();
    /**
     * True when the current tab has at least one record; without it the all-delete control does
     * nothing.
     */
    private boolean isHaveData = false;
    /**
     * Kept equal to the adapter's isEdit; the two are always set together.
     */
    private boolean isEdit = false;
    /**
     * Current select-all state; flipped on each all-delete tap while editing and reset by
     * cancelEdit.
     */
    private boolean isAll = false;

    @Override
    public int onCreate() {
        return R.layout.activity_tran_record;
    }

    @Override
    public void initView() {
        // Type code 20 makes the back control open HomeActivity instead of finishing, the same as
        // the back key.
        mDataBinding.tvBack.setOnClickListener(new FinishClickListener(this, 20));
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.tvGet.setOnClickListener(this);
        mDataBinding.tvSend.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recordAdapter = new TranRecordAdapter();
        mDataBinding.rvList.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(this);
        recordAdapter.listener = new AdEventRouter(this, 26);
    }

    @Override
    public void initData() {
        if (isSend) {
            clickSendBtn();
        } else {
            clickGetBtn();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so the back key opens HomeActivity rather than
        // closing this screen.
        startActivity(HomeActivity.class);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivTranGet:
                // Tab switches are ignored while editing, so the selections and the isSend filter
                // that deleteRecord uses stay on the same tab.
                if (!isEdit) {
                    clickGetBtn();
                }
                break;
            case R.id.ivTranSend:
                if (!isEdit) {
                    clickSendBtn();
                }
                break;
            case R.id.ivTranAllDelete:
                // The first tap on all-delete enters edit mode and only later taps toggle
                // select-all; both need records to be present.
                if (isHaveData) {
                    if (isEdit) {
                        // Select-all copies the new state to every record and to each file and
                        // contact in it, so deleteRecord picks them all up.
                        isAll = !isAll;
                        for (int i = 0; i < recordAdapter.getValidData().size(); i++) {
                            recordAdapter.getValidData().get(i).selected = isAll;
                            for (FileItem fileItem : recordAdapter.getValidData().get(i).files) {
                                fileItem.selected = isAll;
                            }
                            for (ContactInfo contactInfo : recordAdapter.getValidData().get(i).contacts) {
                                contactInfo.setSelected(isAll);
                            }
                        }
                        recordAdapter.notifyDataSetChanged();
                        // The label reads cancel_all while everything is selected and select_all
                        // otherwise.
                        mDataBinding.tvSelectAll.setText(isAll ? R.string.cancel_all : R.string.select_all);
                    } else {
                        isEdit = true;
                        recordAdapter.isEdit = true;
                        recordAdapter.notifyDataSetChanged();
                        mDataBinding.tvSelectAll.setText(R.string.select_all);
                        mDataBinding.tvBack.setVisibility(View.GONE);
                        mDataBinding.tvCancel.setVisibility(View.VISIBLE);
                        mDataBinding.llBottom.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.ivTranCancel:
                cancelEdit();
                break;
            case R.id.ivTranDelete:
                deleteRecord();
                break;
        }
    }

    private void getRecord() {
        listShow.clear();
        List<TranRecordItem> storedRecords = SPUtil.getObject(mContext, new TypeToken<List<TranRecordItem>>() {
        }.getType());
        // A missing or empty stored list leaves listShow empty and shows the no-data view.
        if (storedRecords != null && storedRecords.size() > 0) {
            for (TranRecordItem recordItem : storedRecords) {
                // Only records for the open tab are shown: type 2 on the send tab, type 1 on the
                // get tab.
                if (isSend) {
                    if (recordItem.type == 2) {
                        listShow.add(recordItem);
                    }
                } else {
                    if (recordItem.type == 1) {
                        listShow.add(recordItem);
                    }
                }
            }
        }
        if (listShow.size() > 0) {
            isHaveData = true;
            recordAdapter.setList(listShow);
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mDataBinding.noDataView.setVisibility(View.GONE);
        } else {
            isHaveData = false;
            mDataBinding.rvList.setVisibility(View.GONE);
            mDataBinding.noDataView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches to the get tab; isSend is set before getRecord because getRecord filters by it.
     */
    private void clickGetBtn() {
        isSend = false;
        mDataBinding.tvGet.setTextColor(Color.parseColor("#FFFFFF"));
        mDataBinding.tvSend.setTextColor(Color.parseColor("#818181"));
        mDataBinding.tvGet.setBackgroundResource(R.drawable.bg_com_record_tab_shape);
        mDataBinding.tvSend.setBackground(null);
        getRecord();

    }

    /**
     * Same as clickGetBtn for the send tab; isSend must again be set before getRecord runs.
     */
    private void clickSendBtn() {
        isSend = true;
        mDataBinding.tvGet.setTextColor(Color.parseColor("#818181"));
        mDataBinding.tvSend.setTextColor(Color.parseColor("#FFFFFF"));
        mDataBinding.tvGet.setBackground(null);
        mDataBinding.tvSend.setBackgroundResource(R.drawable.bg_com_record_tab_shape);
        getRecord();
    }

    /**
     * Clears every selection flag before leaving edit mode so old selections can't carry into a
     * later delete, then restores the normal toolbar.
     */
    private void cancelEdit() {
        isAll = false;
        for (int i = 0; i < recordAdapter.getValidData().size(); i++) {
            recordAdapter.getValidData().get(i).selected = false;
            for (FileItem fileItem : recordAdapter.getValidData().get(i).files) {
                fileItem.selected = false;
            }
            for (ContactInfo contactInfo : recordAdapter.getValidData().get(i).contacts) {
                contactInfo.setSelected(false);
            }
        }
        isEdit = false;
        recordAdapter.isEdit = false;
        recordAdapter.notifyDataSetChanged();
        mDataBinding.tvSelectAll.setText(R.string.all_delete);
        mDataBinding.tvBack.setVisibility(View.VISIBLE);
        mDataBinding.tvCancel.setVisibility(View.GONE);
        mDataBinding.llBottom.setVisibility(View.GONE);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Outside edit mode a tap does nothing here. Inside it, the record's new state is copied
        // to all of its files and contacts, so selecting a record selects everything in it.
        if (isEdit) {
            if (recordAdapter.getItem(position).selected) {
                recordAdapter.getItem(position).selected = false;
                for (FileItem fileItem : recordAdapter.getItem(position).files) {
                    fileItem.selected = false;
                }
                for (ContactInfo contactInfo : recordAdapter.getItem(position).contacts) {
                    contactInfo.setSelected(false);
                }
            } else {
                recordAdapter.getItem(position).selected = true;
                for (FileItem fileItem : recordAdapter.getItem(position).files) {
                    fileItem.selected = true;
                }
                for (ContactInfo contactInfo : recordAdapter.getItem(position).contacts) {
                    contactInfo.setSelected(true);
                }
            }
            recordAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Works on a freshly read stored list: selected records are matched by key, selected files by
     * path and selected contacts by id. The pruned list is then saved and the view rebuilt by
     * getRecord.
     */
    private void deleteRecord() {
        // isDel counts only selected files and contacts, so with none of those selected this shows
        // the tran_record_del toast and stops.
        if (!isDel()) {
            ToastUtils.showShort(R.string.tran_record_del);
            return;
        }
        showDialog(getString(R.string.do_now));
        List<TranRecordItem> deleteRecord = new ArrayList<>();
        for (int i = 0; i < recordAdapter.getValidData().size(); i++) {
            if (recordAdapter.getValidData().get(i).selected) {
                deleteRecord.add(recordAdapter.getValidData().get(i));
            }
        }
        List<FileItem> deleteFile = new ArrayList<>();
        for (int i = 0; i < recordAdapter.getValidData().size(); i++) {
            List<FileItem> files = recordAdapter.getValidData().get(i).files;
            for (int j = 0; j < files.size(); j++) {
                if (files.get(j).selected) {
                    deleteFile.add(files.get(j));
                }
            }
        }
        List<ContactInfo> deleteContact = new ArrayList<>();
        for (int i = 0; i < recordAdapter.getValidData().size(); i++) {
            List<ContactInfo> contacts = recordAdapter.getValidData().get(i).contacts;
            for (int j = 0; j < contacts.size(); j++) {
                if (contacts.get(j).isSelected()) {
                    deleteContact.add(contacts.get(j));
                }
            }
        }
        // The stored list is read again as new objects, so removals happen on it and not on the
        // adapter's items, and nothing is kept until putObject.
        List<TranRecordItem> storedRecords = SPUtil.getObject(mContext, new TypeToken<List<TranRecordItem>>() {
        }.getType());
        if (storedRecords != null && storedRecords.size() > 0) {
            for (int i = 0; i < storedRecords.size(); i++) {
                for (int j = 0; j < deleteRecord.size(); j++) {
                    if (storedRecords.get(i).key.equals(deleteRecord.get(j).key)) {
                        storedRecords.remove(i);
                    }
                }
            }
            // File pruning only touches records of the open tab's type; files with the same path
            // in the other tab's records are kept.
            for (int i = 0; i < storedRecords.size(); i++) {
                if (isSend) {
                    if (storedRecords.get(i).type == 2) {
                        List<FileItem> files = storedRecords.get(i).files;
                        for (int j = 0; j < files.size(); j++) {
                            for (int k = 0; k < deleteFile.size(); k++) {
                                if (files.get(j).path.equals(deleteFile.get(k).path)) {
                                    // j steps back after a removal so the next file is not
                                    // skipped: with files [a, b, c] and b selected, b is removed
                                    // at j=1, j drops to 0 and then rises to 1, which now holds c.
                                    // The break ends the inner search once a match is found.
                                    files.remove(j--);
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    if (storedRecords.get(i).type == 1) {
                        List<FileItem> files = storedRecords.get(i).files;
                        for (int j = 0; j < files.size(); j++) {
                            for (int k = 0; k < deleteFile.size(); k++) {
                                if (files.get(j).path.equals(deleteFile.get(k).path)) {
                                    files.remove(j--);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            for (int i = 0; i < storedRecords.size(); i++) {
                if (isSend) {
                    if (storedRecords.get(i).type == 2) {
                        List<ContactInfo> contacts = storedRecords.get(i).contacts;
                        for (int j = 0; j < contacts.size(); j++) {
                            for (int k = 0; k < deleteContact.size(); k++) {
                                // Contacts match on getId() and are removed with the same
                                // step-back as files.
                                if (contacts.get(j).getId() == deleteContact.get(k).getId()) {
                                    contacts.remove(j--);
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    if (storedRecords.get(i).type == 1) {
                        List<ContactInfo> contacts = storedRecords.get(i).contacts;
                        for (int j = 0; j < contacts.size(); j++) {
                            for (int k = 0; k < deleteContact.size(); k++) {
                                if (contacts.get(j).getId() == deleteContact.get(k).getId()) {
                                    contacts.remove(j--);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            // Saving happens only when a stored list existed; in both cases edit mode ends and the
            // list is reloaded.
            SPUtil.putObject(mContext, storedRecords, new TypeToken<List<TranRecordItem>>() {
            }.getType());
        }
        dismissDialog();
        cancelEdit();
        getRecord();
    }

    /**
     * Returns true once any file or contact in the adapter's records is selected. Each break
     * leaves only its inner loop, so the scan goes on over later records, which does not change
     * the result.
     */
    private boolean isDel() {
        boolean isHasChoose = false;
        for (TranRecordItem recordItem : recordAdapter.getValidData()) {
            for (FileItem file : recordItem.files) {
                if (file.selected) {
                    isHasChoose = true;
                    break;
                }
            }
            for (ContactInfo contact : recordItem.contacts) {
                if (contact.isSelected()) {
                    isHasChoose = true;
                    break;
                }
            }
        }
        return isHasChoose;
    }

    /**
     * The extension is compared without regard to case, so "PNG" and "Jpeg" also count as images.
     */
    private boolean isImage(String path) {
        String extension = FileUtils.getFileExtension(path);
        return extension.equalsIgnoreCase("png") || extension.equalsIgnoreCase("jpg") || extension.equalsIgnoreCase("jpeg");
    }

    // Static accessors for callbacks outside this class
    public static boolean isEditMode(TranRecordActivity activity) {
        return activity.isEdit;
    }

    public static TranRecordAdapter getRecordAdapter(TranRecordActivity activity) {
        return activity.recordAdapter;
    }

    public static void setAll(TranRecordActivity activity, boolean isAll) {
        activity.isAll = isAll;
    }

    public static boolean isImageFile(TranRecordActivity activity, String path) {
        return activity.isImage(path);
    }

}
