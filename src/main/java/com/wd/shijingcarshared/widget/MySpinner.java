package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉选择框：显示当前选项，点击弹出列表选择。
 * 选项如 "2S"、"3S"，setNum / getNowNum 用选项里的数字（如 "2"）表示当前选项。
 */
public class MySpinner extends AppCompatTextView {

    private final List<String> data = new ArrayList<>();
    private String nowNum = "";
    private OnItemSelectedListener onItemSelectedListener;

    public MySpinner(Context context) {
        this(context, null);
    }

    public MySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOnClickListener(v -> showList());
    }

    public void setData(List<String> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        showNow();
    }

    public void setNum(String num) {
        nowNum = num == null ? "" : num;
        showNow();
    }

    public String getNowNum() {
        return nowNum;
    }

    private void showNow() {
        for (String item : data) {
            if (getNum(item).equals(nowNum)) {
                setText(item);
                return;
            }
        }
        setText(nowNum);
    }

    /**
     * 选项中的数字部分
     */
    private static String getNum(String item) {
        return item == null ? "" : item.replaceAll("[^0-9]", "");
    }

    private void showList() {
        if (data.isEmpty()) {
            return;
        }
        ListPopupWindow popup = new ListPopupWindow(getContext());
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, data));
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setOnItemClickListener((parent, view, position, id) -> {
            popup.dismiss();
            nowNum = getNum(data.get(position));
            setText(data.get(position));
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(position);
            }
        });
        popup.show();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
