/*
 * Provides a quantity stepper: an edit field with plus and minus buttons whose integer value is
 * kept between 0 and max. Button clicks and typing both write to the edit field. A text watcher on
 * the field clamps the value and then passes the parsed integer to the registered callback. When
 * it clamps, the watcher calls setText itself and so runs again on the corrected text, which means
 * one out-of-range edit can notify the callback twice.
 */
package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.wd.shijingcarshared.R;

public class OrderEditClubTextView extends FrameLayout implements View.OnClickListener {
    private EditText edit;
    private View add, del;
    public boolean canToast = true;
    /**
     * Upper bound used by both the watcher and the plus button. setMax does not re-clamp the
     * current text, and a negative max is raised to 0 only on the next text change.
     */
    private int max = 9999;
    private OnOrderEditCallBack callback;
    private final int MIN = 0;

    public OrderEditClubTextView(Context context) {
        super(context);
        init();
    }

    public OrderEditClubTextView(Context context, AttributeSet attrs) {
        super(context, attrs);       // 属性 赋值
        init();
    }

    //初始化
    public void init() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View v = layoutInflater.inflate(R.layout.club_order_edit, null);
        addView(v);
        add = findViewById(R.id.add);
        del = findViewById(R.id.delete);
        edit = findViewById(R.id.edit);
        // Set before the watcher is attached, so this initial value does not reach the callback.
        edit.setText("0");
        add.setOnClickListener(this);
        del.setOnClickListener(this);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int num;
                try {
                    // Empty text counts as 1 here, so a cleared field is left empty; getText then
                    // reports 0 for it.
                    num = Integer.parseInt(TextUtils.isEmpty(edit.getText().toString()) ? "1" : edit.getText().toString());
                } catch (NumberFormatException e) {
                    // Text that is not a valid int, such as a lone minus sign or a number too long
                    // for int, maps to -1 if it starts with '-' and is then clamped to 0.
                    // Otherwise it maps to Integer.MAX_VALUE and is clamped to max.
                    num = edit.getText().toString().startsWith("-") ? MIN - 1 : Integer.MAX_VALUE;
                }
                if (max<0){
                    max = 0;
                }
                if (num > max) {
                    edit.setText(String.valueOf(max));
                } else if(num<0){
                    edit.setText(String.valueOf(0));
                }
                if (callback != null) {
                    callback.OnCallBack(OrderEditClubTextView.this.getText());
                }
            }
        });
    }


    @Override
    public void onClick(View view) {
        int num = Integer.parseInt(TextUtils.isEmpty(edit.getText().toString()) ? "0" : edit.getText().toString());
        switch (view.getId()) {
            case R.id.add:
                if (num < max) {
                    // Plus only acts while the value is below max: with max 9999, 9998 becomes
                    // 9999 and a further click changes nothing.
                    edit.setText(String.valueOf(++num));
                }
                break;
            case R.id.delete:
                // Minus at 0 gives -1, which is not written back, so the value stops at 0.
                --num;
                if (num >= 0) {
                    edit.setText(String.valueOf(num));
                }
                break;

        }
        edit.setSelection(edit.getText().length());
    }

    /**
     * Returns 0 for empty or unparsable text.
     */
    public int getText() {
        try {
            return Integer.parseInt(edit.getText().toString());
        } catch (Exception e) {
            return 0;
        }

    }

    public void setText(String s) {
        try {
            // Parsing and reprinting normalises the string, e.g. "007" becomes "7". Null, empty or
            // non-numeric input throws and ends up as "0".
            int num = Integer.parseInt(s);
            edit.setText(TextUtils.isEmpty(s) ? "0" : String.valueOf(num));
        } catch (Exception e) {
            edit.setText("0");
        }

    }

    public void setOnOrderEditCallBack(OnOrderEditCallBack callback) {
        this.callback = callback;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public static interface OnOrderEditCallBack {
        public void OnCallBack(int text);
    }

}
