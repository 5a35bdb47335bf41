/*
 * Shows one route's detail page: a Huawei map with fence polygons, the route's title, mileage,
 * tags and description, and a paged comment list where the user can praise and post comments. On
 * the first resume with a stored token, it sends three requests: description, fences and the first
 * comment page. Every response comes back to onSuccess, tagged with one of the request-code
 * constants, and is handed to a view setter. The MapView receives each fragment lifecycle
 * callback. Comments first appear as a two-item preview with a "more" button, and after that tap,
 * scrolling to the bottom loads more pages.
 */
package com.wd.shijingcarshared.ui.home.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Polygon;
import com.huawei.hms.maps.model.PolygonOptions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseFragment;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.CommentListInfo;
import com.wd.shijingcarshared.bean.LineDesInfo;
import com.wd.shijingcarshared.bean.LocationListInfo;
import com.wd.shijingcarshared.databinding.FragmentAddressInfoBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.home.LineActivity;
import com.wd.shijingcarshared.ui.login.DouYinLoginActivity;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.Logger;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.InformerPopupwindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * The fragment is the callback for every BaseApi request it sends and for the asynchronous map
 * load, so network results and the map handle both arrive here.
 */
public class AddressInfoFragment extends BaseFragment implements HttpOnNextListener<Object>, OnMapReadyCallback {
    /**
     * The MapView's own state is nested in the fragment's saved state under this key;
     * initContentView reads it and onSaveInstanceState writes it.
     */
    private static final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";
    private FragmentAddressInfoBinding binding;
    /**
     * Holds the whole comment page from the latest preview-mode response, so the "more" button can
     * show all of it without another request.
     */
    private List<CommentListInfo.CommentsBean> listInfo = new ArrayList<>();

    private BaseQuickAdapter<CommentListInfo.CommentsBean, BaseViewHolder> commentListAdapter;
    private BaseQuickAdapter<String, BaseViewHolder> drivingRecordTagAdapter;
    /**
     * These request codes go to BaseApi and come back as the method argument of onSuccess and
     * onError, which is how responses are told apart.
     */
    private static final int Comment_List = 1;
    private static final int Like_Comment = 2;
    private static final int Line_Des = 3;
    private static final int Add_Comment = 4;
    private static final int Location_Liste = 11;
    private InformerPopupwindow informerPopupwindow;
    private String title;

    private HuaweiMap hMap;
    /**
     * Each polygon field keeps only the last polygon of its kind that was added.
     */
    private Polygon polygonIn;
    private Polygon polygonOut;
    private Polygon polygonParking;
    private Polygon polygonArealist;
    private PopupWindow mPopWindow;

    /**
     * Empty until initData reads it from the host LineActivity; every request sends it as map_id.
     */
    private String mapId = "";
    private String phone = "";
    /**
     * False once a page returns fewer than 10 comments, which stops scroll paging.
     */
    private boolean isMoreLoading = true;
    /**
     * True while the list is in two-comment preview mode; the "more" tap sets it false, and from
     * then on responses go through setDataList.
     */
    private boolean isMore = true;
    /**
     * Makes sure the three initial requests in onResume run only once for each fragment instance.
     */
    private boolean isLineLoad = false;
    /**
     * The 1-based comment page to request; onError steps it back after a failed later page.
     */
    int page = 1;

