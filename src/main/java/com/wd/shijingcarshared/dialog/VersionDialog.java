/*
 * Shows a general-purpose message dialog whose button labels and confirm action depend on a type
 * string. setMsg stores title, content and type, and create reads them once to build the layout,
 * so values set after create has run are not shown. Confirm either starts UpdateService for a
 * background download, posts "2" on the "control_switch_submit_event" LiveEventBus channel, calls
 * BindControlCallBack.bind, or only dismisses, depending on type. Cancel and the close icon always
 * just dismiss.
 */
package com.wd.shijingcarshared.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseDialog;
import com.wd.shijingcarshared.service.UpdateService;
import com.wd.shijingcarshared.utils.CommonUtil;

public class VersionDialog extends BaseDialog {
    private Context con;
    private String msgstr = "";
    private String type = "";
    private String title = "";
    /**
     * No callback is set here, so confirm on the callback types only dismisses unless
     * controlCallBack is assigned later.
     */
    public VersionDialog(Context context) {
        super(context, R.style.CommonDialog);
        this.con = context;
        setCancelable(true);
    }

    public VersionDialog(Context context, BindControlCallBack controlCallBack) {
        super(context, R.style.CommonDialog);
        this.con = context;
        this.controlCallBack = controlCallBack;
        setCancelable(true);
    }

    /**
     * Must be called before create to take effect; a null type makes the switch in create throw.
     */
    public void setMsg(String title,String msg,String type) {
        this.title = title ;
        this.msgstr = msg;
        this.type = type;
    }

    /**
     * Public, so callers can also attach the callback after construction.
     */
    public BindControlCallBack controlCallBack;

    @Override
    public void create() {
        LayoutInflater inflater = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_version, null);

        TextView tvTitle = layout.findViewById(R.id.tvTitle);
        ImageView iv_close = layout.findViewById(R.id.ivRightClose);
        TextView tv_content = layout.findViewById(R.id.tvContent);
        TextView tv_commit = layout.findViewById(R.id.tvCommit);
        TextView tv_cancel = layout.findViewById(R.id.tvCancel);
        // The no-title feature must be requested before setContentView below, as Android rejects
        // it once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        tv_content.setText(msgstr);
        tvTitle.setText(title);
        // A type matching no case keeps the layout's own button labels and cancel visibility.
        switch (type) {
            case "1":
                tv_commit.setText("确定");
                tv_cancel.setVisibility(View.GONE);
                break;
            case "2":
                tv_commit.setText("立即升级");
                tv_cancel.setText("下次提醒");
                tv_cancel.setVisibility(View.VISIBLE);
                break;
            case "3":
                tv_commit.setText("我知道了");
                tv_cancel.setVisibility(View.GONE);
                break;
            case "4":
                tv_commit.setText("确定");
                tv_cancel.setText("取消");
                tv_cancel.setVisibility(View.VISIBLE);
                break;
            case "5":
                tv_commit.setText("去绑定");
                tv_cancel.setText("取消");
                tv_cancel.setVisibility(View.VISIBLE);
                break;
            case "6":
                tv_commit.setText("充值");
                tv_cancel.setText("取消");
                tv_cancel.setVisibility(View.VISIBLE);
                break;
            case "取消预约":
                tv_commit.setText("确定");
                tv_cancel.setText("取消");
                tv_cancel.setVisibility(View.VISIBLE);
                break;
            case "7":
                tv_commit.setText("确定");
                tv_cancel.setText("取消");
                tv_cancel.setVisibility(View.VISIBLE);
                break;
            case "8":
                tv_commit.setText("确定");
                tv_cancel.setText("取消");
                tv_cancel.setVisibility(View.VISIBLE);
                break;
            case "退出钓鱼":
                tv_commit.setText("退出钓鱼");
                tv_cancel.setVisibility(View.GONE);
                break;
            case "退出驾驶":
                tv_commit.setText("退出驾驶");
                tv_cancel.setVisibility(View.GONE);
                break;
            case "电量":
                tv_commit.setText("我知道了");
                tv_cancel.setVisibility(View.GONE);
                break;
            case "上报故障2":
                tv_commit.setText("换车或退出");
                tv_cancel.setText("等待救援");
                tv_cancel.setVisibility(View.VISIBLE);
                break;
            case "上报故障3":
                tv_commit.setText("退出");
                tv_cancel.setText("等待救援");
                tv_cancel.setVisibility(View.VISIBLE);
                break;
            case "删除信息":
                tv_commit.setText("确定");
                tv_cancel.setText("取消");
                tv_cancel.setVisibility(View.VISIBLE);
                break;
            case "立即更新":
                tv_commit.setText("立即更新");
                tv_cancel.setVisibility(View.GONE);
                break;
            case "紧急停车状态":
                tv_commit.setText("我知道了");
                tv_cancel.setVisibility(View.GONE);
                break;
        }
        setContentView(layout);

        tv_commit.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) {
                // A type missing from this switch makes confirm do nothing, so the dialog stays
                // open.
                switch (type) {
                    case "2":
                        Toast.makeText(con, "已在后台下载", Toast.LENGTH_SHORT).show();
                        // Shared by types "2" and "立即更新": shows a toast, starts the download
                        // service, then closes.
                        Intent intent = new Intent(con, UpdateService.class);
                        con.startService(intent);//启动服务
                        dismiss();
                        break;
                    case "4":
                        // Type "4" notifies listeners on this channel instead of the callback.
                        LiveEventBus.get("control_switch_submit_event").post("2");
                        dismiss();
                        break;
                    case "5":
                        // The null check lets these types work as plain confirmations when no
                        // callback is supplied.
                        if (controlCallBack != null) {
                            controlCallBack.bind();
                        }
                        dismiss();
                        break;
                    case "6":
                        if (controlCallBack != null) {
                            controlCallBack.bind();
                        }
                        dismiss();
                        break;
                    case "取消预约":
                        if (controlCallBack != null) {
                            controlCallBack.bind();
                        }
                        dismiss();
                        break;
                    case "7":
                        if (controlCallBack != null) {
                            controlCallBack.bind();
                        }
                        dismiss();
                        break;
                    case "8":
                        if (controlCallBack != null) {
                            controlCallBack.bind();
                        }
                        dismiss();
                        break;
                    case "退出钓鱼":
                    case "退出驾驶":
                    case "上报故障2":
                    case "上报故障3":
                    case "删除信息":
                        if (controlCallBack != null) {
                            controlCallBack.bind();
                        }
                        dismiss();
                        break;
                    case "立即更新":
                        Toast.makeText(con, "已在后台下载", Toast.LENGTH_SHORT).show();
                        Intent intent2 = new Intent(con, UpdateService.class);
                        con.startService(intent2);//启动服务
                        dismiss();
                        break;
                    case "1":
                    case "3":
                    case "电量":
                    case "紧急停车状态":
                        dismiss();
                        break;
                }
            }
        });

        // Cancel never calls bind, even where it reads as wait for rescue.
        tv_cancel.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });

        iv_close.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * The window is shown unfocusable so the immersive flags can be applied before it takes focus,
     * then made focusable again.
     */
    public void showFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);//添加，支持全屏显示
        super.show();
        CommonUtil.fullScreenImmersive(getWindow().getDecorView());//设置为沉浸式
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);//移除，取消全屏显示
    }

    /**
     * Lets callers close the dialog without calling dismiss directly.
     */
    public void disDialog() {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * bind runs on confirm for types "5" to "8", "取消预约", both exit types, both fault types and
     * "删除信息".
     */
    public interface BindControlCallBack {
        void bind();
    }
}
