/*
 * Shows a searchable list of users fetched from the user list endpoint. initParams requests it
 * with an empty realName, and the search button reloads it with the text typed in the box. Each
 * successful response replaces the whole list, which DirectoriesAdapter renders.
 */
package com.mimetia.freewaymanagement.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.adapter.DirectoriesAdapter;
import com.mimetia.freewaymanagement.base.BaseActivity;
import com.mimetia.freewaymanagement.bean.DirectoriesBean;
import com.mimetia.freewaymanagement.constant.Constant;
import com.mimetia.freewaymanagement.http.callback.JsonCallback;

import java.util.ArrayList;
import java.util.List;

public class DirectoriesActivity extends BaseActivity {

    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    ImageButton titleRight;
    @BindView(R.id.mRelativeLayout)
    LinearLayout mRelativeLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.btn_s)
    ImageButton btnS;
    @BindView(R.id.search_tv)
    EditText searchTv;

    /**
     * The adapter's data; only the success callback changes it, by clearing it and then adding the
     * new rows.
     */
    List<DirectoriesBean> list = new ArrayList<>();
    DirectoriesAdapter directoriesAdapter;

    @Override
    protected void initView() {
        titleTv.setText("通讯录");
        directoriesAdapter = new DirectoriesAdapter(list);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(directoriesAdapter);
        rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
            }
        });
    }

    @Override
    protected void initParams() {
        getData("");
    }

    /**
     * No page or size is sent, and the list is cleared before new rows are added, so the screen
     * always shows only the latest response.
     */
    private void getData(String realName) {
        OkGo.<List<DirectoriesBean>>get(Constant.getURL() + "/systemSetting/getUserList")
                .params("realName", realName)
                .execute(new JsonCallback<List<DirectoriesBean>>() {
                    @Override
                    public void onSuccess(Response<List<DirectoriesBean>> response) {
                        // Clearing first means a search with no matches leaves an empty list, not
                        // the old rows.
                        list.clear();
                        list.addAll(response.body());
                        directoriesAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_directories;
    }


    /**
     * Back closes the screen, and the search button reruns the query with the box's current text.
     */
    @OnClick({R.id.title_left, R.id.title_right, R.id.btn_s})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                popThisOne();
                break;
            case R.id.btn_s:
                // The text is sent untrimmed; an empty box sends an empty realName, the same as
                // the first load.
                getData(searchTv.getText().toString());
                break;
        }
    }
}
