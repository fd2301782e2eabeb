/*
 * Lists stored albums and creates new ones. It shows only albums whose privacy flag matches the
 * static isPrivacy, and a tap either opens the album or, when isAdd is set, merges the static
 * listPath into it. All albums live as one AlbumBean list under SPUtil that is read and rewritten
 * whole, and an album is found again by its createTime string. After each save a task runs 500 ms
 * later and reaches this activity through the static getControlView and refreshAlbums helpers.
 * onResume reloads the list.
 */
package flc.ast.activity;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import action.DelayedAction;

import app.background.TaskRunnable;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AddDataAdapter;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.databinding.ActivityAlbumLibBinding;

import document.AlbumBean;
import document.AlbumImageItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

import stark.common.basic.utils.SPUtil;
import stark.common.basic.view.container.StkRecycleView;

public class AlbumLibActivity extends BaseAc<ActivityAlbumLibBinding> {

    /**
     * Static and set before launch: it picks the title, the default-cover mode, which stored
     * albums are listed and the flag a new album is saved with.
     */
    public static boolean isPrivacy;

    /**
     * Static mode switch: when true, tapping an album merges listPath into it instead of opening
     * AlbumDetailsActivity.
     */
    public static boolean isAdd;

    /**
     * Paths that addToAlbum merges into the tapped album when isAdd is set.
     */
    public static List<String> listPath = new ArrayList<>();
    private AddDataAdapter dataAdapter;
    private List<AlbumBean> listShow = new ArrayList<>();
    private AlbumAdapter albumAdapter;
    /**
     * Backing list for the create dialog's image grid. Index 0 holds an empty-string placeholder
     * that acts as the "pick images" tile, and real paths follow it.
     */
    private List<String> listSel = new ArrayList<>();
    private EditText createName;

    private Dialog myCreateDialog;

    /**
     * Non-cancelable dialog shown while merging into an album; its close button dismisses it and
     * finishes the activity.
     */
    private Dialog myAddComDialog;
    private ImageView comClose;

    @Override
    public int onCreate() {
        return R.layout.activity_album_lib;
    }

    @Override
    public void initData() {
        mDataBinding.tvTitle.setText(isPrivacy ? R.string.my_privacy_album : R.string.my_album);

    }

    @Override
    public void initView() {

        mDataBinding.tvTitle.setOnClickListener(v -> {
            finish();
        });
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.rvAlbum.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        albumAdapter = new AlbumAdapter();
        mDataBinding.rvAlbum.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener(this);
        albumAdapter.showDefaultCover = isPrivacy;
        createDialog();

        addComDialog();
    }

