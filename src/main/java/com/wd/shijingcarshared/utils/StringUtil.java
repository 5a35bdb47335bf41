package com.wd.shijingcarshared.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 字符串、数字格式、尺寸换算等常用方法。
 */
public class StringUtil {

    // 中国大陆手机号：1 开头，第二位 3-9，共 11 位
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    // 密码：6-16 位字母或数字
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,16}$");
    private static final Pattern NUMERIC = Pattern.compile("^-?\\d+$");
    private static final Pattern NUMERIC_DOUBLE = Pattern.compile("^-?\\d+(\\.\\d+)?$");

    // 喊话内容的敏感词
    private static final String[] SENSITIVE_WORDS = {"傻逼", "操你", "草泥马", "他妈的", "去死", "妈的", "法轮", "台独", "藏独", "疆独", "毒品", "赌博", "色情", "嫖娼"};

    // 等级代码与名称
    private static final String[] GRADE_NAMES = {"初级", "中级", "高级", "职业", "专家", "车神Ⅰ", "车神Ⅱ", "车神Ⅲ"};

    public static boolean isMobile(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    public static boolean isPasswordTrue(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    /**
     * 手机号中间四位用 * 隐藏，如 13812345678 -> 138****5678。长度不足 11 位时原样返回。
     */
    public static String changPhoneNumber(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 非负数：整数或小数（如金额 "120.00"）。
     */
    public static boolean isNum(String str) {
        return CommonUtil.isNum(str);
    }

    /**
     * 整数（可带负号）。
     */
    public static boolean isNumeric(String str) {
        return str != null && NUMERIC.matcher(str).matches();
    }

    /**
     * 整数或小数（可带负号）。
     */
    public static boolean isNumericDouble(String str) {
        return str != null && NUMERIC_DOUBLE.matcher(str).matches();
    }

    /**
     * 不含敏感词时返回 true；空文本也返回 true。
     */
    public static boolean isTextSafe(String text) {
        if (TextUtils.isEmpty(text)) {
            return true;
        }
        String plain = text.replaceAll("\\s", "");
        for (String word : SENSITIVE_WORDS) {
            if (plain.contains(word)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 字符串转 int；空或无法解析时为 0，带小数时取整数部分。
     */
    public static int getIntByString(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        String s = str.trim();
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(s);
            } catch (NumberFormatException e1) {
                return 0;
            }
        }
    }

    /**
     * 保留两位小数（四舍五入）。
     */
    public static double setNum(double num) {
        return new BigDecimal(Double.toString(num)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 保留一位小数（四舍五入）。
     */
    public static double setNum1(double num) {
        return new BigDecimal(Double.toString(num)).setScale(1, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 格式化为两位小数的文本，如 4.5 -> "4.50"。
     */
    public static String format2Decimals(double num) {
        return new BigDecimal(Double.toString(num)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * num 占 total 的百分比（0-100）。total 为 0 时为 0。
     */
    public static int getPercent(int num, int total) {
        if (total == 0) {
            return 0;
        }
        int percent = Math.round(num * 100f / total);
        return Math.max(0, Math.min(100, percent));
    }

    /**
     * 等级代码转为名称，并接在已有文本后，用“、”分隔。例如 getGrade("2", "初级") -> "初级、中级"。
     */
    public static String getGrade(String grade, String before) {
        String name = "未知";
        int code = getIntByString(grade);
        if (code >= 1 && code <= GRADE_NAMES.length) {
            name = GRADE_NAMES[code - 1];
        }
        if (TextUtils.isEmpty(before)) {
            return name;
        }
        return before + "、" + name;
    }

    /**
     * 在 index 位置插入 character，如车牌 "粤B12345" -> "粤B·12345"。长度不够时原样返回。
     */
    public static String insertCharacter(String str, int index, String character) {
        if (str == null || index < 0 || str.length() <= index) {
            return str;
        }
        return str.substring(0, index) + character + str.substring(index);
    }

    public static String getMD5(String str) {
        if (str == null) {
            return "";
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(str.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return ByteUtil.bytesToHex(digest).toLowerCase(Locale.ROOT);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getVerName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void copyToClipboard(Context context, String text) {
        copy(context, text);
        CommonUtil.toast("复制成功");
    }

    /**
     * 复制核销码。
     */
    public static void copyToClipboardHexiaoma(Context context, String code) {
        copy(context, code);
        CommonUtil.toast("核销码已复制");
    }

    private static void copy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        }
    }

    /**
     * 按 quality 压缩为 JPEG 文件，见 FileUtil.compressImage。
     */
    public static File compressImage(Bitmap bitmap, int quality) {
        return FileUtil.compressImage(bitmap, quality);
    }

    /**
     * 通过序列化复制列表，元素须实现 Serializable。
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> deepCopy(List<T> src) throws IOException, ClassNotFoundException {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(byteOut);
        out.writeObject(src);
        out.flush();
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(byteOut.toByteArray()));
        return (List<T>) in.readObject();
    }

    public static int dip2px(float dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dip2px(dp, context);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * 计算弹窗的显示位置：下方空间够时显示在 anchor 下方，否则显示在上方。
     * 返回 [x, y]（屏幕坐标），x 与 anchor 左边对齐。
     */
    public static int[] calculatePopWindowPos(View anchorView, View contentView) {
        int[] windowPos = new int[2];
        int[] anchorLoc = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        int anchorHeight = anchorView.getHeight();
        int screenHeight = anchorView.getContext().getResources().getDisplayMetrics().heightPixels;
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int windowHeight = contentView.getMeasuredHeight();
        boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < windowHeight);
        windowPos[0] = anchorLoc[0];
        if (isNeedShowUp) {
            windowPos[1] = anchorLoc[1] - windowHeight;
        } else {
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }
        return windowPos;
    }

    /**
     * 自定义按键图标（未选中），name 为图标序号，如 "5" -> mipmap icon_channel_5。
     */
    public static int getImage(String name) {
        return getMipmap("icon_channel_" + name);
    }

    /**
     * 自定义按键图标（选中），如 "5" -> mipmap icon_channel_5_select。
     */
    public static int getImageSelete(String name) {
        return getMipmap("icon_channel_" + name + "_select");
    }

    /**
     * 18 通道遥控的按键图标，如 5 -> mipmap icon_channel18_5。
     */
    public static int getImage18(int index) {
        return getMipmap("icon_channel18_" + index);
    }

    // 找不到图标时用透明色，不显示图标
    private static int getMipmap(String name) {
        Context context = CommonUtil.getContext();
        if (context == null) {
            return android.R.color.transparent;
        }
        int id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        return id != 0 ? id : android.R.color.transparent;
    }
}
