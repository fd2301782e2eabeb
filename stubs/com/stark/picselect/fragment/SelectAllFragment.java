// Stand-in for the picture-select SDK's all-media page: a tap refreshes the host's selection numbers (FinishClickListener type 21).
package com.stark.picselect.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import flc.ast.activity.FinishClickListener;

public class SelectAllFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View page = new View(inflater.getContext());
        page.setOnClickListener(new FinishClickListener(this, 21));
        return page;
    }
}
