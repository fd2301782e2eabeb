/*
 * Keeps one fragment per tab in the container and shows only the one whose tab label was tapped.
 */
package flc.ast;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.FileFragment;
import flc.ast.fragment.TranFragment;
import flc.ast.fragment.ZipFragment;

/**
 * The launcher: three tabs showing the transfer, file and zip fragments.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * Index order matches the tab array built in onClickCallback: 0 transfer, 1 file, 2 zip.
     */
    private final Fragment[] fragments = {new TranFragment(), new FileFragment(), new ZipFragment()};

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // Adds all three fragments at once; the last argument shows index 0, the transfer
        // fragment, and hides the others.
        FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.flContainer, 0);
        mDataBinding.tvTran.setOnClickListener(this);
        mDataBinding.tvFile.setOnClickListener(this);
        mDataBinding.tvZip.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        TextView[] tabs = {mDataBinding.tvTran, mDataBinding.tvFile, mDataBinding.tvZip};
        for (int i = 0; i < tabs.length; i++) {
            // Tapping tvFile gives i = 1, so FileFragment is shown and the rest are hidden; that
            // tab gets the first colour and the others the second.
            if (tabs[i] == view) {
                FragmentUtils.showHide(i, fragments);
            }
            tabs[i].setTextColor(Color.parseColor(tabs[i] == view ? "#00CE7F" : "#B0B0B0"));
        }
    }
}
