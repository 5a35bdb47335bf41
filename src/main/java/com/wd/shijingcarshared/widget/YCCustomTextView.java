/*
 * A TextView that wraps any text it is given between a left and a right string, optionally
 * brackets the middle, and colours the outer parts with spans. initParams reads the strings,
 * colours and bracket flag from styled attributes and re-runs setText on the current text.
 * setLeftText and setRightText recover the bare middle before re-wrapping it, so the middle is not
 * wrapped twice. Black marks "no colour" for all three colours.
 */
package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.wd.shijingcarshared.R;

/**
 * @description: 自定义视图 - 1.字符串拼接  2.不同字符串不同颜色
 */
public class YCCustomTextView extends AppCompatTextView {

    private String leftText = "", rightText = "";//左右文字文本内容

    private int color, // 文字颜色
            left_color, // 左文字颜色
            right_color;// 右文字颜色

    private boolean have_bracket = false; // 是否有括号

    public YCCustomTextView(Context context) {
        super(context);
        initParams(context, null);
    }


    public YCCustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initParams(context, attrs);
    }

    public YCCustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initParams(context, attrs);
    }

    /**
     * 设置视图内容
     *
     * @param text       中间文字内容
     * @param bufferType 文本缓冲类型
     */
    @Override
    public void setText(final CharSequence text, final TextView.BufferType bufferType) {
        // Attribute strings are null when not defined, so they are normalised to empty before
        // concatenation.
        leftText = isNull(leftText) ? "" : leftText;
        rightText = isNull(rightText) ? "" : rightText;
        CharSequence sequence;
        if (have_bracket) {
            // Example: left "Score", middle "90" and right "pts" give "Score(90)pts", length 12,
            // and the right span covers 9 to 12.
            sequence = leftText + "(" + text + ")" + rightText;
        } else {
            sequence = leftText + text + rightText;
        }
        SpannableString spannableString = new SpannableString(sequence);
        // ----> 文字不同颜色
        if (left_color != Color.BLACK) {
            // Per-side colours apply only when the left colour is set, and the right part then
            // gets right_color even if that is still black. An explicit black attribute cannot be
            // told apart from an absent one.
            if (!isNull(leftText))
                spannableString.setSpan(new ForegroundColorSpan(left_color),  // 染色
                        0, leftText.length(), // 左文字的范围
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (!isNull(rightText))
                spannableString.setSpan(new ForegroundColorSpan(right_color),
                        sequence.length() - rightText.length(), sequence.length(), //右文字的范围
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            super.setText(spannableString, bufferType);
        }
        // ----> 文字同种颜色
        else if (color != Color.BLACK) {
            if (!isNull(leftText))
                spannableString.setSpan(new ForegroundColorSpan(color),  // 染色
                        0, leftText.length(), // 左文字的范围
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (!isNull(rightText))
                spannableString.setSpan(new ForegroundColorSpan(color),
                        sequence.length() - rightText.length(), sequence.length(), //右文字的范围
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            super.setText(spannableString, bufferType);
        } else {
            super.setText(sequence, bufferType);
        }
    }

    /**
     * 重新设置左字符串
     */
    public void setLeftText(String leftText) {
        // The middle is cut using the old left text's length, so it must be read before the field
        // changes.
        CharSequence middle = getMiddleText();
        this.leftText = leftText;
        setText(middle);
    }

    /**
     * 重新设置右字符串
     */
    public void setRightText(String setRightText) {
        CharSequence middle = getMiddleText();
        this.rightText = setRightText;
        setText(middle);
    }

    /**
     * 取出不含左右文字及括号的中间文字
     */
    private CharSequence getMiddleText() {
        CharSequence current = getText();
        int start = isNull(leftText) ? 0 : leftText.length();
        int end = current.length() - (isNull(rightText) ? 0 : rightText.length());
        // Brackets add one character on each side of the middle. With the example above, start is
        // 5 + 1 = 6 and end is 12 - 3 - 1 = 8, giving "90".
        if (have_bracket) {
            start++;
            end--;
        }
        return current.subSequence(start, end);
    }

    /**
     * 初始化参数
     */
    public void initParams(Context context, AttributeSet attrs) {
        // Entries are read by position in the styleable array, so the indices 0 to 5 must match
        // the declared attribute order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.YCCustomTextView);
        if (typedArray != null) {
            leftText = typedArray.getString(3); // 左文字内容
            rightText = typedArray.getString(5);// 右文字内容

            color = typedArray.getColor(0, Color.BLACK);// 文字颜色
            left_color = typedArray.getColor(2, Color.BLACK);  // 左文字颜色
            right_color = typedArray.getColor(4, Color.BLACK); // 右文字颜色
            have_bracket = typedArray.getBoolean(1, false);// 是否有括号
            typedArray.recycle();
        }
        // Re-wraps the existing text with the attribute values just read.
        setText(getText());
    }

    /**
     * 判断是不是空串 -> "null",空值
     */
    public static boolean isNull(String... str) {
        // Returns true as soon as any argument is null, empty or equal to "null". With no
        // arguments it returns false.
        for (int i = 0; i < str.length; i++) {
            if (str[i] == null) {
                return true;
            }
            if (str[i].length() == 0) {
                return true;
            }
            if (str[i].equals("null")) {
                return true;
            }
        }
        return false;
    }
}
