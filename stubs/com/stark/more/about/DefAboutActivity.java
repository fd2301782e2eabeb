// Stand-in for the stark "more" SDK's about screen: the app name and version in a list; a tap (through ClickRouter) opens the row's info screen.
package com.stark.more.about;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.more.CommonMoreInfoActivity;
import com.stark.more.entity.AboutItem;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ClickRouter;

public class DefAboutActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        DefAboutItemAdapter adapter = new DefAboutItemAdapter();
        List<AboutItem> items = new ArrayList<>();
        items.add(new AboutItem(AppUtils.getAppName()));
        items.add(new AboutItem("v" + AppUtils.getAppVersionName()));
        adapter.setList(items);
        adapter.setOnItemClickListener(new ClickRouter(0, this, adapter));
        list.setAdapter(adapter);
        setContentView(list);
    }

    /** Opens the info screen titled with the tapped row. */
    public static void onAboutItemClick(DefAboutActivity activity, DefAboutItemAdapter itemAdapter, BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, CommonMoreInfoActivity.class);
        intent.putExtra(CommonMoreInfoActivity.EXTRA_TITLE, itemAdapter.getItem(position).getTitle());
        activity.startActivity(intent);
    }
}
