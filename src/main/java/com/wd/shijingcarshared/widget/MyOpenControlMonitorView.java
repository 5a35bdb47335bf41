/*
 * Displays eight channel readings as labelled progress bars, one on each of the binding bars
 * VPBar1 to VPBar8. update() first resets every bar. It then fills per-channel fields with a mode
 * and two reference values. These come from SPUtils settings when the stored drive model is
 * "cm38", and otherwise from per-channel records fetched through GreenDaoManager. Each
 * setChannelNumN maps a live value through getMyProcess using those cached fields and labels the
 * bar with the raw value. Every constructor calls update(), and update() must run again after the
 * stored settings change, because the setters only read the cached fields.
 */
package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.databinding.ViewOpencontrolMonitorBinding;
import com.wd.shijingcarshared.sql.GreenDaoManager;
import com.wd.shijingcarshared.sql.openControlBean;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;

public class MyOpenControlMonitorView extends RelativeLayout {
    /**
     * Only stored and returned by setShow and getShow; nothing else in this class reads it, so it
     * does not change what is drawn.
     */
    private boolean isShow =false;
    /**
     * For channel N (1 to 8), seekN1 and seekN2 are the two reference values and seekTypeN is the
     * mode passed to getMyProcess. All start at 0 and keep their previous values whenever update()
     * finds no record for that channel.
     */
    private   int seek11 = 0;
    private   int seek12 = 0;
    private   int seekType1 = 0;
    private   int seek21 = 0;
    private   int seek22 = 0;
    private   int seekType2 = 0;
    private   int seek31 = 0;
    private   int seek32 = 0;
    private   int seekType3 = 0;
    private   int seek41 = 0;
    private   int seek42 = 0;
    private   int seekType4 = 0;
    private   int seek51 = 0;
    private   int seek52 = 0;
    private   int seekType5 = 0;

    private   int seek61 = 0;
    private   int seek62 = 0;
    private   int seekType6 = 0;

    private   int seek71 = 0;
    private   int seek72 = 0;
    private   int seekType7 = 0;

    private   int seek81 = 0;
    private   int seek82 = 0;
    private   int seekType8 = 0;