    @Override
    public View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAddressInfoBinding.inflate(inflater, container, false);
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
        }
        // The MapView must get onCreate with its nested bundle before getMapAsync; until
        // onMapReady sets hMap, fence drawing and camera moves are skipped.
        binding.addressMapview.onCreate(mapViewBundle);

        binding.addressMapview.getMapAsync(this);
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only when the scroll offset exactly equals content height minus viewport
                // height; for example, with 3000 px of content in a 1200 px viewport it fires at
                // scrollY 1800.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    Logger.e("jrq", "-------加载到底部---");
                    // Paging happens only in expanded mode and only while the last page came back
                    // full.
                    if (isMoreLoading && !isMore) {
                        page++;
                        getCommentListNet();
                    }
                }
            }
        });
        binding.tvMore.setOnClickListener(view -> {
            // Leaves preview mode and shows the full first page held in listInfo; page stays 1, so
            // the next bottom scroll asks for page 2 and appends it.
            isMore = false;
            binding.tvMore.setVisibility(View.GONE);
            commentListAdapter.setNewData(listInfo);
        });

        binding.addressWriteComment.setOnClickListener(view -> {
            popWindow();
        });
        binding.tvToLogin.setOnClickListener(view -> {
            startActivity(new Intent(mContext, DouYinLoginActivity.class));
        });
    }

    @Override
    public void initData() {
        phone = SPUtils.getInstance().getPhone();
        // Assumes the host is LineActivity; onSuccess and onError make the same cast to call
        // finishRefresh.
        LineActivity mActivity = (LineActivity) getActivity();
        if(mActivity!=null)
        mapId = mActivity.getMapid();
        commentListAdapter = AdapterUtil.getCommentListAdapter(getActivity());
        binding.recyclerViewComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewComment.setAdapter(commentListAdapter);
        drivingRecordTagAdapter = AdapterUtil.getDrivingRecordBlackTagAdapter(getActivity());
        // Tags are laid out as a grid five columns wide.
        binding.recyclerViewTag.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        binding.recyclerViewTag.setAdapter(drivingRecordTagAdapter);
        // The comment list scrolls with the outer NestedScrollView instead of on its own, so that
        // view's bottom detection drives the paging.
        binding.recyclerViewComment.setNestedScrollingEnabled(false);

        initEvent();
    }


    private void initEvent() {
        // Observers are bound to this fragment's lifecycle through observe(this, ...).
        LiveEventBus.get("line_des", CommentListInfo.CommentsBean.class).observe(AddressInfoFragment.this, new Observer<CommentListInfo.CommentsBean>() {

            @Override
            public void onChanged(CommentListInfo.CommentsBean info) {
                if (info != null) {
                    // Only the second tag sends a praise request; the first tag does nothing, and
                    // a null event shows the failure toast.
                    switch (info.getEventTag()) {
                        case "点赞2":
                            break;
                        case "点赞":
                            getLikeCommentNet(info);
                            break;
                    }
                } else {
                    toast("点赞失败");
                }

            }
        });
        LiveEventBus.get("informer", CommentListInfo.CommentsBean.class).observe(AddressInfoFragment.this, new Observer<CommentListInfo.CommentsBean>() {
            @Override
            public void onChanged(CommentListInfo.CommentsBean message) {
                popinformer();
            }
        });
        LiveEventBus.get("refresh_addressinfo", String.class).observe(AddressInfoFragment.this, new Observer<String>() {
            @Override
            public void onChanged(String str) {
                // Resets to a page-1 request in preview mode, so the response is shown as a
                // two-item preview again.
                page = 1;
                isMoreLoading = true;
                isMore = true;
                getCommentListNet();
            }
        });
    }

    public void popinformer() {
        // Each event builds a new popup, passing an empty string, and anchors it at the bottom
        // centre of the scroll view.
        informerPopupwindow = new InformerPopupwindow(getActivity(), "");
        informerPopupwindow.showAtLocation(binding.scrollView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    @Override
    public void onStart() {
        super.onStart();
        binding.addressMapview.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A non-empty stored token means the user is logged in. If it is empty, the login prompt
        // stays and isLineLoad stays false, so the loads run on the first resume after login, for
        // example on returning from DouYinLoginActivity.
        if (!"".equals(SPUtils.getInstance().getToken())) {
            binding.llNologin.setVisibility(View.GONE);
            if (!isLineLoad) {
                isLineLoad = true;
                getLineDes();
                getLocationNet();
                getCommentListNet();
            }
        } else {
            binding.llNologin.setVisibility(View.VISIBLE);
        }


        // The map is resumed after the login check, whichever branch was taken.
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
        // Reuses a nested bundle if one is already under the key; otherwise it creates and
        // registers one, then the MapView writes its state into it.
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

        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("map_id", mapId);
        // The host context is cast to RxAppCompatActivity for BaseApi; the result comes back to
        // onSuccess as Line_Des.
        BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) mContext, Line_Des, false, RetrofitClient.getInstance().getApiService().getLineDesNet(parameter));
        baseApi.sendRequest();

    }

    private void getCommentListNet() {
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("map_id", mapId);
        // The page number goes as a string; the response is routed by Comment_List and, in preview
        // mode, replaces listInfo.
        parameter.put("page", page + "");
        BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) mContext, Comment_List, true, RetrofitClient.getInstance().getApiService().getCommentListNet(parameter));
        baseApi.sendRequest();
    }

    /**
     * The comment from the most recent praise request; the Like_Comment success branch updates
     * this object.
     */
    CommentListInfo.CommentsBean infos;

    private void getLikeCommentNet(CommentListInfo.CommentsBean infos) {
        this.infos = infos;
        BaseParameter parameter = BaseParameter.getHashMap();
        // The comment id and the cached phone identify who praised which comment.
        parameter.put("map_comment_id", infos.getComment_id() + "");
        parameter.put("phone", phone);
        BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) mContext, Like_Comment, true, RetrofitClient.getInstance().getApiService().getPraiseNet(parameter));
        baseApi.sendRequest();
    }

    private void getLocationNet() {
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);
        parameter.put("map_id", mapId);
        BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) mContext, Location_Liste, false, RetrofitClient.getInstance().getApiService().getLocationListeNet(parameter));
        baseApi.sendRequest();
    }

    private void getAddCommentNet(String s) {
        // Closes the comment input popup before sending, whether or not the request succeeds.
        if (mPopWindow != null) {
            mPopWindow.dismiss();
        }
        BaseParameter parameter = BaseParameter.getHashMap();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("map_id", mapId);
        hashMap.put("phone", phone);
        hashMap.put("comment", s);

        // The map id, phone and text go in the request body built from this map, while the
        // separate parameter map adds nothing of its own here.
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(hashMap);

        BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) mContext, Add_Comment, true, RetrofitClient.getInstance().getApiService().getAddCommentNet(parameter, requestBody));
        baseApi.sendRequest();
    }

    private void setLineData(LocationListInfo desInfo) {
        // Coordinates are in longitude, latitude order, so index 1 is the latitude: [116.4, 39.9]
        // becomes LatLng(39.9, 116.4), shown at zoom 14.
        List<Double> coordinates = desInfo.getFence_center().getCoordinates();
        if (desInfo.getFence_in() != null)
            setFenceIn(desInfo.getFence_in());
        if (desInfo.getFence_out() != null)
            setFenceOut(desInfo.getFence_out());
        if (desInfo.getFence_parking() != null)
            setFenceParking(desInfo.getFence_parking());
        // Only the first entry of map_area_list is drawn, and only if it has a fence.
        if (desInfo.getMap_area_list().size() > 0)
            if (desInfo.getMap_area_list().get(0).getFence() != null)
                setAreaList(desInfo.getMap_area_list().get(0).getFence());
        if (coordinates != null && coordinates.size() > 1) {
            if (hMap != null)
                hMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(coordinates.get(1), coordinates.get(0)), 14));

        }

    }


    private void setFenceParking(LocationListInfo.FenceParkingBean fence_parking) {
        // The parking fence is a list of polygons, each a list of rings; each polygon is drawn
        // separately.
        List<List<List<List<Double>>>> fenceParking = fence_parking.getCoordinates();
        for (int j = 0; j < fenceParking.size(); j++) {
            List<List<List<Double>>> lists = fenceParking.get(j);
            addFenceParking(lists);
        }
    }

    private void addFenceParking(List<List<List<Double>>> lists) {
        // Only ring 0 of each polygon is drawn; any further rings are skipped.
        List<List<Double>> lists2 = lists.get(0);
        List<LatLng> list = new ArrayList<>();
        for (int l = 0; l < lists2.size(); l++) {
            List<Double> list1 = lists2.get(l);
            LatLng latLng = new LatLng(list1.get(1), list1.get(0));
            list.add(latLng);
        }

        if (hMap != null)
            polygonParking = hMap.addPolygon(new PolygonOptions().addAll(list).strokeWidth(6).strokeColor(Color.argb(100, 37, 122, 255)).fillColor(Color.argb(50, 37, 122, 255)));
    }


    private void setAreaList(LocationListInfo.MapAreaListDTO.FenceDTO arealist) {
        // As with the other fences, only the first ring is turned into LatLng points.
        List<List<Double>> lists = arealist.getCoordinates().get(0);

        List<LatLng> list = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {

            List<Double> list1 = lists.get(i);
            LatLng latLng = new LatLng(list1.get(1), list1.get(0));
            list.add(latLng);
        }

        if (hMap != null)
            polygonArealist = hMap.addPolygon(new PolygonOptions().addAll(list).strokeWidth(6).strokeColor(Color.argb(100, 69, 192, 26)).fillColor(Color.argb(50, 69, 192, 26)));
    }


    private void setFenceOut(LocationListInfo.FenceOutBean fence_out) {
        // Only the first ring of the out fence is drawn, in red.
        List<List<Double>> ring = fence_out.getCoordinates().get(0);


        List<LatLng> list2 = new ArrayList<>();
        for (int i = 0; i < ring.size(); i++) {

            List<Double> list1 = ring.get(i);
            LatLng latLng = new LatLng(list1.get(1), list1.get(0));
            list2.add(latLng);
        }

        if (hMap != null)
            polygonOut = hMap.addPolygon(new PolygonOptions().addAll(list2).strokeWidth(6).strokeColor(Color.argb(100, 229, 66, 66)).fillColor(Color.argb(50, 229, 66, 66)));
    }


    private void setFenceIn(LocationListInfo.FenceInBean fence_in) {
        // Only the first ring of the in fence is drawn, in light green.
        List<List<Double>> ring = fence_in.getCoordinates().get(0);

        List<LatLng> list = new ArrayList<>();
        for (int j = 0; j < ring.size(); j++) {
            List<Double> list11 = ring.get(j);
            LatLng latLng = new LatLng(list11.get(1), list11.get(0));
            list.add(latLng);
        }

        if (hMap != null)
            polygonIn = hMap.addPolygon(new PolygonOptions().addAll(list).strokeWidth(6).strokeColor(Color.argb(100, 137, 243, 105)).fillColor(Color.argb(50, 137, 243, 105)));

    }

    private void setDataView(LineDesInfo info) {
        List<String> labels = info.getLabels();
        // An empty or null label list leaves the tag grid as it was.
        if (labels != null && labels.size() > 0) {
            drivingRecordTagAdapter.setNewData(labels);
        }

        title = info.getMap_title();
        binding.addressTitle.setText(title);

        if (!TextUtils.isEmpty(info.getMap_mileage())) {
            // The mileage string is parsed as a number and divided by 1000, so "12500" shows as
            // "全长12.5km"; a string that does not parse throws NumberFormatException.
            double distance = Double.parseDouble(info.getMap_mileage());

            binding.adressIntroduce1.setText("全长" + (distance / 1000) + "km");
        }


        binding.adressHotNum.setText(info.getCount_usage());
        binding.adressIntroduce2.setText(info.getMap_detail());


//        获得中心点坐标
        List<Double> coordinates = info.getFence_center().getCoordinates();
        // setLineData makes the same camera move; whichever response arrives later sets the final
        // view, and neither moves the camera before the map is ready.
        if (coordinates != null && coordinates.size() > 1) {
            if (hMap != null)
                hMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(coordinates.get(1), coordinates.get(0)), 14));

        }

    }

    private void setDataList(List<CommentListInfo.CommentsBean> comments) {

        if (commentListAdapter != null) {
            // Page 1 replaces the list and later pages are appended. A page with fewer than 10
            // items ends paging, so if page 3 returns 4 comments, isMoreLoading becomes false.
            if (page == 1) {
                commentListAdapter.setNewData(comments);
            } else {
                commentListAdapter.addAll(comments);
                commentListAdapter.notifyDataSetChanged();
            }
            if (comments.size() < 10) {
                isMoreLoading = false;
            }
        }
    }


    private void popWindow() {
        //创建View
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_popwindow_warning, null);
        //初始化创建PopupWindow
        mPopWindow = new PopupWindow(contentView);
        mPopWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mPopWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        mPopWindow.setFocusable(true);

        //设置显示
        mPopWindow.showAtLocation(binding.scrollView, Gravity.BOTTOM, 0, 0);
        //添加子控件监听


        EditText editText = contentView.findViewById(R.id.comment_edit);
        TextView comment_send = contentView.findViewById(R.id.comment_send);
        TextView cancel = contentView.findViewById(R.id.text_clickk);

        comment_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String comment = editText.getText().toString();
                // Empty text shows a prompt instead of sending.
                if (comment != null && !comment.equals("")) {
                    getAddCommentNet(comment);
                } else {
                    toast("请输入评论内容");
                }

            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopWindow != null) {
                    mPopWindow.dismiss();
                }
            }
        });


    }


    @Override
    public void onSuccess(Object result, int method) {
        switch (method) {
            case Comment_List:

                // Every comment-list response, whether it succeeds or fails, ends the host's
                // refresh indicator.
                if (getActivity() != null) {
                    ((LineActivity) getActivity()).finishRefresh();
                }

                CommentListInfo commentListInfo = (CommentListInfo) result;
                if ("1".equals(commentListInfo.getCode())) {
                    // In preview mode the whole page is kept in listInfo, and if it has more than
                    // two comments only the first two are shown and "more" appears. For example, 7
                    // comments shows 2, with listInfo holding 7, while 2 or fewer are all shown.
                    if (isMore) {
                        List<CommentListInfo.CommentsBean> comments1 = commentListInfo.getComments();
                        listInfo.clear();
                        listInfo.addAll(comments1);
                        List<CommentListInfo.CommentsBean> data = new ArrayList<>();
                        if (comments1.size() > 2) {
                            data.add(comments1.get(0));
                            data.add(comments1.get(1));
                            binding.tvMore.setVisibility(View.VISIBLE);
                            commentListAdapter.setNewData(data);
                        } else {
                            commentListAdapter.setNewData(comments1);
                        }

                    } else {
                        setDataList(commentListInfo.getComments());
                    }

                } else {
                    toast("获取评论失败");
                    commentListAdapter.setNull();
                }

                break;
            case Like_Comment:
                BaseInfo info2 = (BaseInfo) result;
                if ("1".equals(info2.getCode())) {
//                    点赞成功
                    // The praise state is toggled locally on the comment object saved when the
                    // request was sent, not reloaded from the server. "yes" goes to "no" with the
                    // count minus one, and the reverse goes to "yes" with the count plus one.
                    if ("yes".equals(infos.getIs_praise())) {
                        int praise_count = infos.getPraise_count();
                        infos.setPraise_count(praise_count - 1);
                        infos.setIs_praise("no");
                    } else {
                        int praise_count = infos.getPraise_count();
                        infos.setPraise_count(praise_count + 1);
                        infos.setIs_praise("yes");
                    }
                    // The whole adapter is redrawn so the changed praise count and state show.
                    commentListAdapter.notifyDataSetChanged();
                } else {
                    toast("点赞失败");
                }

                break;
            case Line_Des:
                LineDesInfo desInfo = (LineDesInfo) result;
                if ("1".equals(desInfo.getCode())) {
                    setDataView(desInfo);
                } else {
                    toast("获取详情失败");
                }
                break;
            case Add_Comment:
                BaseInfo info = (BaseInfo) result;
                if ("1".equals(info.getCode())) {
                    toast("发表成功");
                    // After posting, page 1 is reloaded; isMore is left unchanged, so expanded
                    // mode replaces the list through setDataList and preview mode rebuilds the
                    // preview.
                    page = 1;
                    isMoreLoading = true;
                    getCommentListNet();
                } else {
                    toast("发表失败");
                }
                break;

            case Location_Liste:
                LocationListInfo locationListInfo = (LocationListInfo) result;
                if ("1".equals(locationListInfo.getCode())) {
                    setLineData(locationListInfo);
                } else {
                    toast("获取地图信息失败");
                }
                break;

        }
    }

    @Override
    public void onError(String _error_message, String errorType, int method) {
        if (getActivity() != null) {
            ((LineActivity) getActivity()).finishRefresh();
        }
        // A failed later page is rolled back so the next bottom scroll asks for it again; for
        // example, if page 3 fails, page returns to 2 and the next scroll requests 3.
        if (method == Comment_List && page > 1) {
            page -= 1;
        }
        toast(_error_message);
    }


    @Override
    public void onMapReady(HuaweiMap huaweiMap) {
        LogUtil.d("line onMapReady: ");
        // The requests sent from onResume may come back before this runs; any fences or camera
        // moves in those responses are skipped while hMap is null.
        hMap = huaweiMap;

        // 设置地图类型
        hMap.setMapType(2);

        // Hides the own-location layer, the compass and the zoom buttons.
        hMap.setMyLocationEnabled(false);           //不显示自己目前位置
        hMap.getUiSettings().setCompassEnabled(false);  //关闭地图的指南针显示
        hMap.getUiSettings().setZoomControlsEnabled(false);  //关闭地图缩放按钮

    }
}
