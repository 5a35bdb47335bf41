/*
 * Holds a control-mode response: code and reason, a mode string, a voice type string and two
 * receiver values typed as Object, with only getters and setters and no parsing or checks.
 */
package com.wd.shijingcarshared.bean;

public class ControlModeInfo {

    private String code;
    private String reason;
    private String mode_control;
    private String vehicle_voice_type;
    /**
     * Typed as Object, so these fields take whatever generic value the deserializer builds, and
     * callers must test the runtime type before casting.
     */
    private Object receiver_id;
    private Object receiver_flashid;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getMode_control() {
        return mode_control;
    }

    public void setMode_control(String mode_control) {
        this.mode_control = mode_control;
    }

    public String getVehicle_voice_type() {
        return vehicle_voice_type;
    }

    public void setVehicle_voice_type(String vehicle_voice_type) {
        this.vehicle_voice_type = vehicle_voice_type;
    }

    public Object getReceiver_id() {
        return receiver_id;
    }

    public void setReceiver_id(Object receiver_id) {
        this.receiver_id = receiver_id;
    }

    public Object getReceiver_flashid() {
        return receiver_flashid;
    }

    public void setReceiver_flashid(Object receiver_flashid) {
        this.receiver_flashid = receiver_flashid;
    }
}
