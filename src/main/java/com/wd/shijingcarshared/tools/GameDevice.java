/*
 * Turns Android gamepad and steering-wheel input into driving values and named key events. Motion
 * events update the shared static direction and speed, which other code reads through the getters.
 * Button presses and D-pad hat positions are posted as strings such as "A" or "GEAR_1" on the
 * "JOYSTICK_KEY" LiveEventBus channel. Controllers are recognized by the lowercase hex
 * vendorId:productId string that getInputDeviceId builds, and curControllerType picks between the
 * gamepad and wheel mappings. clickKey works the other way, injecting a synthetic key press on a
 * worker thread.
 */
package com.wd.shijingcarshared.tools;

import android.app.Instrumentation;
import android.os.Build;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.bean.ExternalKeyMappingInfo;
import com.wd.shijingcarshared.utils.LogUtil;

public class GameDevice {

    private static final String TAG = "GameDevice";

    /**
     * Each id is four lowercase hex digits, a colon and four more, the exact form getInputDeviceId
     * produces, so equals comparisons only match because both sides share that padding and case.
     */
    public static final String ControllerIdPS4 = "054c:09cc";
    public static final String ControllerIdPS5 = "054c:0ce6";
    public static final String ControllerIdX3D3 = "1949:0402";//X3D3
    public static final String ControllerIdXBOX = "045e:0b13";//XBOX
    public static final String ControllerIdKeteng1 = "2563:0526";
    public static final String ControllerIdKeteng2 = "20bc:5500";
    public static final String ControllerIdKeteng3 = "0483:4200";
    public static final String ControllerIdKeteng4 = "1345:4004";



    public static BleDevice choseDevice;//选用的游戏设备

    /**
     * Chooses which key and axis mapping onKeyDown and onGenericMotionEvent apply. While it is
     * null, neither mapping applies, so keys are not consumed and motion yields zero direction and
     * speed.
     */
    public static ControllerType curControllerType;
    public static String curControllerId = "";//当前控制器Id，格式vendorId:productId

    //按键映射，手柄/KT游戏轮各一个
    public static ExternalKeyMappingInfo.DataDTO keyMappingGamepad;
    public static ExternalKeyMappingInfo.DataDTO keyMappingKeteng;

    /**
     * Written by onGenericMotionEvent on every motion event and read back through the getters;
     * brakeValue changes only through its setter or reset.
     */
    private static float direction;
    private static float speed;
    private static float brakeValue;

    public enum ControllerType {
        gamepad,
        wheel
    }

    /**
     * Zeroes the driving values and drops the chosen device and both key mappings. It leaves
     * curControllerType and curControllerId untouched, so a later motion event still uses the
     * previous mapping.
     */
    public static void reset(){
        direction = 0;
        speed = 0;
        brakeValue = 0;
        choseDevice = null;
        keyMappingGamepad = null;
        keyMappingKeteng = null;
    }

    public static float getDirection() {
        return direction;
    }

    public static void setDirection(float mDirection) {
        direction = mDirection;
    }

    public static float getSpeed() {
        return speed;
    }

    public static void setSpeed(float mSpeed) {
        speed = mSpeed;
    }

    public static float getBrakeValue() {
        return brakeValue;
    }

    public static void setBrakeValue(float mBrakeValue) {
        brakeValue = mBrakeValue;
    }

    //-------------------连接的设备id的处理

    public static void updateGameControllerId(){
        // Cleared first so that, when no listed controller is attached, the id ends up empty
        // instead of keeping a stale value.
        curControllerId = "";
        for (int deviceId : InputDevice.getDeviceIds()) {
            InputDevice dev = InputDevice.getDevice(deviceId);
            String id = getInputDeviceId(dev);
            LogUtil.d(TAG,"设备="+deviceId+" id="+id);
            // Only the first device in getDeviceIds order whose id is one of the eight known
            // constants is kept; with two known controllers attached, the later one is ignored.
            if(ControllerIdXBOX.equals(id)||ControllerIdPS4.equals(id)
                    ||ControllerIdX3D3.equals(id)||ControllerIdPS5.equals(id)
                    ||ControllerIdKeteng1.equals(id)||ControllerIdKeteng2.equals(id)
                    ||ControllerIdKeteng3.equals(id)||ControllerIdKeteng4.equals(id)){
                curControllerId=id;
                break;
            }

        }
    }

