/*
 * Pages one VideoAddressFragment per title and stores the title under the "tab" argument key.
 * FragmentPagerAdapter calls getItem only for pages whose fragment the FragmentManager does not
 * already hold, so a fresh fragment appears per page.
 */
package com.mimetia.freewaymanagement.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.mimetia.freewaymanagement.fragment.VideoAddressFragment;

import java.util.List;

public class Find_tab_Adapter extends FragmentPagerAdapter {
    Context context;
    private List<String> list_Title;

    public Find_tab_Adapter(FragmentManager fm, List<String> list_Title) {
        super(fm);
        this.list_Title = list_Title;
    }

    @Override
    public Fragment getItem(int position) {
        VideoAddressFragment fragment = new VideoAddressFragment();
        Bundle bundle = new Bundle();
        // Position never reaches the list size, since getCount returns it, so the modulo maps
        // position 1 of 4 titles to title 1.
        bundle.putString("tab", list_Title.get(position%list_Title.size()));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return list_Title.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return list_Title.get(position % list_Title.size());
    }

}
