/*
 * Lets the user replace their avatar with one of six bundled head images. initData fills listInfo
 * from image_id and shows the images in a three-column grid; tapping a cell stores its resource id
 * in imId and marks only that entry selected. Saving decodes the chosen resource into a bitmap,
 * writes it as a timestamped PNG in external storage, and uploads that file as the multipart
 * "avatar" part along with the stored phone and token. When the response code is "1", the file is
 * deleted and the screen closes.
 */
package com.wd.shijingcarshared.ui.my;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.choosePictureBean;
import com.wd.shijingcarshared.databinding.ActivityChoosepictureBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.SPUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * 选择头像
 */
public class ChoosePictureActivity extends BaseActivity implements HttpOnNextListener<Object> {

    ActivityChoosepictureBinding binding;
    LayoutTitleBinding titleBinding;

    @Override
    public View initContentView() {
        binding = ActivityChoosepictureBinding.inflate(LayoutInflater.from(this));
        titleBinding = binding.includeTitleChoosePicture;
        return binding.getRoot();
    }

    /**
     * Resource id of the chosen image. -1 means nothing has been chosen yet, so save shows a
     * prompt instead of uploading.
     */
    private int imId = -1;

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> finish());
        titleBinding.tvRight.setOnClickListener(view -> {
            if (imId != -1) {
                // The drawable is read as a raw stream and decoded, and the stream is closed
                // before the file is written.
                InputStream is = getResources().openRawResource(imId);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The yyyyMMddHHmmss pattern gives a fourteen-digit name, so two saves in the same
                // second target the same file and the second overwrites the first.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                Date date = new Date(System.currentTimeMillis());
                String time = sdf.format(date);
                filehead = new File(Environment.getExternalStorageDirectory().toString() + "/", time + ".png");
                // If writing throws, the exception is printed and the flow continues. The exists
                // check below then decides between uploading and showing the upload-failed
                // message.
                try {
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(filehead));
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                    bos.flush();
                    bos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Uploads only if the PNG file exists on disk.
                if (filehead != null) {
                    if (filehead.exists()) {
                        getHeadPhoneNet(filehead);
                    } else {
                        toast("上传失败");
                    }
                }
            } else {
                toast("请选择头像");
            }
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("选择头像");
        // The current avatar from SPUtils is shown as a circle-cropped preview. Choosing a cell in
        // the grid does not change this preview.
        String avatar = SPUtils.getInstance().getAvatar();
        ImageUtil.getInstance().setCircleCropLineImage(avatar, binding.image);
        titleBinding.tvRight.setVisibility(View.VISIBLE);
        titleBinding.tvRight.setText("保存");
        titleBinding.tvRight.setTextColor(getResources().getColor(R.color.blue_06b3c8));
        // Builds six unselected entries, one for each image_id slot. The loop bound of 6 has to
        // match the array length.
        for (int i = 0; i < 6; i++) {
            choosePictureBean bean = new choosePictureBean();
            bean.setImgId(image_id[i]);
            bean.setSelect(false);
            listInfo.add(bean);
        }
        binding.recyclerViewChoosePicture.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.recyclerViewChoosePicture.setAdapter(chooseAdapter);
        chooseAdapter.setNewData(listInfo);
    }

    private List<choosePictureBean> listInfo = new ArrayList<>();
    private int[] image_id = {R.drawable.icon_head_1, R.drawable.icon_head_2, R.drawable.icon_head_3,
            R.drawable.icon_head_4, R.drawable.icon_head_5, R.drawable.icon_head_6};

    /**
     * Created as a field initializer, so it exists before initData attaches it. Its click lambdas
     * write to imId and listInfo.
     */
    private BaseQuickAdapter<choosePictureBean, BaseViewHolder> chooseAdapter =
            new BaseQuickAdapter<choosePictureBean, BaseViewHolder>(R.layout.item_choose_imagehead) {
                @Override
                protected void convert(BaseViewHolder helper, choosePictureBean item, int position) {
                    RelativeLayout r = helper.getView(R.id.rl_choosehead);
                    final ImageView im = helper.getImageView(R.id.ivimage);
                    TextView tvimagebg = helper.getTextView(R.id.ivimagebg);
                    im.setImageResource(item.getImgId());
                    // A blue ring marks the selected cell and a gray ring marks the rest.
                    if (item.isSelect()) {
                        tvimagebg.setBackgroundResource(R.drawable.bg_circle_blue_line);
                    } else {
                        tvimagebg.setBackgroundResource(R.drawable.bg_circle_gray_line);
                    }
                    r.setOnClickListener(view -> {
                        // Tapping a cell that is already selected does nothing. Otherwise every
                        // entry is re-marked by comparing resource ids, which leaves exactly one
                        // selected, and setNewData redraws the grid.
                        if (!item.isSelect()) {
                            imId = item.getImgId();
                            for (int i = 0; i < listInfo.size(); i++) {
                                if (imId == listInfo.get(i).getImgId()) {
                                    listInfo.get(i).setSelect(true);
                                } else {
                                    listInfo.get(i).setSelect(false);
                                }
                            }
                            chooseAdapter.setNewData(listInfo);
                        }
                    });
                }
            };

    /**
     * 保存图片文件
     */
    File filehead;

    /**
     * 上传图片到服务器
     */
    public void getHeadPhoneNet(File heard) {
        String phone = SPUtils.getInstance().getPhone();
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        String token = SPUtils.getInstance().getToken();
        map.put("token", token);
        // The file is sent as a multipart part named "avatar", with phone and token in the
        // accompanying map.
        MultipartBody.Part part = CreateRequestBodyUtil.createRequestBody("avatar", heard);
        BaseApi baseApi = new BaseApi(ChoosePictureActivity.this, mContext, UPDATEPHONE,
                true, RetrofitClient.getInstance().getApiService().getUpdatePicNet(map, part));
        baseApi.sendRequest();
    }

    /**
     * The only tag this screen sends.
     */
    private static final int UPDATEPHONE = 1;

    @Override
    public void onSuccess(Object object, int tag) {
        switch (tag) {
            case UPDATEPHONE:
                BaseInfo info = (BaseInfo) object;
                // Only code "1" counts as success. On any other code the written file is left in
                // place.
                if ("1".equals(info.getCode())) {
                    toast("修改成功");
                    if (filehead != null) {
                        if (filehead.exists()) {
                            filehead.delete();
                        }
                    }
                    finish();
                } else {
                    toast("修改失败");
                }
                break;
        }
    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        // An error only shows its message. The written file stays in external storage.
        toast(errorMsg);
    }

}