    public static void clickKey(int keyCode) {
        // Instrumentation.sendKeySync cannot run on the main thread, so the press is injected from
        // the worker pool. Any exception is printed and swallowed, so the caller gets no sign that
        // the key was not delivered.
        AppExecutors.getInstance().workThread().execute(() -> {
            try {
                Instrumentation inst = new Instrumentation();
                // A down event followed by an up event makes one complete press, and both events
                // are tagged with the D-pad source.
                KeyEvent keyDown = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
                keyDown.setSource(InputDevice.SOURCE_DPAD);
                inst.sendKeySync(keyDown);

                KeyEvent keyUp = new KeyEvent(KeyEvent.ACTION_UP, keyCode);
                keyUp.setSource(InputDevice.SOURCE_DPAD);
                inst.sendKeySync(keyUp);

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * A null device yields ":", which matches none of the controller constants.
     */
    public static String getInputDeviceId(InputDevice dev) {
        if (dev == null) {
            return ":";
        }
        StringBuilder vendorId = new StringBuilder(Integer.toHexString(dev.getVendorId()));
        StringBuilder productId = new StringBuilder(Integer.toHexString(dev.getProductId()));

        // 确保前导0
        while (vendorId.length() < 4) {
            // insert(0, 0) adds the digit '0' at the front; for example, vendor id 0x54c gives
            // "54c", which is padded to "054c". Values that already have four or more hex digits
            // are left as they are.
            vendorId.insert(0, 0);
        }
        while (productId.length() < 4) {
            productId.insert(0, 0);
        }
        return vendorId + ":" + productId;
    }

    /**
     * Returns true when the key was translated and posted, so the caller can treat it as consumed;
     * false lets the key continue to default handling.
     */
    public static boolean onKeyDown(int keyCode, KeyEvent event){

        //判断设备id。有些设备映射键不一样
        String id = getInputDeviceId(event.getDevice());
        // Device-specific tables are checked first. Below API level S, this controller's
        // face-button codes are posted one name over, so BUTTON_A becomes "X" and BUTTON_B becomes
        // "A". A key that matches no case here falls through to the type-based mapping below
        // instead of returning.
        if(id.equals(ControllerIdPS5)&&Build.VERSION.SDK_INT<Build.VERSION_CODES.S){
            switch (keyCode){
                case KeyEvent.KEYCODE_BUTTON_A:
                    LiveEventBus.get("JOYSTICK_KEY").post("X");
                    return true;
                case KeyEvent.KEYCODE_BUTTON_B:
                    LiveEventBus.get("JOYSTICK_KEY").post("A");
                    return true;
                case KeyEvent.KEYCODE_BUTTON_C:
                    LiveEventBus.get("JOYSTICK_KEY").post("B");
                    return true;
                case KeyEvent.KEYCODE_BUTTON_X:
                    LiveEventBus.get("JOYSTICK_KEY").post("Y");
                    return true;
            }
        }else if(id.equals(ControllerIdKeteng3)||id.equals(ControllerIdKeteng4)){
            // These two wheels send numbered BUTTON_1 to BUTTON_14 codes, which are mapped
            // directly to wheel button and gear names, including direct gear selection.
            switch (keyCode){
                case KeyEvent.KEYCODE_BUTTON_1:
                    LiveEventBus.get("JOYSTICK_KEY").post("R3");
                    return true;
                case KeyEvent.KEYCODE_BUTTON_2:
                    LiveEventBus.get("JOYSTICK_KEY").post("L1");
                    return true;
                case KeyEvent.KEYCODE_BUTTON_3:
                    LiveEventBus.get("JOYSTICK_KEY").post("R2");
                    return true;
                case KeyEvent.KEYCODE_BUTTON_4:
                    LiveEventBus.get("JOYSTICK_KEY").post("L2");
                    return true;
                case KeyEvent.KEYCODE_BUTTON_5:
                    LiveEventBus.get("JOYSTICK_KEY").post("GEAR_4");
                    return true;
                case KeyEvent.KEYCODE_BUTTON_6:
                    LiveEventBus.get("JOYSTICK_KEY").post("GEAR_3");
                    return true;
                case KeyEvent.KEYCODE_BUTTON_7:
                    LiveEventBus.get("JOYSTICK_KEY").post("L4");
                    return true;
                case KeyEvent.KEYCODE_BUTTON_8:
                    LiveEventBus.get("JOYSTICK_KEY").post("B1");
                    return true;
                case KeyEvent.KEYCODE_BUTTON_9:
                    LiveEventBus.get("JOYSTICK_KEY").post("L3");
                    return true;
                case KeyEvent.KEYCODE_BUTTON_10:
                    LiveEventBus.get("JOYSTICK_KEY").post("R1");
                    return true;
                case KeyEvent.KEYCODE_BUTTON_11:
                    LiveEventBus.get("JOYSTICK_KEY").post("GEAR_1");
                    return true;
                case KeyEvent.KEYCODE_BUTTON_12:
                    LiveEventBus.get("JOYSTICK_KEY").post("GEAR_2");
                    return true;
                case KeyEvent.KEYCODE_BUTTON_13:
                    LiveEventBus.get("JOYSTICK_KEY").post("GEAR_5");
                    return true;
                case KeyEvent.KEYCODE_BUTTON_14:
                    LiveEventBus.get("JOYSTICK_KEY").post("GEAR_R");
                    return true;
            }
        }

        // With curControllerType null, neither branch runs and the method returns false.
        if(curControllerType==ControllerType.gamepad){
            switch (keyCode){
                case KeyEvent.KEYCODE_BUTTON_X:
                    LiveEventBus.get("JOYSTICK_KEY").post("X");
                    return true;
                case KeyEvent.KEYCODE_BUTTON_A:
                    LiveEventBus.get("JOYSTICK_KEY").post("A");
                    return true;
                case KeyEvent.KEYCODE_BUTTON_B:
                    LiveEventBus.get("JOYSTICK_KEY").post("B");
                    return true;
                case KeyEvent.KEYCODE_BUTTON_Y:
                    LiveEventBus.get("JOYSTICK_KEY").post("Y");
                    return true;
            }
        }else if(curControllerType==ControllerType.wheel){
            switch (keyCode){
                case KeyEvent.KEYCODE_BUTTON_A:
                    LiveEventBus.get("JOYSTICK_KEY").post("R3");
                    return true;
                case KeyEvent.KEYCODE_BUTTON_B:
                    LiveEventBus.get("JOYSTICK_KEY").post("L1");
                    return true;
                case KeyEvent.KEYCODE_BUTTON_X:
                    LiveEventBus.get("JOYSTICK_KEY").post("R2");
                    return true;
                case KeyEvent.KEYCODE_BUTTON_Y:
                    LiveEventBus.get("JOYSTICK_KEY").post("L2");
                    return true;
                // On other wheels, L1 and R1 step the gear down and up instead of naming a
                // specific gear.
                case KeyEvent.KEYCODE_BUTTON_L1:
                    LiveEventBus.get("JOYSTICK_KEY").post("GEAR_SUB");
                    return true;
                case KeyEvent.KEYCODE_BUTTON_R1:
                    LiveEventBus.get("JOYSTICK_KEY").post("GEAR_ADD");
                    return true;
                case KeyEvent.KEYCODE_BUTTON_THUMBL:
                    LiveEventBus.get("JOYSTICK_KEY").post("L3");
                    return true;
                case KeyEvent.KEYCODE_BUTTON_THUMBR:
                    LiveEventBus.get("JOYSTICK_KEY").post("R1");
                    return true;
                case KeyEvent.KEYCODE_BUTTON_START:
                    LiveEventBus.get("JOYSTICK_KEY").post("B1");
                    return true;
                case KeyEvent.KEYCODE_BUTTON_SELECT:
                    LiveEventBus.get("JOYSTICK_KEY").post("L4");
                    return true;
            }
        }


        return false;
    }

    // 摇杆/方向盘数值转换为方向和速度，方向键(HAT)转换为按键事件
    public static boolean onGenericMotionEvent(MotionEvent event){

        String id = getInputDeviceId(event.getDevice());

        float ls_x = (event.getAxisValue(MotionEvent.AXIS_X));
        float ls_y = (event.getAxisValue(MotionEvent.AXIS_Y));
        float rs_x = (event.getAxisValue(MotionEvent.AXIS_Z));
        float rs_y = (event.getAxisValue(MotionEvent.AXIS_RX));
        float rs_z = (event.getAxisValue(MotionEvent.AXIS_RZ));
        float axis_hat_x = (event.getAxisValue(MotionEvent.AXIS_HAT_X));
        float axis_hat_y = (event.getAxisValue(MotionEvent.AXIS_HAT_Y));

        float axis_throttle = (event.getAxisValue(MotionEvent.AXIS_THROTTLE));
        float axis_gas = (event.getAxisValue(MotionEvent.AXIS_GAS));
        float brake = (event.getAxisValue(MotionEvent.AXIS_BRAKE));

        float newDirection = 0;
        float newSpeed = 0;

        if(curControllerType==ControllerType.gamepad){
            // Values strictly between -0.08 and 0.08 count as centered, so a resting stick does
            // not creep; exactly ±0.08 passes through unchanged.
            if (ls_y < 0.08f && ls_y > -0.08f) ls_y = 0;
            if (rs_x < 0.08f && rs_x > -0.08f) rs_x = 0;

            // Direction comes from AXIS_Z and speed from the negated AXIS_Y, so a stick pushed up,
            // which reports a negative value, gives positive speed.
            newDirection = rs_x;
            newSpeed = -ls_y;
        }else if(curControllerType==ControllerType.wheel){
            if (ls_x < 0.08f && ls_x > -0.08f) ls_x = 0;
            newDirection = ls_x;
            // The two listed wheels report speed on AXIS_Y (negated) and the others on AXIS_GAS.
            // The value is scaled by 1.25 and clamped to 0..1: gas 0.4 gives 0.5, gas 0.9 gives
            // 1.125, which is cut to 1, and a negative result becomes 0.
            if(id.equals(ControllerIdKeteng3)||id.equals(ControllerIdKeteng4)) newSpeed = -ls_y*1.25f;
            else newSpeed = axis_gas*1.25f;
            if(newSpeed<0){
                newSpeed = 0;
                newDirection = ls_x;
            }else if(newSpeed>1) {
                newSpeed = 1;
                newDirection = ls_x;
            }
        }

        // Written on every motion event, even when no controller type is set, in which case both
        // values become 0.
        setDirection(newDirection);
        setSpeed(newSpeed);


        // At most one direction is posted per event, and left/right take precedence over up/down.
        // The post repeats on each motion event while the hat is held, and a centered hat posts
        // nothing.
        if (axis_hat_x == -1.0) {
            LiveEventBus.get("JOYSTICK_KEY").post("LEFT");
        } else if (axis_hat_x == 1.0) {
            LiveEventBus.get("JOYSTICK_KEY").post("RIGHT");
        } else if (axis_hat_y == -1.0) {
            LiveEventBus.get("JOYSTICK_KEY").post("UP");
        } else if (axis_hat_y== 1.0) {
            LiveEventBus.get("JOYSTICK_KEY").post("DOWN");
        }


        // Every motion event is reported as handled, whatever device it came from.
        return true;
    }

    /**
     * Key releases are never consumed here, so they pass on to default handling.
     */
    public static boolean onKeyUp(int keyCode, KeyEvent event){

        return false;
    }

}
