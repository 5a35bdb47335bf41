/*
 * Describes a key-mapping response: a code and reason plus a data block with a comment, a steering
 * wheel model and a list of mapping entries, each tying a channel string to a key id with check
 * and uncheck states, a type and three values. SerializedName on every field fixes the JSON key,
 * so Java names can change without changing the wire format. Mapping entries can also be built in
 * code with preset defaults, cloned, and asked for the number encoded in their channel.
 */
package com.wd.shijingcarshared.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ExternalKeyMappingInfo {

    @SerializedName("code")
    private String code;
    @SerializedName("reason")
    private String reason;
    @SerializedName("data")
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        @SerializedName("comment")
        private String comment;
        @SerializedName("steering_wheel_model")
        private String steeringWheelModel;

        public String getSteeringWheelModel() {
            return steeringWheelModel;
        }

        public void setSteeringWheelModel(String steeringWheelModel) {
            this.steeringWheelModel = steeringWheelModel;
        }

        /**
         * Declared after the accessors above; field order has no effect on binding, which goes by
         * the SerializedName key.
         */
        @SerializedName("mapping")
        private List<MappingDTO> mapping;

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public List<MappingDTO> getMapping() {
            return mapping;
        }

        public void setMapping(List<MappingDTO> mapping) {
            this.mapping = mapping;
        }

        /**
         * Every field is a String or an int, so the shallow copy from clone shares nothing mutable
         * with its source.
         */
        public static class MappingDTO implements Cloneable, Serializable {

            @SerializedName("channel")
            private String channel;
            @SerializedName("key_id")
            private String keyId;
            @SerializedName("state_check")
            private int stateCheck;
            @SerializedName("state_uncheck")
            private int stateUncheck;
            @SerializedName("type")
            private String type;
            @SerializedName("value_left")
            private int valueLeft;
            @SerializedName("value_middle")
            private int valueMiddle;
            @SerializedName("value_right")
            private int valueRight;

            /**
             * Sets defaults only for entries built in code. Gson cannot call this constructor
             * because it takes arguments and there is no no-argument one, so parsed entries skip
             * it and a missing key leaves its field at 0 or null instead of these values.
             */
            public MappingDTO(String channel, String keyId) {
                this.channel = channel;
                this.keyId = keyId;
                stateCheck = 1000;
                stateUncheck = 2000;
                type = "io_two";
                valueLeft = 0;
                valueMiddle = 0;
                valueRight = 0;
            }

            public String getChannel() {
                return channel;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            // Number after the two-character channel prefix, or -1 if it is not numeric
            public int getChannelNumber() {
                // Requires channel to be non-null and at least two characters long; substring runs
                // outside the try, so shorter input throws instead of returning -1. For example
                // "ab12" gives "12" and then 12, and "ab07" gives 7.
                String s = channel.substring(2);
                int cNumber = -1;
                try {
                    cNumber = Integer.parseInt(s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return cNumber;
            }

            /**
             * Zero-based position from the channel number: "ab01" gives 0 and "ab08" gives 7,
             * while a non-numeric suffix yields -1 - 1 = -2, so check for a negative index before
             * using it.
             */
            public int getChannelIndex() {
                return getChannelNumber() - 1;
            }

            public String getKeyId() {
                return keyId;
            }

            public void setKeyId(String keyId) {
                this.keyId = keyId;
            }

            public int getStateCheck() {
                return stateCheck;
            }

            public void setStateCheck(int stateCheck) {
                this.stateCheck = stateCheck;
            }

            public int getStateUncheck() {
                return stateUncheck;
            }

            public void setStateUncheck(int stateUncheck) {
                this.stateUncheck = stateUncheck;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getValueLeft() {
                return valueLeft;
            }

            public void setValueLeft(int valueLeft) {
                this.valueLeft = valueLeft;
            }

            public int getValueMiddle() {
                return valueMiddle;
            }

            public void setValueMiddle(int valueMiddle) {
                this.valueMiddle = valueMiddle;
            }

            public int getValueRight() {
                return valueRight;
            }

            public void setValueRight(int valueRight) {
                this.valueRight = valueRight;
            }

            @Override
            public MappingDTO clone() {
                try {
                    return (MappingDTO) super.clone();
                } catch (CloneNotSupportedException e) {
                    // Unreachable while the class implements Cloneable, since super.clone throws
                    // only when that interface is absent.
                    throw new AssertionError();
                }
            }
        }
    }
}
