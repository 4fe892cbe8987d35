/*
 * Shows the devices of one board tab in a two-column grid and keeps their displayed text current.
 * The tab name arrives in the fragment arguments. The device list is fetched the first time the
 * page becomes visible, and again on later visibility while the list is still empty. The shared
 * list is refilled in place so the adapter built around it sees each change. Whenever the page
 * becomes visible it installs a socket handler on HomeFragment, which rewrites the message, line
 * count and font colour of matching devices as pushes arrive. The parent fragment calls search to
 * refetch with a typed device name.
 */
package com.mimetia.freewaymanagement.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.adapter.InformationBoardChildAdapter;
import com.mimetia.freewaymanagement.base.BaseFragment3;
import com.mimetia.freewaymanagement.bean.InformationBoardChildBean;
import com.mimetia.freewaymanagement.constant.Constant;
import com.mimetia.freewaymanagement.http.callback.JsonCallback;
import com.mimetia.freewaymanagement.websocket.CommonResponseEntity;

import java.util.ArrayList;
import java.util.List;

public class InformationBoardChildFragment extends BaseFragment3 {
    /**
     * Tab name from the arguments. Once it equals 全部 it is rewritten to an empty string, so later
     * fetches send an empty search type.
     */
    private String tab;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    InformationBoardChildAdapter adapter;
    /**
     * Backing list handed to the adapter. It is cleared and refilled rather than reassigned, and
     * each change is followed by notifyDataSetChanged.
     */
    List<InformationBoardChildBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_information_board_child;
    }

    @Override
    protected void initViews(View view) {
        // A missing tab key leaves tab null, and both visibility hooks then skip fetching.
        tab = getArguments().getString("tab");
        adapter = new InformationBoardChildAdapter(list);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rv.setAdapter(adapter);


    }

    @Override
    protected void onFragmentFirstVisible() {
        if (tab != null) {
            if (tab.equals("全部")) {
                tab = "";
            }
            // The initial load passes empty text as the device-name filter.
            getData(tab, "");

        }


    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            // Refetches only while the list is still empty, for example after a failed first load.
            // A filled list is kept, so search results survive tab switches.
            if (list.size() == 0) {
                if (tab != null) {
                    if (tab.equals("全部")) {
                        tab = "";
                    }
                    getData(tab, "");

                }
            }
            // Runs on every visible change, so socket pushes are handled by the page now on
            // screen.
            setBoard();
        }

    }

    /**
     * Called by the parent fragment with the current tab's search type and the typed text. The
     * results replace the whole list.
     */
    public void search(String searchType, String deviceName) {
        getData(searchType, deviceName);

    }

    private void getData(String searchType, String deviceName) {
        // Sends the search type, the device name and a fixed device-type value of 情报板 as query
        // parameters.
        OkGo.<List<InformationBoardChildBean>>get(Constant.getURL() + "/appDevice/getAppDeviceDevice")
                .params("searchType", searchType)
                .params("deviceName", deviceName)
                .params("devcieType", "情报板")
                .execute(new JsonCallback<List<InformationBoardChildBean>>() {
                    @Override
                    public void onSuccess(Response<List<InformationBoardChildBean>> response) {
                        // Clear followed by addAll keeps the same list instance that the adapter
                        // was given.
                        list.clear();
                        list.addAll(response.body());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after success or failure, so the spinner is hidden either
                        // way. Nothing here shows it again for later searches.
                        progressBar.setVisibility(View.GONE);
                    }
                });

    }

    /**
     * Requires HomeFragment to be registered in the parent's fragment manager under its simple
     * class name as tag. The handler installed there edits rows of this page's list.
     */
    public void setBoard() {
        ((HomeFragment) getParentFragment().
                getFragmentManager().
                findFragmentByTag(HomeFragment.class.getSimpleName()))
                .setOnScoketListener(new HomeFragment.ScoketResponse() {
                    @Override
                    public void onMessageResponse(CommonResponseEntity entity) {
                        if (entity.getB() != null) {
                            // Reused for each matched device and reset with setLength(0) before
                            // each message is built.
                            StringBuffer msg=new StringBuffer();
                            List<CommonResponseEntity.BBean.BvariantValue> bvariantValues;
                            for (int i = 0; i < entity.getB().size(); i++) {
                                String devicecode = entity.getB().get(i).getDeviceCode();
                                //更新情报板信息
                                for (int j = 0; j < list.size(); j++) {
                                    // One push entry updates every row that shares its device
                                    // code. Codes with no matching row are ignored.
                                    if (devicecode.equals(list.get(j).getDevicecode())) {
                                         bvariantValues=entity.getB().get(i).getBvariantValues();
                                             // Font color comes from the first line only; an
                                             // entry with no lines keeps the board's colour.
                                             if (bvariantValues.size() > 0) {
                                                 list.get(j).setFontcolor(bvariantValues.get(0).getFontcolor());
                                             }
                                             // The line count follows the number of values: three
                                             // values give maxLines 3, and an empty list gives 0
                                             // with an empty message.
                                             list.get(j).setMaxLines(bvariantValues.size());
                                             msg.setLength(0);
                                             // Joins the contents with newlines and no trailing
                                             // one, so values A and B become A, newline, B.
                                             for (int h = 0; h < bvariantValues.size(); h++) {
                                                 msg.append(bvariantValues.get(h).getContent());
                                                 if (h != bvariantValues.size() - 1) {
                                                     msg.append("\n");
                                                 }
                                             }
                                             list.get(j).setBoardMsg(msg.toString());


                                    }

                                }

                            }
                            // A single refresh after the whole push, rather than one per row.
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

}
