/*
 * Wraps Glide image loading into one-call helpers that put a URL string, resource id or File into
 * an ImageView, optionally circle-cropped, rounded on chosen corners or drawn with a border. Every
 * request is built against the object from App.getInstance() and caches with
 * DiskCacheStrategy.ALL. The helpers differ mainly in which transformation they apply and which
 * drawables serve as placeholder and error fallback. Callers reach them through the lazily created
 * singleton, and only getTiandituImage waits for and returns its result instead of delivering it
 * to a view.
 */
package com.wd.shijingcarshared.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class ImageUtil {
    /**
     * Created on the first getInstance call and returned on every later one; the class holds no
     * other state.
     */
    private static ImageUtil instance = null;

    private ImageUtil() {
    }

    public static ImageUtil getInstance() {
        if (instance == null) {
            instance = new ImageUtil();
        }
        return instance;
    }
    /**
     * Rounds all four corners through Glide's RoundedCorners, whose radius is in pixels, with no
     * dp conversion here as setRound has; a failed load shows logo_err.
     */
    public void setRoundImage(String url, final ImageView imgRounded,int radius) {
        RequestOptions options = new RequestOptions()
                .error(R.drawable.logo_err);
        Glide.with(App.getInstance()).load(url).apply(options)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
               .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)))
                .into(imgRounded);
    }
    /**
     * Loads the URL as a Bitmap and waits on the returned future, so the calling thread is blocked
     * until the load ends; on an ExecutionException or InterruptedException the trace is printed
     * and the bundled logo_err drawable is decoded and returned in place of the image.
     */
    public Bitmap getTiandituImage(String url) {
        try {
            return Glide.with(App.getInstance())
                    .asBitmap()
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .submit()
                    .get();
        } catch (ExecutionException e) {
            e.printStackTrace();
            return BitmapFactory.decodeResource(App.getInstance().getResources(), R.drawable.logo_err);
        } catch (InterruptedException e) {
            e.printStackTrace();
            return BitmapFactory.decodeResource(App.getInstance().getResources(), R.drawable.logo_err);
        }
    }

    /**
     * Same as the String overload but for a drawable resource id, with the radius likewise in
     * pixels.
     */
    public void setRoundImage(int url, final ImageView imgRounded, int radius) {
        RequestOptions options = new RequestOptions()
                .error(R.drawable.logo_err);
        Glide.with(App.getInstance()).load(url).apply(options)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)))
                .into(imgRounded);
    }

    /**
     * Unlike setRoundImage, each corner can be rounded separately through RoundedCornersTransform;
     * the image loads as a Bitmap with no placeholder or error drawable.
     */
    public void setRound(String url, int dip, boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom, ImageView imageView) {
        // dip goes through StringUtil.dip2px before reaching the transform, and the four
        // corner flags go to setNeedCorner in the same order.
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(App.getInstance(), StringUtil.dip2px(dip, App.getInstance()));
        roundedCornersTransform.setNeedCorner(leftTop, rightTop, leftBottom, rightBottom);
        RequestOptions mRequestOptions = new RequestOptions().transform(roundedCornersTransform);
        Glide.with(App.getInstance()).asBitmap().load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(mRequestOptions)
                .into(imageView);
    }

    /**
     * Resource-id version of the String setRound above, with the same dp conversion and corner
     * order.
     */
    public void setRound(int url, int dip, boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom, ImageView imageView) {
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(App.getInstance(), StringUtil.dip2px(dip, App.getInstance()));
        roundedCornersTransform.setNeedCorner(leftTop, rightTop, leftBottom, rightBottom);
        RequestOptions mRequestOptions = new RequestOptions().transform(roundedCornersTransform);
        Glide.with(App.getInstance()).asBitmap().load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(mRequestOptions)
                .into(imageView);
    }
    /**
     * Circle crop for a resource id with no placeholder or error drawable set.
     */
    public void setCircleCropImage(int url,final ImageView imageView) {
        Glide.with(App.getInstance())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }
    /**
     * Using the view's current drawable as placeholder keeps what the view already shows until the
     * new image arrives; a failed load falls back to icon_head_defalt.
     */
    public void setCircleCropImage(String url,final ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(imageView.getDrawable())
                .error(R.mipmap.icon_head_defalt);
        Glide.with(App.getInstance())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(options)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }
    /**
     * Same as the two-argument String version except that the caller chooses the error drawable
     * through defaulrImg.
     */
    public void setCircleCropImage(String url,final ImageView imageView, int defaulrImg) {
        RequestOptions options = new RequestOptions()
                .placeholder(imageView.getDrawable())
                .error(defaulrImg);
        Glide.with(App.getInstance())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(options)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }
    /**
     * File version with neither placeholder nor error drawable.
     */
    public void setCircleCropImage(File url, final ImageView imageView){
        Glide.with(App.getInstance())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }
    /**
     * The second apply merges the border options over the first set, and since the border options
     * set no placeholder or error, those from options remain; dontAnimate shows the result without
     * Glide's transition, and the border colour #ccffffff is white with alpha 0xcc.
     */
    public void setCircleCropLineImage(String url, final ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(imageView.getDrawable())
                .error(R.mipmap.icon_head_defalt);
        //圆形带边框
        RequestOptions options_circle_line = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideCircleWithBorder(App.getInstance(), 1,Color.parseColor("#ccffffff")));

        Glide.with(App.getInstance())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(options)
                .apply(options_circle_line)
                .dontAnimate()
                .into(imageView);
    }
    /**
     * Chooses the error avatar from SPUtils.getInstance().getSex(): "male" gives icon_head_man,
     * "female" gives icon_head_woman, and any other value, null included because the literal calls
     * equals, gives icon_head_defalt; the rest matches setCircleCropLineImage.
     */
    public void setCircleCropLineImageMy(String url, final ImageView imageView) {
        RequestOptions options;
        if ("male".equals(SPUtils.getInstance().getSex())) {
            options = new RequestOptions().placeholder(imageView.getDrawable())
                    .error(R.mipmap.icon_head_man);
        } else if ("female".equals(SPUtils.getInstance().getSex())) {
            options = new RequestOptions().placeholder(imageView.getDrawable())
                    .error(R.mipmap.icon_head_woman);
        } else {
            options = new RequestOptions().placeholder(imageView.getDrawable())
                    .error(R.mipmap.icon_head_defalt);
        }
        //圆形带边框
        RequestOptions options_circle_line = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideCircleWithBorder(App.getInstance(), 1,Color.parseColor("#ccffffff")));

        Glide.with(App.getInstance())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(options)
                .apply(options_circle_line)
                .dontAnimate()
                .into(imageView);
    }
    /**
     * Resource-id variant that passes 3 instead of 1 to GlideCircleWithBorder and sets no
     * placeholder, error drawable or dontAnimate.
     */
    public void setCircleCropLineImage(int url, final ImageView imageView) {
        //圆形带边框
        RequestOptions options_circle_line = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideCircleWithBorder(App.getInstance(), 3, Color.parseColor("#ccffffff")));

        Glide.with(App.getInstance())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(options_circle_line)
                .into(imageView);
    }
    /**
     * Keeps the view's current drawable while loading and shows logo_err on failure, with no
     * transformation.
     */
    public void setImage(final int id, final ImageView view) {
        RequestOptions options = new RequestOptions()
                .placeholder(view.getDrawable())
                .error(R.drawable.logo_err);
        Glide.with(App.getInstance())
                .load(id)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(options)
                .into(view);
    }

    public void setImage(final String url, final ImageView view) {
        RequestOptions options = new RequestOptions()
                .placeholder(view.getDrawable())
                .error(R.drawable.logo_err);
        Glide.with(App.getInstance()).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL).apply(options)
                .into(view);
    }
    /**
     * defaultImg is only the placeholder here; a failed load shows icon_line_banner_bg whatever
     * defaultImg is.
     */
    public void setImage(final String url, final ImageView view,int defaultImg) {
        RequestOptions options = new RequestOptions()
                .placeholder(defaultImg)
                .error(R.mipmap.icon_line_banner_bg);
        Glide.with(App.getInstance())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(options)
                .into(view);
    }
    /**
     * Rounds every corner with a fixed 54 dp radius converted to pixels; setFindRadiusImage below
     * differs only in using 8 dp.
     */
    public void setRadiusImage(final String url, final ImageView view,int defaultImg) {
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(App.getInstance(), StringUtil.dip2px(54.0F, App.getInstance()));
        roundedCornersTransform.setNeedCorner(true, true, true, true);
        RequestOptions options = new RequestOptions()
                .transform(roundedCornersTransform)
                .dontAnimate()
                .placeholder(defaultImg)
                .error(R.mipmap.icon_line_banner_bg);
        Glide.with(App.getInstance())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(options)
                .into(view);
    }

    public void setFindRadiusImage(final String url, final ImageView view,int defaultImg) {
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(App.getInstance(), StringUtil.dip2px(8.0F, App.getInstance()));
        roundedCornersTransform.setNeedCorner(true, true, true, true);
        RequestOptions options = new RequestOptions()
                .transform(roundedCornersTransform)
                .dontAnimate()
                .placeholder(defaultImg)
                .error(R.mipmap.icon_line_banner_bg);
        Glide.with(App.getInstance())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(options)
                .into(view);
    }
    /**
     * Caller-given radius in dp on all corners, with the view's current drawable as placeholder
     * and logo_err on failure.
     */
    public void setRadiusImagebyValue(final String url, final ImageView view, int radius) {
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(App.getInstance(), StringUtil.dip2px(radius, App.getInstance()));
        roundedCornersTransform.setNeedCorner(true, true, true, true);
        RequestOptions options = new RequestOptions()
                .transform(roundedCornersTransform)
                .dontAnimate()
                .placeholder(view.getDrawable())
                .error(R.drawable.logo_err);
        Glide.with(App.getInstance())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(options)
                .into(view);
    }
    /**
     * centerInside fits the image inside the view without cropping, keeping its aspect ratio; no
     * placeholder is set.
     */
    public void setImagecenter(final String url, final ImageView view) {
        RequestOptions options = new RequestOptions()
                .error(R.drawable.logo_err);
        Glide.with(App.getInstance()).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL).apply(options.centerInside())
                .into(view);
    }
    /**
     * Plain File load with Glide defaults: no placeholder, error drawable or transformation.
     */
    public void setImage(final File id, final ImageView view) {
        Glide.with(App.getInstance()).load(id)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
    }
}
