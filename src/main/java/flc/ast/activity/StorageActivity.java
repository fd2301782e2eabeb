/*
 * Sets up a storage screen: three text views are blanked when data loads, and textViewA gets a
 * FinishClickListener built with this activity and 19.
 */
package flc.ast.activity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityStorageBinding;

public class StorageActivity extends BaseAc<ActivityStorageBinding> {
    @Override
    public void initData() {
        this.mDataBinding.textViewC.setText("");
        this.mDataBinding.textViewD.setText("");
        this.mDataBinding.textViewB.setText("");
    }

    @Override
    public void initView() {
        this.mDataBinding.textViewA.setOnClickListener(new FinishClickListener(this, 19));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_storage;
    }
}
