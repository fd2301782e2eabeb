/*
 * Hosts GetQrFragment, which initView adds into a container view of the layout; the activity
 * itself holds no state and initData does nothing.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityGetQrBinding;
import flc.ast.fragment.GetQrFragment;

public class GetQrActivity extends BaseAc<ActivityGetQrBinding> {

    @Override
    public int onCreate() {
        return 2131558454;
    }

    @Override
    public void initView() {
        GetQrFragment fragment = new GetQrFragment();
        FragmentUtils.add(getSupportFragmentManager(), fragment, 2131362075);
    }

    @Override
    public void initData() {

    }

}
