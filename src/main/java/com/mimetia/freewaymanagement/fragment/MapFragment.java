/*
 * Shows a map with a fixed route line, a marker for each site fetched from the server, and the
 * user's position with an arrow turned by the orientation sensor. initViews starts the site fetch.
 * When it answers, addMarker clears the map, redraws the route read from line.json, adds one
 * marker per site and moves the camera to a fixed view. The location button requests permission
 * and takes a single fix. The sensor callback then reuses that fix, so heading changes redraw the
 * arrow without new fixes. Lifecycle methods forward to the MapView and register or unregister the
 * sensor listener.
 */
package com.mimetia.freewaymanagement.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.baidumap.BaiduMapManager;
import com.mimetia.freewaymanagement.base.BaseFragment;
import com.mimetia.freewaymanagement.bean.SiteBean;
import com.mimetia.freewaymanagement.constant.Constant;
import com.mimetia.freewaymanagement.http.callback.JsonCallback;
import com.mimetia.freewaymanagement.utils.AppPermissions;
import com.mimetia.freewaymanagement.utils.JsonDataUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MapFragment extends BaseFragment implements SensorEventListener {
    @BindView(R.id.mMapView)
    MapView mMapView;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    Unbinder unbinder;

    /**
     * Passed as the custom location icon in each configuration; it stays null here.
     */
    private BitmapDescriptor mCurrentMarker = null;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.mCardView)
    CardView mCardView;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.location)
    ImageButton location;
    @BindView(R.id.mCheckBox)
    CheckBox mCheckBox;

    /**
     * Mode given to each location configuration; it is never changed.
     */
    private MyLocationConfiguration.LocationMode mCurrentMode = MyLocationConfiguration.LocationMode.FOLLOWING;
    private BaiduMap baiduMap;
    /**
     * Accuracy and position of the last fix. They are kept so orientation updates can rebuild
     * location data with the same values.
     */
    private float mCurrentAccracy;
    private SensorManager mSensorManager;
    /**
     * Previous raw heading reading. It starts at 0.0, so the first reading above 1 degree updates
     * the arrow.
     */
    private Double lastX = 0.0;
    private int mCurrentDirection = 0;
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    /**
     * Only the first fix after the fragment is created moves and zooms the camera.
     */
    private boolean isFirstLoc = true;
    private MyLocationData locData;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_map;
    }

    @Override
    protected void initViews(View view) {
        // Must be set here, before onResume registers the orientation listener on it.
        mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        baiduMap = mMapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        getData();
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Reads back the SiteBean that addMarker stored under the marker key.
                SiteBean bean = (SiteBean) marker.getExtraInfo().get("marker");
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(marker.getTitle());
                // The dialog shows the site's begin latitude and longitude as plain text.
                builder.setMessage("位置：" + bean.getBeginLatitude() + "," + bean.getBeginLongitude());
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });


                builder.show();
                // Returning true marks the click as handled.
                return true;
            }
        });

    }

    private void getLatLngCurrent() {
        // Requests location permission, then starts a location request.
        AppPermissions.locationPermission(getActivity());
        BaiduMapManager.getInstance().startLocation(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // A null result, or a fix that arrives after the view is gone, is dropped.
                if (location == null || mMapView == null) {
                    return;
                }
                mCurrentLat = location.getLatitude();
                mCurrentLon = location.getLongitude();
                mCurrentAccracy = location.getRadius();
                // Uses the latest sensor heading, so the arrow keeps its direction when the
                // position changes.
                locData = new MyLocationData.Builder().accuracy(location.getRadius()).direction(mCurrentDirection).latitude(location.getLatitude()).longitude(location.getLongitude()).build();
                baiduMap.setMyLocationData(locData);
                baiduMap.setMyLocationConfiguration(new MyLocationConfiguration(mCurrentMode, true, mCurrentMarker));
                if (isFirstLoc) {
                    isFirstLoc = false;
                    LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(ll).zoom(16.0f);
                    // Centres on the fix at zoom 16. Later fixes move the location dot without
                    // moving the camera.
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                }
                // Stopping after the first fix makes each button press a one-shot lookup.
                BaiduMapManager.getInstance().stopLocation();
            }
        });


    }

    @Override
    public void onResume() {
        mMapView.onResume();
        super.onResume();
        // Orientation readings turn the location arrow. The listener is removed in onPause.
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            // Hiding the page stops any location request still running.
            BaiduMapManager.getInstance().stopLocation();
        }
    }

    @Override
    public void onPause() {
        mMapView.onPause();
        super.onPause();
        mSensorManager.unregisterListener(this);


    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mSensorManager.unregisterListener(this);
        mMapView.onDestroy();
        baiduMap.setMyLocationEnabled(false);
        super.onDestroy();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**
     * Only headings that differ by more than 1 degree from the previous reading redraw the arrow.
     * lastX still moves on every reading, so with readings 10.0, 10.5 and 12.0 only the last one
     * updates, since 12.0 - 10.5 = 1.5.
     */
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        double x = sensorEvent.values[SensorManager.DATA_X];
        if (Math.abs(x - lastX) > 1.0) {
            // Truncates to whole degrees, so 12.9 becomes 12.
            mCurrentDirection = (int) x;
            // Rebuilt from the stored last fix. Before any fix, the position and accuracy are 0.
            locData = new MyLocationData.Builder().accuracy(mCurrentAccracy).direction(mCurrentDirection).latitude(mCurrentLat).longitude(mCurrentLon).build();
            baiduMap.setMyLocationData(locData);
        }
        lastX = x;
    }

    @OnClick({R.id.msg, R.id.location, R.id.mCheckBox})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.location:
                //定位
                getLatLngCurrent();
                break;
            case R.id.mCheckBox:
                // The traffic layer follows the box's state after the click.
                if (mCheckBox.isChecked()) {
                    baiduMap.setTrafficEnabled(true);
                } else {
                    baiduMap.setTrafficEnabled(false);
                }
                break;


        }

    }

    /**
     * line.json must hold an array of two-element arrays, read as latitude then longitude, for
     * example [[1.0,2.0],[1.5,2.5]]. The points are joined in file order.
     */
    void getLineData() {
        String jsonString = JsonDataUtil.getJson(Objects.requireNonNull(getContext()), "line.json");
        JSONArray jsonArray = JSON.parseArray(jsonString);
        List<LatLng> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            // Each element is reparsed from its string form, so parseDouble accepts both numbers
            // and numeric strings.
            JSONArray jsonArray1 = JSON.parseArray(jsonArray.get(i).toString());
            list.add(new LatLng(Double.parseDouble(jsonArray1.get(0).toString()), Double.parseDouble(jsonArray1.get(1).toString())));
        }
        //添加直线
        OverlayOptions lineOptions = new PolylineOptions()
                .width(10)
                .color(0xAAFF0000).points(list);

        baiduMap.addOverlay(lineOptions);


    }

    /**
     * Moves the camera to a fixed point at zoom 11.5, whatever the positions of the sites.
     */
    private void changeMapLocation() {
        LatLng ll = new LatLng(37.186949, 114.273632);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(ll).zoom(11.5f);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }


    void getData() {
        OkGo.<List<SiteBean>>get(Constant.getURL() + "/siteDefine/findAllSite").execute(new JsonCallback<List<SiteBean>>() {
            @Override
            public void onSuccess(Response<List<SiteBean>> response) {
                // An answer that comes after the fragment has left its activity has no map to go on.
                if (isAdded()) {
                    addMarker(response.body());
                }

            }
        });


    }

    /**
     * Called on each successful fetch. clear removes every overlay, including the route, so the
     * route is redrawn before the markers.
     */
    private void addMarker(List<SiteBean> list) {
        baiduMap.clear();
        getLineData();
        BitmapDescriptor bitmap;
        LatLng point;
        for (int i = 0; i < list.size(); i++) {
            SiteBean marker = list.get(i);
            // Coordinates arrive as strings. A non-numeric one throws NumberFormatException and
            // stops the remaining sites from being added.
            point = new LatLng(Double.parseDouble(marker.getBeginLatitude()), Double.parseDouble(marker.getBeginLongitude()));
            // Sites typed 收费站 get one icon, and all other types get the second.
            if (marker.getSiteTypeName()
                    .equals("收费站")) {
                bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_shoufeizhan);
            } else {
                bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_fuwuqu);
            }
            Bundle bundle = new Bundle();
            // Stored under the key that the marker click listener reads back.
            bundle.putSerializable("marker", marker);
            OverlayOptions option =
                    new MarkerOptions()
                            .title(marker.getSiteName())
                            .extraInfo(bundle)
                            .position(point)
                            .icon(bitmap);
            baiduMap.addOverlay(option);

        }
        // The camera moves only after all markers are added.
        changeMapLocation();



    }

}
