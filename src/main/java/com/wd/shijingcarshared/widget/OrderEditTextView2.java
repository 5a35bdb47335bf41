/*
 * Provides a stepper for an integer between MIN and max, which default to 100 and 5000 and can be
 * overridden by XML attributes. Plus and minus clicks, setText and typing all write to the edit
 * field. A text watcher then clamps the value and passes getText to the callback. A value below
 * MIN is tolerated while the field has focus, so several digits can be typed, and is raised to MIN
 * when focus leaves. Clamping inside the watcher calls setText, so the watcher reruns and the
 * callback can fire twice for one edit.
 */
package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.utils.CommonUtil;

/**
 * 如果想有toast提示，就将canToast = true；
 */

public class OrderEditTextView2 extends FrameLayout implements View.OnClickListener {
    private EditText edit;
    private View add, del;
    public boolean canToast = true;
    private int max = 5000;
    private OnOrderEditCallBack callback;
    private int MIN = 100;

    public OrderEditTextView2(Context context) {
        super(context);
        init();
    }

    public OrderEditTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);       // 属性 赋值
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OrderEditTextView2);
        // Attributes are read by their index within the OrderEditTextView2 styleable, max first
        // and then MIN. They are read before init so that the initial text uses the configured
        // MIN.
        max = typedArray.getInteger(0, 5000);
        MIN = typedArray.getInteger(1, 100);
        typedArray.recycle();
        init();
    }

    //初始化
    public void init() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View v = layoutInflater.inflate(R.layout.order_edit, null);
        addView(v);
        add = findViewById(R.id.add);
        del = findViewById(R.id.delete);
        edit = findViewById(R.id.edit);
        // Written before the listeners are attached, so it triggers neither clamping nor the
        // callback.
        edit.setText(String.valueOf(MIN));

        add.setOnClickListener(this);
        del.setOnClickListener(this);
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String str = edit.getText().toString();
                // Acts only on focus loss, and only for numeric text below MIN; empty text stays
                // empty.
                if (!hasFocus && !TextUtils.isEmpty(str) && CommonUtil.isNum(str)
                        && Integer.parseInt(str) < MIN) {
                    edit.setText(String.valueOf(MIN));
                }
            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = edit.getText().toString();
                // Empty text is not clamped, so the user can clear the field; the callback still
                // fires, with the empty string.
                if (!TextUtils.isEmpty(str)) {
                    if (CommonUtil.isNum(str)) {
                        int num;
                        try {
                            num = Integer.parseInt(str);
                        } catch (NumberFormatException e) {
                            // A pasted number too long for an int is above any max.
                            num = Integer.MAX_VALUE;
                        }
                        // Example with max 5000: typing 50001 writes 5000 and shows the maximum in
                        // a toast if the field is visible and canToast is true.
                        if (num > max) {
                            edit.setText(String.valueOf(max));
                            if (edit.getVisibility() == VISIBLE && canToast) {
                                Toast.makeText(getContext(), "最大为" + max, Toast.LENGTH_SHORT).show();
                            }
                        } else if (num < MIN && !edit.hasFocus()) {
                            // While the field has focus a value below MIN is kept so it can be typed
                            // digit by digit; it is raised to MIN when focus leaves the field.
                            edit.setText(String.valueOf(MIN));
                        }
                    } else {
                        // Text that fails CommonUtil.isNum is replaced by MIN.
                        edit.setText(String.valueOf(MIN));
                    }
                }
                if (callback != null) {
                    callback.OnCallBack(getText());
                }
            }
        });
    }


    @Override
    public void onClick(View view) {
        String str = edit.getText().toString();

        switch (view.getId()) {
            case R.id.add:
                // With empty text, plus restores MIN instead of adding one.
                if (!TextUtils.isEmpty(str)) {
                    int num = Integer.parseInt(edit.getText().toString());
                    if (num < max) {
                        edit.setText(String.valueOf(++num));
                    } else {
                        // This toast for the maximum is shown whatever canToast holds.
                        Toast.makeText(getContext(), "最大为" + max, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    edit.setText(String.valueOf(MIN));
                }
                break;

            case R.id.delete:
                if (!TextUtils.isEmpty(str)) {
                    int num = Integer.parseInt(edit.getText().toString());
                    --num;
                    // Example with MIN 100: minus on 100 gives 99, which is written back as 100,
                    // so the value stays at MIN.
                    if (num < MIN) {
                        edit.setText(String.valueOf(MIN));
                    } else if (num >= MIN) {
                        edit.setText(String.valueOf(num));
                    }
                } else {
                    edit.setText(String.valueOf(MIN));
                }
                break;
        }
        edit.setSelection(edit.getText().length());
    }

    public void setText(String s) {
        if (!TextUtils.isEmpty(s)) {
            // Non-empty text is written as given; the watcher then clamps it to the range or
            // replaces it with MIN.
            edit.setText(s);
        } else {
            edit.setText(String.valueOf(MIN));
        }
    }

    public String getText() {
        String str = edit.getText().toString();
        // A value below MIN, kept while the field has focus, reads as MIN.
        if (CommonUtil.isNum(str) && Integer.parseInt(str) < MIN) {
            return String.valueOf(MIN);
        }
        // Empty text comes back as an empty string, not as MIN.
        return str;
    }

    public void setOnOrderEditCallBack(OnOrderEditCallBack callback) {
        this.callback = callback;
    }

    public static interface OnOrderEditCallBack {
        public void OnCallBack(String text);
    }

    /**
     * Neither this setter nor setMIN re-clamps the current text; the new bounds apply on the next
     * edit, click or loss of focus.
     */
    public void setMax(int max) {
        this.max = max;
    }

    public void setMIN(int min) {
        this.MIN = min;
    }

    public void setTextColor(int color) {
        edit.setTextColor(color);
    }
}