    private void addComDialog() {
        myAddComDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_complete, null);
        myAddComDialog.setContentView(inflate);
        myAddComDialog.setCancelable(false);
        Window window = myAddComDialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The dialog is 90% of the screen width.
        attributes.width = (int) (dm.widthPixels * 0.9);
        window.setAttributes(attributes);
        comClose = inflate.findViewById(R.id.dialog_com_cancel);
        comClose.setOnClickListener(this);
    }

    /**
     * Finds every stored album whose createTime equals the argument and replaces its items with
     * listPath followed by its old paths, with duplicates removed. When nothing is stored, nothing
     * is written. When no album matches, the list is written back unchanged.
     */
    private void addToAlbum(String createTime) {
        // Stays disabled while the merge runs; the delayed task reaches it through getControlView.
        comClose.setEnabled(false);
        myAddComDialog.show();
        List<AlbumBean> listSave = SPUtil.getObject(mContext, new TypeToken<List<AlbumBean>>() {
        }.getType());
        if (listSave != null && listSave.size() > 0) {
            for (AlbumBean albumBean : listSave) {
                if (albumBean.createTime.equals(createTime)) {
                    List<String> currentStr = new ArrayList<>();
                    currentStr.addAll(listPath);
                    for (AlbumImageItem albumImageItem : albumBean.items) {
                        currentStr.add(albumImageItem.path);
                    }
                    // LinkedHashSet keeps the first occurrence in insertion order. For example,
                    // listPath [a,b] and items [b,c] give [a,b,b,c], which becomes [a,b,c].
                    LinkedHashSet<String> linkedHashSet = new LinkedHashSet(currentStr);
                    List<String> listPaths = new ArrayList<>(linkedHashSet);
                    List<AlbumImageItem> imageItems = new ArrayList<>();
                    for (String path : listPaths) {
                        imageItems.add(new AlbumImageItem(path));
                    }
                    albumBean.items = imageItems;
                }
            }
            SPUtil.putObject(mContext, listSave, new TypeToken<List<AlbumBean>>() {
            }.getType());
        }
        // The delayed task runs 500 ms later on the main thread while the dialog stays open.
        new Handler().postDelayed(new TaskRunnable(AlbumLibActivity.this, 14), 500);
    }


    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_add) {
            // Each open of the create dialog starts again with only the placeholder tile.
            listSel.clear();
            listSel.add("");
            dataAdapter.setList(listSel);
            myCreateDialog.show();
        } else if (id == R.id.dialog_create_cancel) {
            myCreateDialog.dismiss();
        } else if (id == R.id.dialog_create_save) {
            String name = createName.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort(R.string.album_name_tip);
                return;
            }
            // A size of 1 or less means only the placeholder is there, so no image was picked.
            if (listSel.size() <= 1) {
                ToastUtils.showShort(R.string.album_pic_tip);
                return;
            }

            myCreateDialog.dismiss();
            showDialog(getString(R.string.saveing_tx));
            addAlbumData(name);

        }else if (id ==R.id.dialog_com_cancel){
            // Closing the completion dialog also leaves this screen.
            myAddComDialog.dismiss();
            finish();
        }

    }

    /**
     * Drops the placeholder at index 0, builds an album from the rest of listSel and appends it to
     * the stored list, or stores a one-element list when nothing was saved before. A delayed
     * action then gets the new album.
     */
    private void addAlbumData(String name) {
        listSel.remove(0);
        List<AlbumImageItem> imageItems = new ArrayList<>();
        for (String path : listSel) {
            imageItems.add(new AlbumImageItem(path));
        }
        List<AlbumBean> listSave = new ArrayList<>();
        // This timestamp to the second is the key that addToAlbum matches on later.
        String createTime = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        AlbumBean album = new AlbumBean();
        album.createTime = createTime;
        album.isPrivacy = isPrivacy;
        album.name = name;
        album.items = imageItems;
        listSave.add(album);
        List<AlbumBean> storedAlbums = SPUtil.getObject(mContext, new TypeToken<List<AlbumBean>>() {
        }.getType());
        if (storedAlbums != null && storedAlbums.size() > 0) {
            storedAlbums.addAll(listSave);
            SPUtil.putObject(mContext, storedAlbums, new TypeToken<List<AlbumBean>>() {
            }.getType());
        } else {
            SPUtil.putObject(mContext, listSave, new TypeToken<List<AlbumBean>>() {
            }.getType());
        }

        // Runs 500 ms later. refreshAlbums lets that action reload the list so the new album
        // appears.
        new Handler().postDelayed(new DelayedAction(6,this,album), 500);
    }

    private void createDialog() {
        myCreateDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_create_album, null);
        myCreateDialog.setContentView(inflate);
        Window window = myCreateDialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog sits at the bottom, 90% wide and lifted 50 px from the bottom edge.
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        attributes.width = (int) (dm.widthPixels * 0.9);
        attributes.y = 50;
        window.setAttributes(attributes);
        createName = inflate.findViewById(R.id.create_name_edit);

        inflate.findViewById(R.id.dialog_create_cancel).setOnClickListener(this);
        inflate.findViewById(R.id.dialog_create_save).setOnClickListener(this);
        StkRecycleView rvImage = inflate.findViewById(R.id.rv_dialog_image);
        // Selected images show in three columns.
        rvImage.setLayoutManager(new GridLayoutManager(mContext, 3));
        dataAdapter = new AddDataAdapter();
        rvImage.setAdapter(dataAdapter);
        dataAdapter.setOnItemClickListener(this);
    }

    // Gives the delayed tasks access to the close button of the "added" dialog
    public static ImageView getControlView(AlbumLibActivity activity) {
        return activity.comClose;
    }

    // Lets the delayed action show a newly created album
    public static void refreshAlbums(AlbumLibActivity activity) {
        activity.getAlbumData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == albumAdapter) {
            if (isAdd) {
                addToAlbum(albumAdapter.getItem(position).createTime);
            } else {
                AlbumDetailsActivity.myBean = albumAdapter.getItem(position);
                startActivity(AlbumDetailsActivity.class);
            }
        }
        // A separate if rather than else-if. Only one branch fires because the two adapters are
        // different objects.
        if (adapter == dataAdapter) {
            // An empty entry is the placeholder tile. It opens ImportFileActivity with request
            // code 1001, handled in onActivityResult.
            if (TextUtils.isEmpty(dataAdapter.getItem(position))) {
                Intent intent = new Intent(this, ImportFileActivity.class);
                startActivityForResult(intent, 1001);
            } else {
                // Removal by value drops the first matching path only, so the placeholder is never
                // removed this way.
                listSel.remove(dataAdapter.getItem(position));
                dataAdapter.setList(listSel);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                // Picked paths are appended after the current selection with no duplicate check,
                // so the same image can be added twice.
                List<String> pickedPaths = (List<String>) data.getSerializableExtra("ListPath");
                if (pickedPaths != null && pickedPaths.size() > 0) {
                    listSel.addAll(pickedPaths);
                    dataAdapter.setList(listSel);
                }
            }
        }
    }


    /**
     * Rebuilds listShow from storage on each call, keeping only albums whose isPrivacy equals the
     * static flag, and swaps between the list and the empty view.
     */
    private void getAlbumData() {
        listShow.clear();
        List<AlbumBean> storedAlbums = SPUtil.getObject(mContext, new TypeToken<List<AlbumBean>>() {
        }.getType());
        if (storedAlbums != null && storedAlbums.size() > 0) {
            for (AlbumBean album : storedAlbums) {
                if (album.isPrivacy == isPrivacy) {
                    listShow.add(album);
                }
            }
        }
        if (listShow.size() > 0) {
            albumAdapter.setList(listShow);
            mDataBinding.rvAlbum.setVisibility(View.VISIBLE);
            mDataBinding.llEmpty.setVisibility(View.GONE);
        } else {
            mDataBinding.rvAlbum.setVisibility(View.GONE);
            mDataBinding.llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getAlbumData();
    }
}
