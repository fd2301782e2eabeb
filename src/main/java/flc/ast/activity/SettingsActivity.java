/*
 * Lets the user choose one of six avatars and edit a display name, both stored through SPUtil
 * under "MyHead" and "MyName" and read back by TranFragment. initData builds the avatar grid from
 * the stored index and fills the name field. A tap on an avatar saves that avatar at once. The
 * name is saved only when the save button is pressed.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import document.IconItem;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.HeadAdapter;
import flc.ast.databinding.ActivitySettingsBinding;

import stark.common.basic.utils.SPUtil;

/**
 * Settings: the avatar ("MyHead") and name ("MyName") that the other screens show, and the way
 * into the password reset.
 */
public class SettingsActivity extends BaseAc<ActivitySettingsBinding> {

    private final HeadAdapter headAdapter = new HeadAdapter();

    @Override
    public int onCreate() {
        return R.layout.activity_settings;
    }

    @Override
    public void initView() {
        mDataBinding.tvBack.setOnClickListener(new FinishClickListener(SettingsActivity.this, 18));
        mDataBinding.rvHead.setLayoutManager(new GridLayoutManager(mContext, 6));
        mDataBinding.rvHead.setAdapter(headAdapter);
        headAdapter.setOnItemClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.tvPass.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The six avatars 2131230810-2131230815 that FileFragment shows for "MyHead" 0-5.
        int head = SPUtil.getInt(mContext, "MyHead", 0);
        // Exactly one item is marked selected when the stored index is 0-5; any other stored value
        // leaves none marked.
        for (int i = 0; i < 6; i++) {
            headAdapter.addData(new IconItem(2131230810 + i, i == head));
        }
        mDataBinding.etName.setText(SPUtil.getString(mContext, "MyName", ""));
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvSave:
                // The text is stored as typed, even when empty; TranFragment then shows the device
                // name instead.
                SPUtil.putString(mContext, "MyName", mDataBinding.etName.getText().toString());
                ToastUtils.showShort(R.string.home_saved);
                break;
            case R.id.tvPass:
                startActivity(PassManageActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The grid position is the avatar index, so tapping the third tile stores 2.
        SPUtil.putInt(mContext, "MyHead", position);
        // Clears every other flag so only the tapped tile stays selected, then redraws the whole
        // grid.
        for (int i = 0; i < 6; i++) {
            headAdapter.getItem(i).selected = i == position;
        }
        headAdapter.notifyDataSetChanged();
    }
}
