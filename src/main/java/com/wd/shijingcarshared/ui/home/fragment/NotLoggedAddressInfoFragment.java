/*
 * Shows a route's details to a visitor who is not logged in: its title, length, usage count,
 * description and tags, its fences drawn as polygons on a Huawei map view, and a paged comment
 * list. The map view is created in initContentView and gets every lifecycle callback forwarded,
 * and onMapReady stores the map in hMap, which the drawing code needs. onResume sends three
 * requests once, and onSuccess sends each reply by its request id to setDataView, setLineData or
 * the comment paging logic. Actions that need an account, such as writing a comment, go to the
 * hosting activity's login prompt.
 */
package com.wd.shijingcarshared.ui.home.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Polygon;
import com.huawei.hms.maps.model.PolygonOptions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.wd.shijingcarshared.base.BaseFragment;
import com.wd.shijingcarshared.bean.CommentListInfo;
import com.wd.shijingcarshared.bean.LineDesInfo;
import com.wd.shijingcarshared.bean.LocationListInfo;
import com.wd.shijingcarshared.databinding.FragmentAddressInfoBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.home.NotLoggedInLineActivity;
import com.wd.shijingcarshared.ui.login.DouYinLoginActivity;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NotLoggedAddressInfoFragment extends BaseFragment implements HttpOnNextListener<Object>, OnMapReadyCallback {
    private FragmentAddressInfoBinding binding;

    /**
     * Backs the comment list, which at first holds only a preview of the first page and later
     * holds every loaded page.
     */
    private BaseQuickAdapter<CommentListInfo.CommentsBean,BaseViewHolder> commentListAdapter;
    private BaseQuickAdapter<String,BaseViewHolder> drivingRecordTagAdapter;
    private HuaweiMap hMap;
    /**
     * Key under which the map view's own state is stored inside the fragment's saved state bundle.
     */
    private static final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";
    /**
     * Request ids passed to BaseApi and handed back as methodType in onSuccess and onError, so
     * each reply reaches its handler.
     */
    private static final int  Comment_List = 1;
    private static final int  Line_Des = 3;
    private static final int  Location_Liste = 11;

    private Polygon polygonIn;
    private Polygon polygonOut;
    private Polygon polygonArealist;
    private Polygon polygonParking;
    /**
     * Full first page of comments, kept while the adapter shows only two of them, so the "more"
     * click can show the rest without a new request.
     */
    private List<CommentListInfo.CommentsBean> listInfo=new ArrayList<>();
    private String title;
    @Override
    public View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= FragmentAddressInfoBinding.inflate( inflater, container, false );

        // The map view reads back what onSaveInstanceState wrote under the same key, or gets null
        // on a fresh start.
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
        }
        binding.addressMapview.onCreate(mapViewBundle);
        // Map setup is asynchronous: hMap stays null until onMapReady runs, and each drawing
        // method checks for that.
        binding.addressMapview.getMapAsync(this);

        return binding.getRoot();
    }

    @Override
    public void initListener() {

        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int x, int y, int oldX, int oldY) {
                //滑动到底部了
                if (y == nestedScrollView.getChildAt(0).getMeasuredHeight()-nestedScrollView.getMeasuredHeight()){
                    Logger.e("jrq","-------加载到底部---");
                    // Paging needs both flags: more pages must remain, and the full list must
                    // already be shown. With isMore still true (the two-comment preview), nothing
                    // is loaded.
                    if (!isMoreLoading) return; //如果是最后一条数据了，就不可以加载
                    if (isMore) return;
                    //加载更多数据
                    page++;
                    getCommentListNet();
                }
            }
        });

        binding.tvMore.setOnClickListener(v -> {
            isMore = false;
            binding.tvMore.setVisibility(View.GONE);
            // Shows every comment of the first page, which was stored in listInfo when the preview
            // was built.
            commentListAdapter.setNewData(listInfo);
        });


        binding.addressWriteComment.setOnClickListener(view -> {
            tologin();
        });

        binding.tvToLogin.setOnClickListener(view -> {
            startActivity(new Intent(mContext, DouYinLoginActivity.class));
        });
    }

    private String mapId="";
    @Override
    public void initData() {
        // Throws a ClassCastException if the fragment is hosted by any other activity; if
        // getActivity() returns null, mapId stays empty and is still sent in the requests.
        NotLoggedInLineActivity activity = (NotLoggedInLineActivity) getActivity();
        if (activity != null) {
            mapId = activity.getMapid();
        }

        commentListAdapter = AdapterUtil.getCommentListAdapter(getActivity());
        binding.recyclerViewComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewComment.setAdapter(commentListAdapter);

        drivingRecordTagAdapter = AdapterUtil.getDrivingRecordBlackTagAdapter(getActivity());
        // Tags are laid out in a grid of five columns.
        binding.recyclerViewTag.setLayoutManager(new GridLayoutManager(getActivity(),5));
        binding.recyclerViewTag.setAdapter(drivingRecordTagAdapter);
        // The comment list sits inside the NestedScrollView, so the outer view does the scrolling
        // and its listener can detect the bottom for paging.
        binding.recyclerViewComment.setNestedScrollingEnabled(false); //防止滑动冲突

        initEvent();
    }

    private void tologin() {
        NotLoggedInLineActivity activity = (NotLoggedInLineActivity) getActivity();
        if (activity != null) {
            activity.loginTips();//未登录时的弹窗提示
        }
    }

    private void initEvent() {
        // Observers are bound to this fragment's lifecycle. Comment actions published under
        // "line_des" and "informer" only bring up the login prompt, because a visitor cannot act
        // on a comment.
        LiveEventBus.get("line_des",CommentListInfo.CommentsBean.class).observe(this,
                new Observer<CommentListInfo.CommentsBean>() {
                    @Override
                    public void onChanged(CommentListInfo.CommentsBean item) {
                        tologin();
                    }
                }
        );

        LiveEventBus.get("informer",CommentListInfo.CommentsBean.class).observe(this, new Observer<CommentListInfo.CommentsBean>() {
            @Override
            public void onChanged(CommentListInfo.CommentsBean commentsBean) {
                tologin();
            }
        });

        LiveEventBus.get("refresh_addressinfo",String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A refresh resets paging to the start, so page 1 goes through the preview branch
                // of onSuccess again.
                page =1;
                isMoreLoading = true;
                isMore = true;
                getCommentListNet();
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        binding.addressMapview.onStart();
    }

    private boolean isLineLoad = false;
    @Override
    public void onResume() {
        super.onResume();
        // Hidden on every resume, not only on the first one.
        binding.llNologin.setVisibility(View.GONE);
        // isLineLoad keeps the three requests to one run per fragment instance; later resumes only
        // resume the map view.
        if(!isLineLoad){
            isLineLoad =true;
            getLineDes();
            getLocationNet();
            getCommentListNet();
        }
            // MapView must receive the host's lifecycle callbacks, as in onStart, onPause, onStop,
            // onDestroy and onLowMemory below.
            binding.addressMapview.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.addressMapview.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.addressMapview.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reuses a bundle already stored under the key or attaches a new one, so the map's state
        // is written inside outState.
        Bundle mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle);
        }
        binding.addressMapview.onSaveInstanceState(mapViewBundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.addressMapview.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.addressMapview.onLowMemory();
    }

    private void getLineDes() {
        HashMap<String, String> map = new HashMap<>();
        map.put("map_id", mapId);
        // mContext is cast to RxAppCompatActivity, so the fragment must be attached to an activity
        // of that type. The comment request passes true for the fourth argument, and the other two
        // requests pass false.
        BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) mContext, Line_Des, false,
                RetrofitClient.getInstance().getApiService().getNotLoggedLineDesNet(map));
        baseApi.sendRequest();
    }

    private void getCommentListNet() {
        HashMap map = new HashMap<>();
        map.put("map_id", mapId);
        // The page number is sent as a string, for example "2" for the second page.
        map.put("page", page + "");
        BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) mContext, Comment_List, true,
                RetrofitClient.getInstance().getApiService().getNotLoggedCommentListNet(map));
        baseApi.sendRequest();
    }

    private void getLocationNet() {
        HashMap<String, String> map = new HashMap<>();
        map.put("map_id", mapId);
        BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) mContext, Location_Liste, false,
                RetrofitClient.getInstance().getApiService().getNotLoggedLocationListeNet(map));
        baseApi.sendRequest();
    }

    private void setLineData(LocationListInfo listInfo) {
        // Coordinates are stored longitude first, so index 1 becomes the latitude and index 0 the
        // longitude of each LatLng.
        List<Double> coordinates = listInfo.getFence_center().getCoordinates();
        if(listInfo.getFence_in()!=null) setFenceIn(listInfo.getFence_in());
        if(listInfo.getFence_out()!=null) setFenceOut(listInfo.getFence_out());
        if(listInfo.getFence_parking()!=null) setFenceParking(listInfo.getFence_parking());
        // Only the first entry of the area list is drawn.
        if(listInfo.getMap_area_list().size()>0&&listInfo.getMap_area_list().get(0).getFence()!=null) setAreaList(listInfo.getMap_area_list().get(0).getFence());
        // Centres the camera on the fence centre at zoom level 14. If hMap is still null, the
        // polygons above and this camera move are skipped, and nothing redraws them later.
        if(coordinates!=null&&coordinates.size()>1) if(hMap!=null)hMap.moveCamera(com.huawei.hms.maps.CameraUpdateFactory.newLatLngZoom(new LatLng(coordinates.get(1), coordinates.get(0)), 14));
    }

    private void setFenceParking(LocationListInfo.FenceParkingBean fence_parking) {
        // Nesting is polygons, then rings, then points, then [longitude, latitude]; every polygon
        // in the list is drawn.
        List<List<List<List<Double>>>> coordinates = fence_parking.getCoordinates();
        for (int i = 0; i < coordinates.size(); i++) {
            List<List<List<Double>>> lists = coordinates.get(i);
            addFenceParking(lists);
        }
    }

    private void addFenceParking(List<List<List<Double>>> lists) {
        // Only the first ring of each polygon is used.
        List<List<Double>> list = lists.get(0);
        List<LatLng> list1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            List<Double> list2 = list.get(i);
            list1.add(new LatLng(list2.get(1),list2.get(0)));
        }
        if(hMap!=null) {
            // Each fence type gets its own colour. The stroke uses alpha 100 and the fill alpha
            // 50, so the fill is more transparent than the outline.
            polygonParking = hMap.addPolygon(new PolygonOptions().addAll(list1).strokeWidth(6)
                    .strokeColor(Color.argb(100,37,122,255))
                    .fillColor(Color.argb(50,37,122,255)));
        }
    }

    private void setAreaList(LocationListInfo.MapAreaListDTO.FenceDTO arealist) {
        // As in the fences below, only the first ring of the area's coordinates becomes the
        // polygon outline.
        List<List<Double>> list = arealist.getCoordinates().get(0);
        List<LatLng> list1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            List<Double> list2 = list.get(i);
            list1.add(new LatLng(list2.get(1),list2.get(0)));
        }
        if(hMap!=null)polygonArealist = hMap.addPolygon(new PolygonOptions().addAll(list1).strokeWidth(6)
                .strokeColor(Color.argb(100, 69,192,26))
                .fillColor(Color.argb(50, 69,192,26)));
    }

    private void setFenceOut(LocationListInfo.FenceOutBean fence_out) {
        List<List<Double>> list = fence_out.getCoordinates().get(0);
        List<LatLng> list1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            List<Double> list2 = list.get(i);
            list1.add(new LatLng(list2.get(1),list2.get(0)));
        }
        if(hMap!=null)polygonOut = hMap.addPolygon(new PolygonOptions().addAll(list1).strokeWidth(6)
                .strokeColor(Color.argb(100,229,66,66))
                .fillColor(Color.argb(50, 229,66,66)));
    }

    private void setFenceIn(LocationListInfo.FenceInBean fence_in) {
        List<List<Double>> list = fence_in.getCoordinates().get(0);
        List<LatLng> list1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            List<Double> list2 = list.get(i);
            list1.add(new LatLng(list2.get(1),list2.get(0)));
        }
        if(hMap!=null)polygonIn = hMap.addPolygon(new PolygonOptions().addAll(list1).strokeWidth(6)
                .strokeColor(Color.argb(100,137,243,105))
                .fillColor(Color.argb(50, 137,243,105)));

    }

    private void setDataView(LineDesInfo lineDesInfo) {
        List<String> labels = lineDesInfo.getLabels();
        // An empty or null label list leaves the previous tags on screen.
        if (labels != null && labels.size() > 0) {//设置标签
            drivingRecordTagAdapter.setNewData(labels);
        }
        //路线基本信息
        title = lineDesInfo.getMap_title();
        binding.addressTitle.setText(title);
        if (!TextUtils.isEmpty(lineDesInfo.getMap_mileage())) {
            // Mileage arrives as a string in metres: "5300" becomes 5.3 and is shown as "全长5.3km".
            double mileage = Double.parseDouble(lineDesInfo.getMap_mileage());
            binding.adressIntroduce1.setText("全长" + (mileage / 1000) + "km");
        }
        binding.adressHotNum.setText(lineDesInfo.getCount_usage());
        binding.adressIntroduce2.setText(lineDesInfo.getMap_detail());//描述
        //设置地图
        List<Double> coordinates = lineDesInfo.getFence_center().getCoordinates(); //经度、纬度
        if (coordinates != null && coordinates.size() > 1) {
            // The camera goes to the same centre and zoom that setLineData uses, so the view ends
            // up there whichever reply comes last.
            if(hMap!=null)hMap.moveCamera(com.huawei.hms.maps.CameraUpdateFactory.newLatLngZoom(new LatLng(coordinates.get(1), coordinates.get(0)), 14));
        }
    }

    int page = 1;
    private boolean isMoreLoading = true; //是否可以加载更多,如果请求的数据返回10条，那么可以继续加载，反之不能加载
    private boolean isMore = true;  //刚一进入的时候数据只显示2条，后面点击了更多后，才显示所有
    /**
     * Handles comment pages once the full list is showing: page 1 replaces the adapter data and
     * later pages are appended to it.
     */
    private void setDataList(List<CommentListInfo.CommentsBean> result) {
        if (commentListAdapter != null) {
            if (page == 1) {
                commentListAdapter.setNewData(result);
            }else {
                commentListAdapter.addAll(result);
                commentListAdapter.notifyDataSetChanged();
            }

            // A page shorter than ten items is taken as the last one; for example 7 results stop
            // further paging until a refresh sets isMoreLoading back to true.
            if(result.size() < 10){
                isMoreLoading = false;
            }
        }
    }
    @Override
    public void onSuccess(Object result, int methodType) {
        switch (methodType) {
            case Comment_List:
                // Ends the host activity's refresh state for both success and error replies of the
                // comment request.
                if (getActivity() != null) {
                    NotLoggedInLineActivity  notLoggedInLineActivity = (NotLoggedInLineActivity) getActivity();
                    notLoggedInLineActivity.finishRefresh();
                }

                CommentListInfo listInfo = (CommentListInfo) result;
                if ("1".equals(listInfo.getCode())) {
                    // With isMore still true, the reply is shown as a preview: 5 comments are
                    // stored in listInfo, the first two are displayed and the "more" button is
                    // revealed; with 2 or fewer, all are shown and the button stays hidden.
                    if(isMore) {
                        List<CommentListInfo.CommentsBean> comments = listInfo.getComments();
                        this.listInfo.clear();
                        this.listInfo.addAll(comments);
                        ArrayList<CommentListInfo.CommentsBean> list = new ArrayList<>();
                        if(comments.size()>2) {
                            list.add(comments.get(0));
                            list.add(comments.get(1));
                            binding.tvMore.setVisibility(View.VISIBLE);
                            commentListAdapter.setNewData(list);
                        }else {
                            commentListAdapter.setNewData(comments);
                        }
                    }else {
                        setDataList(listInfo.getComments());
                    }
                }else {
                    toast("获取评论失败");
                    // Clears the list using the adapter helper when the server code is not "1".
                    commentListAdapter.setNull();
                }
                break;
            case Line_Des:
                LineDesInfo lineDesInfo = (LineDesInfo) result;
                if ("1".equals(lineDesInfo.getCode())) {//成功
                    setDataView(lineDesInfo);
                } else {
                    toast("获取详情失败");
                }
                break;
            case Location_Liste:
                LocationListInfo info = (LocationListInfo) result;
                if("1".equals(info.getCode())){
                    setLineData(info);
                }else{
                    toast("获取地图信息失败");
                }
                break;
        }
    }

    @Override
    public void onError(String message, String errorCode, int methodType) {
        if (getActivity() != null) {
            NotLoggedInLineActivity  notLoggedInLineActivity = (NotLoggedInLineActivity) getActivity();
            notLoggedInLineActivity.finishRefresh();
        }
        // Undoes the scroll listener's increment, so a failed page 3 sets page back to 2 and the
        // next bottom scroll asks for page 3 again.
        if (methodType == Comment_List && page > 1) page--;
        toast(message);
    }

    //地图初始化
    @Override
    public void onMapReady(HuaweiMap map) {
        LogUtil.d("notlogin line onMapReady: ");
        hMap = map;
        // Sets the map type, then turns off the my-location layer, the compass and the zoom
        // buttons before any fence is drawn.
        hMap.setMapType(2);
        hMap.setMyLocationEnabled(false);
        hMap.getUiSettings().setCompassEnabled(false);
        hMap.getUiSettings().setZoomControlsEnabled(false);
    }
}
