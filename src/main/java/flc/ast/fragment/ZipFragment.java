/*
 * Wires the zip tab's four tappable views to one click handler, which opens the settings,
 * file-selection or record screens, and refreshes the avatar image whenever the tab resumes. The
 * handler writes static mode flags on the target activity class before starting it, so those flags
 * must be set before startActivity is called.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.R;
import flc.ast.activity.ComRecordActivity;
import flc.ast.activity.SelFileActivity;
import flc.ast.activity.SettingsActivity;
import flc.ast.databinding.FragmentZipBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.SPUtil;

/**
 * The zip tab: compress, extract and the compress records; the avatar opens settings.
 */
public class ZipFragment extends BaseNoModelFragment<FragmentZipBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_zip;
    }

    @Override
    public void initView() {
        // The fragment itself is the listener for every view, so each tap ends in onClickCallback.
        mDataBinding.head.setOnClickListener(this);
        mDataBinding.icon.setOnClickListener(this);
        mDataBinding.firstLayout.setOnClickListener(this);
        mDataBinding.secondLayout.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        // The stored avatar index is read on each resume rather than once in initView, so a choice
        // made in settings shows on return.
        super.onResume();
        // "MyHead" 0-5 are the six avatars 2131230810-2131230815, as in FileFragment.
        mDataBinding.head.setImageResource(2131230810 + SPUtil.getInt(mContext, "MyHead", 0));
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.headImage:
                startActivity(SettingsActivity.class);
                break;
            case R.id.rlZipCompress:
            case R.id.rlZipExtract:
                // Both layouts share this branch, and the flag is true only for the compress
                // layout. isAgain is cleared on every entry from this tab.
                SelFileActivity.isCompress = view.getId() == R.id.rlZipCompress;
                SelFileActivity.isAgain = false;
                startActivity(SelFileActivity.class);
                break;
            case R.id.ivZipRecords:
                ComRecordActivity.isCompress = true;
                startActivity(ComRecordActivity.class);
                break;
        }
    }
}
