/*
 * Shows one stored album's media through ImgAndVideoAdapter and lets the user import, remove,
 * rename and select items. The album list lives in SPUtil as a serialized List<AlbumBean>. Import,
 * remove-selected and rename each read that whole list, change the entry whose createTime equals
 * myBean.createTime, and write the list back. An edit mode entered from the select control enables
 * selection, and select-all, item clicks and cancel keep the folder and media selected flags in
 * step with isAll. The public static helpers let code outside the class reach the adapter, the
 * edit flag, the collected paths and the private load, remove and cancel steps.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import app.adcallback.AdEventRouter;
import app.background.TaskRunnable;
import document.AlbumBean;
import document.AlbumImageItem;
import document.FolderEntry;
import document.MediaEntry;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ImgAndVideoAdapter;
import flc.ast.databinding.ActivityAlbumDetailsBinding;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;

public class AlbumDetailsActivity extends BaseAc<ActivityAlbumDetailsBinding> {

    /**
     * Static handoff from the caller. It must be set before this screen opens: initData skips the
     * title when it is null, but the import, move and rename paths read myBean.createTime without a check.
     */
    public static AlbumBean myBean;
    /**
     * True while the screen is in selection mode. It is set together with albumAdapter.isEdit when
     * edit mode starts, and both are cleared together in cancelEdit.
     */
    private boolean isEdit = false;
    private Dialog myDeleteDialog;
    private Dialog myRenameDialog;
    /**
     * Whether every folder counts as selected. The select control flips it in edit mode, each item
     * click recomputes it, and cancelEdit clears it.
     */
    private boolean isAll = false;
    private ImgAndVideoAdapter albumAdapter;
    /**
     * Reused buffer of selected media paths. It is cleared and refilled before each remove or
     * delete, and getListPath hands the same list out.
     */
    private List<String> listPath = new ArrayList<>();
    /**
     * Text field inside the rename dialog. It is filled with the current title each time the
     * dialog opens.
     */
    private EditText renameAlbum;

    @Override
    public int onCreate() {
        return 2131558445;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 0));
        mDataBinding.ivRename.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvSelect.setOnClickListener(this);
        mDataBinding.tvMove.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.ivImport.setOnClickListener(this);

        mDataBinding.rvAlbum.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        albumAdapter = new ImgAndVideoAdapter();
        mDataBinding.rvAlbum.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener(this);
        albumAdapter.listener = new AdEventRouter(this, 22);
        // Both dialogs are built once here and reused. Any click handler that shows them or reads
        // renameAlbum depends on this having run.
        deleteDialog();
        renameDialog();
    }

    @Override
    public void initData() {
        if (myBean == null) {
            return;
        }
        mDataBinding.tvAlbumName.setText(myBean.name);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1002) {
            // Paths come back under the "ListPath" key. A missing or empty list leaves storage
            // untouched and skips the reload.
            List<String> importedPaths = (List<String>) data.getSerializableExtra("ListPath");
            if (importedPaths != null && importedPaths.size() > 0) {
                List<AlbumImageItem> newData = new ArrayList<>();
                for (String string : importedPaths) {
                    newData.add(new AlbumImageItem(string));
                }

                // The full stored list is reloaded, not just myBean, so the write below keeps
                // every other album intact.
                List<AlbumBean> list = (List<AlbumBean>) SPUtil.getObject(mContext, new TypeToken<List<AlbumBean>>() {
                }.getType());
                if (list != null && list.size() > 0) {
                    for (AlbumBean albumBean : list) {
                        // createTime acts as the album key here and in the remove and rename
                        // paths.
                        if (albumBean.createTime.equals(myBean.createTime)) {
                            albumBean.items.addAll(newData);
                            // Drop duplicate paths while keeping their order
                            List<String> paths = new ArrayList<>();
                            for (AlbumImageItem item : albumBean.items) {
                                paths.add(item.path);
                            }
                            // The LinkedHashSet keeps first occurrences in order. For example,
                            // items [a,b] plus imported [b,c] become [a,b,b,c], then [a,b,c].
                            Set<String> set = new LinkedHashSet<>(paths);
                            List<String> result = new ArrayList<>(set);
                            ArrayList<AlbumImageItem> uniqueItems = new ArrayList<>();
                            for (String string : result) {
                                uniqueItems.add(new AlbumImageItem(string));
                            }
                            // The items are rebuilt from their paths alone, so each entry is a
                            // fresh AlbumImageItem.
                            albumBean.items = uniqueItems;
                        }
                    }

                    SPUtil.putObject(mContext, list, new TypeToken<List<AlbumBean>>() {
                    }.getType());
                }
                // The reload runs even when nothing was stored, so the list on screen still
                // refreshes.
                getData();
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivAlbumDetailsEdit:
                String name = mDataBinding.tvAlbumName.getText().toString();
                renameAlbum.setText(name);
                myRenameDialog.show();
                break;
            case R.id.ivAlbumDetailsNothing:
                startActivityForResult(new Intent(this, ImportFileActivity.class), 1002);
                break;
            case R.id.tvAlbumDetailsUnlike:
                cancelEdit();
                break;
            case R.id.tvAlbumDetailsDelete:
                myDeleteDialog.show();
                break;
            case R.id.tvAlbumDetailsSelect:
                // Once in edit mode, a tap toggles select-all across every folder and all of its
                // media. The label then shows the state that was just set.
                if (isEdit) {
                    isAll = !isAll;
                    for (FolderEntry folder : albumAdapter.getValidData()) {
                        folder.selected = isAll;
                        for (MediaEntry media : folder.subFiles) {
                            media.selected = isAll;
                        }
                    }
                    albumAdapter.notifyDataSetChanged();
                    mDataBinding.tvSelect.setText(isAll ? 2131820581 : 2131820582);
                } else {
                    // The first tap only enters edit mode. It swaps the back and import controls
                    // for cancel and the edit bar, without selecting anything.
                    isEdit = true;
                    albumAdapter.isEdit = true;
                    albumAdapter.notifyDataSetChanged();
                    mDataBinding.tvSelect.setText(2131820582);

                    mDataBinding.ivBack.setVisibility(View.GONE);
                    mDataBinding.tvCancel.setVisibility(View.VISIBLE);
                    mDataBinding.llEditBar.setVisibility(View.VISIBLE);
                    mDataBinding.ivImport.setVisibility(View.GONE);
                }
                break;
            case R.id.tvAlbumDetailsShare:
                // Only media flags are read here, so a folder counts only through its selected
                // subFiles. An empty selection shows a toast and stops.
                listPath.clear();
                for (FolderEntry folder : albumAdapter.getValidData()) {
                    for (MediaEntry media : folder.subFiles) {
                        if (media.selected) {
                            listPath.add(media.path);
                        }
                    }
                }
                if (listPath.size() == 0) {
                    ToastUtils.showShort(2131821118);
                    return;
                }
                moveAlbum();
                break;
            case R.id.iv_delete_confirm:
                listPath.clear();
                for (FolderEntry folder : albumAdapter.getValidData()) {
                    for (MediaEntry media : folder.subFiles) {
                        if (media.selected) {
                            listPath.add(media.path);
                        }
                    }
                }
                if (listPath.size() == 0) {
                    ToastUtils.showShort(2131821116);
                    return;
                }
                // The confirm dialog is dismissed before deleteFile shows its progress dialog.
                // With nothing selected it stays open after the toast.
                myDeleteDialog.dismiss();
                deleteFile();
                break;
            case R.id.iv_delete_cancel:
                myDeleteDialog.dismiss();
                break;
            case R.id.ivAlbumRenameConfirm:
                String newName = renameAlbum.getText().toString();
                // An empty name is rejected and the dialog stays open. Any non-empty text, even
                // spaces, is accepted.
                if (TextUtils.isEmpty(newName)) {
                    ToastUtils.showShort(2131821109);
                    return;
                }
                myRenameDialog.dismiss();
                renameAlbum(newName);
                break;
            case R.id.ivAlbumRenameCancel:
                myRenameDialog.dismiss();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (isEdit) {
            // A folder and all of its media are toggled together, so a partly selected folder is
            // not produced here.
            if (albumAdapter.getItem(position).selected) {
                albumAdapter.getItem(position).selected = false;
                for (MediaEntry media : albumAdapter.getItem(position).subFiles) {
                    media.selected = false;
                }
            } else {
                albumAdapter.getItem(position).selected = true;
                for (MediaEntry media : albumAdapter.getItem(position).subFiles) {
                    media.selected = true;
                }
            }
            albumAdapter.notifyItemChanged(position);
            // isAll starts true, and any unselected folder resets it and the label. For example, 3
            // folders with 2 selected ends with isAll false.
            isAll = true;
            mDataBinding.tvSelect.setText(2131820581);
            List<FolderEntry> list = albumAdapter.getValidData();
            for (FolderEntry folder : list) {
                if (!folder.selected) {
                    isAll = false;
                    mDataBinding.tvSelect.setText(2131820582);
                }
            }
        }
    }

    private void getData() {
        // getData and deleteFile each show a progress dialog, then hand the work to RxUtil with a
        // callback that holds this activity.
        showDialog(getString(2131820720));
        RxUtil.create(new AlbumLoadCallback(this));
    }

    private void deleteFile() {
        showDialog(getString(2131820672));
        RxUtil.create(new AlbumDeleteCallback(this));
    }

    private void moveAlbum() {
        showDialog(getString(2131821038));

        List<AlbumBean> list = (List<AlbumBean>) SPUtil.getObject(mContext, new TypeToken<List<AlbumBean>>() {
        }.getType());
        if (list != null && list.size() > 0) {
            // Scans the matching album's items against every collected path and drops the items
            // that match.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).createTime.equals(myBean.createTime)) {
                    for (int j = 0; j < list.get(i).items.size(); j++) {
                        for (int k = 0; k < listPath.size(); k++) {
                            if (list.get(i).items.get(j).path.equals(listPath.get(k))) {
                                // After a removal, j-- revisits the slot the next item shifted
                                // into, and break moves on after the first match. For example,
                                // items [a,b,c] with paths [a,b]: a is removed, b is checked at
                                // index 0 and removed, and c stays.
                                list.get(i).items.remove(j);
                                j--;
                                break;
                            }
                        }
                    }
                }
            }

            SPUtil.putObject(mContext, list, new TypeToken<List<AlbumBean>>() {
            }.getType());
            // The delayed task is scheduled only when a stored list existed.
            new Handler().postDelayed(new TaskRunnable(this, 13), 500);
        }
    }

    private void cancelEdit() {
        // All flags are cleared before edit mode is left, so re-entering edit mode starts with
        // nothing selected.
        isAll = false;
        List<FolderEntry> list = albumAdapter.getValidData();
        for (FolderEntry folder : list) {
            folder.selected = false;
            for (MediaEntry media : folder.subFiles) {
                media.selected = false;
            }
        }
        isEdit = false;
        albumAdapter.isEdit = false;
        albumAdapter.notifyDataSetChanged();
        mDataBinding.tvSelect.setText(2131820998);

        mDataBinding.ivBack.setVisibility(View.VISIBLE);
        mDataBinding.tvCancel.setVisibility(View.GONE);
        mDataBinding.llEditBar.setVisibility(View.GONE);
        mDataBinding.ivImport.setVisibility(View.VISIBLE);
    }

    private void renameAlbum(String newName) {
        // Renames the stored album with a matching createTime. The title is updated even when nothing is
        // stored.
        List<AlbumBean> list = (List<AlbumBean>) SPUtil.getObject(mContext, new TypeToken<List<AlbumBean>>() {
        }.getType());
        if (list != null && list.size() > 0) {
            for (AlbumBean album : list) {
                if (album.createTime.equals(myBean.createTime)) {
                    album.name = newName;
                }
            }
            SPUtil.putObject(mContext, list, new TypeToken<List<AlbumBean>>() {
            }.getType());
        }
        mDataBinding.tvAlbumName.setText(newName);
    }

    private void renameDialog() {
        // Both dialogs share this style and take 0.9 of the screen width, for example 972 px on a
        // 1080 px screen.
        myRenameDialog = new Dialog(mContext, 2131886332);
        View view = LayoutInflater.from(mContext).inflate(2131558519, null);
        myRenameDialog.setContentView(view);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (metrics.widthPixels * 0.9);
        window.setAttributes(params);
        renameAlbum = view.findViewById(R.id.etRenameAlbum);
        ImageView ivAlbumRenameCancel = view.findViewById(R.id.ivAlbumRenameCancel);
        ImageView ivAlbumRenameConfirm = view.findViewById(R.id.ivAlbumRenameConfirm);

        ivAlbumRenameCancel.setOnClickListener(this);
        ivAlbumRenameConfirm.setOnClickListener(this);
    }

    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, 2131886332);
        View view = LayoutInflater.from(mContext).inflate(2131558511, null);
        myDeleteDialog.setContentView(view);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (metrics.widthPixels * 0.9);
        // With BOTTOM gravity, y lifts the delete dialog 50 px above the bottom edge.
        params.y = 50;
        window.setAttributes(params);
        ImageView ivAlbumDialogCover = view.findViewById(R.id.iv_delete_top);
        ImageView ivAlbumDialogCancel = view.findViewById(R.id.iv_delete_cancel);
        ImageView ivAlbumDialogConfirm = view.findViewById(R.id.iv_delete_confirm);

        ivAlbumDialogCancel.setOnClickListener(this);
        ivAlbumDialogConfirm.setOnClickListener(this);
    }

    /**
     * These static helpers expose private fields and steps to code outside the class, acting
     * directly on the given instance.
     */
    public static ImgAndVideoAdapter getAlbumAdapter(AlbumDetailsActivity activity) {
        return activity.albumAdapter;
    }

    public static boolean isEditMode(AlbumDetailsActivity activity) {
        return activity.isEdit;
    }

    public static List getListPath(AlbumDetailsActivity activity) {
        return activity.listPath;
    }

    public static void setAllSelected(AlbumDetailsActivity activity, boolean isAll) {
        activity.isAll = isAll;
    }

    public static void callCancelEdit(AlbumDetailsActivity activity) {
        activity.cancelEdit();
    }

    public static void callGetData(AlbumDetailsActivity activity) {
        activity.getData();
    }

    public static void callMoveAlbum(AlbumDetailsActivity activity) {
        activity.moveAlbum();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data reloads on every resume. On returning from import, onActivityResult has already
        // called getData, so that path loads twice.
        getData();
    }

}
