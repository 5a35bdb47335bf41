/*
 * Holds a code and reason pair around a DataDTO that describes a master device, its option lists
 * and five slave slots. Most members are plain stored values, but the five slave fields are kept
 * as raw Object and converted on every read. Each getSlave_0N passes its field to
 * parseSlaveObject, which writes it out with Gson, parses the text back into a JsonElement and,
 * only for a JSON object, binds it to a fresh SlaveDTO. No result is cached, so every getter call
 * repeats that conversion.
 */
package com.wd.shijingcarshared.bean;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.List;

public class dataimagesetBean {

    private String code;
    private String reason;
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

        private String baud_rate;
        private String master_serial_port_option_s0;
        private String master_serial_port_option_s1;
        private String master_uuid_video;
        private String device_name;
        /**
         * Unlike baud_rate, which is a String, the options are Integer values. Checking whether
         * the chosen rate is offered therefore needs a parse first, for example
         * Integer.valueOf("9600") before calling contains.
         */
        private List<Integer> baud_rate_options;
        private String master_serial_port;
        private String master_flashid;
        private String trans_server_id;
        /**
         * List of server choices. trans_server_id is a separate string and nothing here ties it to
         * an entry, so a lookup must scan the list and compare ids with equals.
         */
        private List<TransServerOptionsDTO> trans_server_options;
        /**
         * Typed as Object so any value shape can be stored. The setter accepts anything, and the
         * matching getter decides later whether the value can become a SlaveDTO.
         */
        private Object slave_01;
        private Object slave_02;
        private Object slave_03;
        private Object slave_04;
        /**
         * Five fixed slots rather than a list, so adding a sixth slot needs a new field, getter
         * and setter wired to parseSlaveObject.
         */
        private Object slave_05;

        public String getMaster_uuid_video() {
            return master_uuid_video;
        }

        public void setMaster_uuid_video(String master_uuid_video) {
            this.master_uuid_video = master_uuid_video;
        }

        public String getBaud_rate() {
            return baud_rate;
        }

        public void setBaud_rate(String baud_rate) {
            this.baud_rate = baud_rate;
        }

        public String getMaster_serial_port_option_s0() {
            return master_serial_port_option_s0;
        }

        public void setMaster_serial_port_option_s0(String master_serial_port_option_s0) {
            this.master_serial_port_option_s0 = master_serial_port_option_s0;
        }

        public String getMaster_serial_port_option_s1() {
            return master_serial_port_option_s1;
        }

        public void setMaster_serial_port_option_s1(String master_serial_port_option_s1) {
            this.master_serial_port_option_s1 = master_serial_port_option_s1;
        }

        public String getTrans_server_id() {
            return trans_server_id;
        }

        public void setTrans_server_id(String trans_server_id) {
            this.trans_server_id = trans_server_id;
        }

        public String getDevice_name() {
            return device_name;
        }

        public void setDevice_name(String device_name) {
            this.device_name = device_name;
        }

        public List<Integer> getBaud_rate_options() {
            return baud_rate_options;
        }

        public void setBaud_rate_options(List<Integer> baud_rate_options) {
            this.baud_rate_options = baud_rate_options;
        }

        public String getMaster_serial_port() {
            return master_serial_port;
        }

        public void setMaster_serial_port(String master_serial_port) {
            this.master_serial_port = master_serial_port;
        }


        public List<TransServerOptionsDTO> getTrans_server_options() {
            return trans_server_options;
        }

        public void setTrans_server_options(List<TransServerOptionsDTO> trans_server_options) {
            this.trans_server_options = trans_server_options;
        }

        public String getMaster_flashid() {
            return master_flashid;
        }

        public void setMaster_flashid(String master_flashid) {
            this.master_flashid = master_flashid;
        }

