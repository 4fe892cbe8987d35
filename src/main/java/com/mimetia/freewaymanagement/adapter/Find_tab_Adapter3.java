/*
 * Pages fragments built by the caller, with titles taken from a parallel list. The page count
 * comes from list_Title, so list_Fragment needs at least that many entries in the same order. Page
 * i shows list_Fragment[i] under list_Title[i].
 */
package com.mimetia.freewaymanagement.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.mimetia.freewaymanagement.base.BaseFragment;

import java.util.List;

public class Find_tab_Adapter3 extends FragmentPagerAdapter {
    Context context;
    private List<BaseFragment> list_Fragment;
    private List<String> list_Title;

    public Find_tab_Adapter3(FragmentManager fm, List<String> list_Title,List<BaseFragment> list_Fragment) {
        super(fm);
        this.list_Title = list_Title;
        this.list_Fragment=list_Fragment;
    }

    @Override
    public Fragment getItem(int position) {
        // This returns the stored instance, not a new one. The pager asks only when it holds no
        // fragment for that page.
        return list_Fragment.get(position);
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
