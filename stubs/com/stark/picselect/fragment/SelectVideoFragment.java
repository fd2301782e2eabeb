// Stand-in for the picture-select SDK's video page: a tap refreshes the host's selection numbers (FinishClickListener type 23).
package com.stark.picselect.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import flc.ast.activity.FinishClickListener;

public class SelectVideoFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View page = new View(inflater.getContext());
        page.setOnClickListener(new FinishClickListener(this, 23));
        return page;
    }
}