        // Returns null unless the raw value serializes to a JSON object.
        private SlaveDTO parseSlaveObject(Object obj) {
            // A new Gson instance is created on each call, so calls share no state and each slave
            // getter works independently.
            Gson gson = new Gson();
            // Round-trips the raw value through JSON text so that a generic map, a SlaveDTO or any
            // other shape is handled the same way. A null field becomes the text null, which
            // parses to a JsonNull and so takes the null branch below.
            String jsonString = gson.toJson(obj);
            JsonParser parser = new JsonParser();
            JsonElement element = parser.parse(jsonString);
            // Strings, numbers, booleans and arrays fail this test; for example, a slot holding an
            // empty array or the text off produces no SlaveDTO.
            if (element.isJsonObject()) {
                // Binds the object's members to SlaveDTO fields by name, and members with no
                // matching field are ignored. Int fields missing from the object stay 0, so a zero
                // device_id can mean absent rather than a real zero.
                return gson.fromJson(element.getAsJsonObject(), SlaveDTO.class);
            }
            return null;
        }

        /**
         * Returns a newly built SlaveDTO on every call, so changes made to the returned object are
         * not kept. To change the slot, pass a new value to setSlave_01.
         */
        public SlaveDTO getSlave_01() {
            return parseSlaveObject(slave_01);
        }

        /**
         * Accepts a SlaveDTO as well as a map, since both serialize to a JSON object and read back
         * as a SlaveDTO.
         */
        public void setSlave_01(Object slave_01) {
            this.slave_01 = slave_01;
        }

        public SlaveDTO getSlave_02() {
            return parseSlaveObject(slave_02);
        }

        public void setSlave_02(Object slave_02) {
            this.slave_02 = slave_02;
        }

        public SlaveDTO getSlave_03() {
            return parseSlaveObject(slave_03);
        }

        public void setSlave_03(Object slave_03) {
            this.slave_03 = slave_03;
        }

        public SlaveDTO getSlave_04() {
            return parseSlaveObject(slave_04);
        }

        public void setSlave_04(Object slave_04) {
            this.slave_04 = slave_04;
        }

        public SlaveDTO getSlave_05() {
            return parseSlaveObject(slave_05);
        }

        public void setSlave_05(Object slave_05) {
            this.slave_05 = slave_05;
        }

        /**
         * Plain record for one server choice. The port is held as text, so a caller needing a
         * number must parse it: "8080" gives 8080, while null throws NumberFormatException.
         */
        public static class TransServerOptionsDTO {

            private String id;
            private String name;
            private String server_ip;
            private String server_port;
            private String type;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getServer_port() {
                return server_port;
            }

            public void setServer_port(String server_port) {
                this.server_port = server_port;
            }

            public String getServer_ip() {
                return server_ip;
            }

            public void setServer_ip(String server_ip) {
                this.server_ip = server_ip;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Target type for parseSlaveObject. When the source object lacks them, its three int
         * fields default to 0 and its three string fields to null.
         */
        public static class SlaveDTO {

            private String device_flashid;
            private String device_name;
            private String serial_port;
            private int device_id;
            private int serial_port_option_s0;
            private int serial_port_option_s1;

            public String getDevice_flashid() {
                return device_flashid;
            }

            public void setDevice_flashid(String device_flashid) {
                this.device_flashid = device_flashid;
            }

            public String getDevice_name() {
                return device_name;
            }

            public void setDevice_name(String device_name) {
                this.device_name = device_name;
            }

            public String getSerial_port() {
                return serial_port;
            }

            public void setSerial_port(String serial_port) {
                this.serial_port = serial_port;
            }

            public int getDevice_id() {
                return device_id;
            }

            public void setDevice_id(int device_id) {
                this.device_id = device_id;
            }

            public int getSerial_port_option_s0() {
                return serial_port_option_s0;
            }

            public void setSerial_port_option_s0(int serial_port_option_s0) {
                this.serial_port_option_s0 = serial_port_option_s0;
            }

            public int getSerial_port_option_s1() {
                return serial_port_option_s1;
            }

            public void setSerial_port_option_s1(int serial_port_option_s1) {
                this.serial_port_option_s1 = serial_port_option_s1;
            }
        }
    }


}