    /**
     * Created in initView from the layout inflated into this view; update() and the setChannelNum
     * methods dereference it, so they rely on a constructor having run initView first.
     */
    ViewOpencontrolMonitorBinding binding;
    private Context context;
    public MyOpenControlMonitorView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public MyOpenControlMonitorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }


    public MyOpenControlMonitorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }


    public MyOpenControlMonitorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView(context);
    }

    private void initView(Context context){
        // Inflating with this view as root and attachToRoot true returns this view itself, so
        // bind() finds the bars among the children that were just added.
        binding = ViewOpencontrolMonitorBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_opencontrol_monitor, this, true));
        update();
    }
    public void update() {
        // Every bar is reset with a placeholder label before any data is read, so the editor
        // preview and a freshly loaded panel both start empty.
        binding.VPBar1.setProgress(0,"无");
        binding.VPBar2.setProgress(0,"无");
        binding.VPBar3.setProgress(0,"无");
        binding.VPBar4.setProgress(0,"无");
        binding.VPBar5.setProgress(0,"无");
        binding.VPBar6.setProgress(0,"无");
        binding.VPBar7.setProgress(0,"无");
        binding.VPBar8.setProgress(0,"无");
        // In the layout editor, SPUtils and the database are never touched; only the reset bars
        // are shown.
        if (isInEditMode())return;

        SPUtils sp = SPUtils.getInstance();
        // Any stored model other than "cm38", including the default "shj-m", takes the database
        // branch below.
        String drive_model = sp.getString("drive_model_interface","shj-m");
        if(drive_model.equals("cm38")){
            String direction = sp.getString("direction_value_radius","500");   //方向  半径
            String middle = sp.getString("direction_value_middle","1500");     //方向  中位
            String accelerator = sp.getString("move_value_radius","150");   //油门  半径
            String middle2 = sp.getString("move_value_middle","1500");   //油门  中位

            // Integer.parseInt throws NumberFormatException if a stored value is not a plain
            // integer, and update() does not catch it.
            int vdirection = Integer.parseInt(direction);
            int vmiddle = Integer.parseInt(middle);
            int vaccelerator = Integer.parseInt(accelerator);
            int vmiddle2 = Integer.parseInt(middle2);

            String channel_03_open = sp.getString("channel_03_open","1000");
            String channel_03_close = sp.getString("channel_03_close","2000");
            String channel_04_open = sp.getString("channel_04_open","1000");
            String channel_04_close = sp.getString("channel_04_close","2000");
            String channel_05_open = sp.getString("channel_05_open","1000");
            String channel_05_close = sp.getString("channel_05_close","2000");
            String channel_06_open = sp.getString("channel_06_open","1000");
            String channel_06_close = sp.getString("channel_06_close","2000");
            String channel_07_open = sp.getString("channel_07_open","1000");
            String channel_07_close = sp.getString("channel_07_close","2000");
            String channel_08_open = sp.getString("channel_08_open","1000");
            String channel_08_close = sp.getString("channel_08_close","2000");

            int vChannel_03_open = Integer.parseInt(channel_03_open);
            int vChannel_03_close = Integer.parseInt(channel_03_close);
            int vChannel_04_open = Integer.parseInt(channel_04_open);
            int vChannel_04_close = Integer.parseInt(channel_04_close);
            int vChannel_05_open = Integer.parseInt(channel_05_open);
            int vChannel_05_close = Integer.parseInt(channel_05_close);
            int vChannel_06_open = Integer.parseInt(channel_06_open);
            int vChannel_06_close = Integer.parseInt(channel_06_close);
            int vChannel_07_open = Integer.parseInt(channel_07_open);
            int vChannel_07_close = Integer.parseInt(channel_07_close);
            int vChannel_08_open = Integer.parseInt(channel_08_open);
            int vChannel_08_close = Integer.parseInt(channel_08_close);

            // Steering and throttle are ranged around their middle values. With the defaults,
            // steering spans 1500-500=1000 to 1500+500=2000 and throttle spans 1500-150=1350 to
            // 1650. Both use mode 1, the proportional branch of getMyProcess.
            seekType1 = 1;
            seek11 = vmiddle - vdirection ;
            seek12 = vmiddle + vdirection ;

            seekType2 = 1;
            seek21 = vmiddle2 - vaccelerator ;
            seek22 = vmiddle2 + vaccelerator ;

            // Channels 3 to 8 use mode 3, a two-state display. min and max make seekN1 the smaller
            // of open and close whichever way they were stored. With the defaults 1000 and 2000, a
            // reading of exactly 1000 draws 0 and any other positive reading draws 100.
            seekType3 = 3;
            seek31 = Math.min(vChannel_03_open,vChannel_03_close);
            seek32 = Math.max(vChannel_03_open,vChannel_03_close);

            seekType4 = 3;
            seek41 = Math.min(vChannel_04_open,vChannel_04_close);
            seek42 = Math.max(vChannel_04_open,vChannel_04_close);


            seekType5 = 3;
            seek51 = Math.min(vChannel_05_open,vChannel_05_close);
            seek52 = Math.max(vChannel_05_open,vChannel_05_close);

            seekType6 = 3;
            seek61 = Math.min(vChannel_06_open,vChannel_06_close);
            seek62 = Math.max(vChannel_06_open,vChannel_06_close);

            seekType7 = 3;
            seek71 = Math.min(vChannel_07_open,vChannel_07_close);
            seek72 = Math.max(vChannel_07_open,vChannel_07_close);

            seekType8 = 3;
            seek81 = Math.min(vChannel_08_open,vChannel_08_close);
            seek82 = Math.max(vChannel_08_open,vChannel_08_close);


        }else{
            // Each lookup uses the channel number 1 to 8; a null result skips that channel and
            // leaves its fields unchanged.
            openControlBean bean1 = GreenDaoManager.getInstance().getByChannel(1);
            openControlBean bean2 = GreenDaoManager.getInstance().getByChannel(2);
            openControlBean bean3 = GreenDaoManager.getInstance().getByChannel(3);
            openControlBean bean4 = GreenDaoManager.getInstance().getByChannel(4);
            openControlBean bean5 = GreenDaoManager.getInstance().getByChannel(5);
            openControlBean bean6 = GreenDaoManager.getInstance().getByChannel(6);
            openControlBean bean7 = GreenDaoManager.getInstance().getByChannel(7);
            openControlBean bean8 = GreenDaoManager.getInstance().getByChannel(8);

            if(bean1!=null) {
                seekType1 = bean1.getType();
                // Modes above 2 compare readings with exact state values, kept in the stored
                // order. Modes 1 and 2 need an ascending range, so max and min are sorted in case
                // the record holds them swapped. The same rule repeats for channels 2 to 8.
                if(seekType1 > 2){
                    seek11 = bean1.getState_one();
                    seek12 = bean1.getState_two();
                }else{
                    seek11 = Math.min(bean1.getMax(),bean1.getMin());
                    seek12 = Math.max(bean1.getMax(),bean1.getMin());
                }

            }
            if(bean2!=null) {
                seekType2 = bean2.getType();
                if(seekType2 > 2){
                    seek21 = bean2.getState_one();
                    seek22 = bean2.getState_two();
                }else{
                    seek21 = Math.min(bean2.getMax(),bean2.getMin());
                    seek22 = Math.max(bean2.getMax(),bean2.getMin());
                }
            }
            if(bean3!=null) {
                seekType3 = bean3.getType();
                if(seekType3 > 2){
                    seek31 = bean3.getState_one();
                    seek32 = bean3.getState_two();
                }else{
                    seek31 = Math.min(bean3.getMax(),bean3.getMin());
                    seek32 = Math.max(bean3.getMax(),bean3.getMin());
                }

            }
            if(bean4!=null) {
                seekType4 = bean4.getType();
                if(seekType4 > 2){
                    seek41 = bean4.getState_one();
                    seek42 = bean4.getState_two();
                }else{
                    seek41 = Math.min(bean4.getMax(),bean4.getMin());
                    seek42 = Math.max(bean4.getMax(),bean4.getMin());
                }

            }
            if(bean5!=null) {
                seekType5 = bean5.getType();
                if(seekType5 > 2){
                    seek51 = bean5.getState_one();
                    seek52 = bean5.getState_two();
                }else{
                    seek51 = Math.min(bean5.getMax(),bean5.getMin());
                    seek52 = Math.max(bean5.getMax(),bean5.getMin());
                }

            }
            if(bean6!=null) {
                seekType6 = bean6.getType();
                if(seekType6 > 2){
                    seek61 = bean6.getState_one();
                    seek62 = bean6.getState_two();
                }else{
                    seek61 = Math.min(bean6.getMax(),bean6.getMin());
                    seek62 = Math.max(bean6.getMax(),bean6.getMin());
                }

            }
            if(bean7!=null) {
                seekType7 = bean7.getType();
                if(seekType7 > 2){
                    seek71 = bean7.getState_one();
                    seek72 = bean7.getState_two();
                }else{
                    seek71 = Math.min(bean7.getMax(),bean7.getMin());
                    seek72 = Math.max(bean7.getMax(),bean7.getMin());
                }
            }
            if(bean8!=null) {
                seekType8 = bean8.getType();
                if(seekType8 > 2){
                    seek81 = bean8.getState_one();
                    seek82 = bean8.getState_two();
                }else{
                    seek81 = Math.min(bean8.getMax(),bean8.getMin());
                    seek82 = Math.max(bean8.getMax(),bean8.getMin());
                }

            }
        }

    }
    /**
     * A value of 0 or less means no reading: the bar goes to 0 with a placeholder label. A
     * positive value is drawn at the percentage getMyProcess computes and labelled with the raw
     * number. Channels 2 to 8 follow the same rule with their own fields.
     */
    public void setChannelNum1(int value) {
        if(value>0){
            binding.VPBar1.setProgress(getMyProcess(seekType1,value,seek11,seek12),""+value);
        }else{
            binding.VPBar1.setProgress(0,"暂 无");
        }

    }
    public void setChannelNum2(int value) {
        if(value>0){
            binding.VPBar2.setProgress(getMyProcess(seekType2,value,seek21,seek22),""+value);
        }else{
            binding.VPBar2.setProgress(0,"暂 无");
        }

    }
    public void setChannelNum3(int value) {
        if(value>0){
            binding.VPBar3.setProgress(getMyProcess(seekType3,value,seek31,seek32),""+value);
        }else{
            binding.VPBar3.setProgress(0,"暂 无");
        }
    }
    public void setChannelNum4(int value) {
        if(value>0){
            binding.VPBar4.setProgress(getMyProcess(seekType4,value,seek41,seek42),""+value);
        }else{
            binding.VPBar4.setProgress(0,"暂 无");
        }
    }
    public void setChannelNum5(int value) {
        if(value>0){
            binding.VPBar5.setProgress(getMyProcess(seekType5,value,seek51,seek52),""+value);
        }else{
            binding.VPBar5.setProgress(0,"暂 无");
        }
    }
    public void setChannelNum6(int value) {
        if(value>0){
            binding.VPBar6.setProgress(getMyProcess(seekType6,value,seek61,seek62),""+value);
        }else{
            binding.VPBar6.setProgress(0,"暂 无");
        }
    }
    public void setChannelNum7(int value) {
        if(value>0){
            binding.VPBar7.setProgress(getMyProcess(seekType7,value,seek71,seek72),""+value);
        }else{
            binding.VPBar7.setProgress(0,"暂 无");
        }
    }
    public void setChannelNum8(int value) {
        if(value>0){
            binding.VPBar8.setProgress(getMyProcess(seekType8,value,seek81,seek82),""+value);
        }else{
            binding.VPBar8.setProgress(0,"暂 无");
        }
    }

    public void setShow(boolean show){
        isShow = show;
    }
    public boolean getShow(){
        return isShow;
    }

    /**
     * Turns a reading cnum into a bar percentage using the channel's mode type and reference
     * values num1 and num2. Modes 2 or below pass the offset from num1 and the span to
     * StringUtil.getPercent; for example, a reading of 1250 in 1000..2000 passes 250 and 1000.
     */
    private int getMyProcess(int type , int cnum , int num1 , int num2){
        // Modes above 4 are three-state: a reading equal to num1 gives 0, one equal to num2 gives
        // 50, and any other reading gives 100.
        if (type >4){
            if (cnum == num1){
                return 0;
            }else if (cnum == num2){
                return 50;
            }else {
                return 100;
            }
        }else if (type <= 2){
            // 按 num1 ~ num2 区间换算百分比
            return StringUtil.getPercent(cnum-num1,num2-num1);
        }else {
            // Modes 3 and 4 are two-state: only an exact match with num1 leaves the bar empty, and
            // every other reading fills it completely.
            if (cnum == num1){
                return 0;
            }else {
                return 100;
            }
        }
    }
}
