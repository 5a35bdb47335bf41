/*
 * Holds the fields of a message payload in one flat bean, with a getter and setter per field and
 * three nested element types for members, teams and flight points. The payload covers chat, team,
 * ranking, game-entry, flight telemetry and vehicle-list data. Apart from getLost and getPing,
 * which parse stored strings into ints with -1 on failure, and MembersDTO's identity rules, the
 * accessors store and return values unchanged. Most numeric-looking values, such as counts,
 * points, deposits, altitude, speed and power, are kept as strings, so callers must parse them.
 * lat, lng, signal, time_length and message_repeat are the primitive exceptions.
 */
package com.wd.shijingcarshared.media.mqtt;

import com.alivc.rtc.device.utils.StringUtils;
import com.wd.shijingcarshared.bean.MapListInfo;
import com.wd.shijingcarshared.bean.RankingBean;
import com.wd.shijingcarshared.bean.ShareDriveVehicleListInfo;
import com.wd.shijingcarshared.bean.ShareWatchVehicleListInfo;
import com.wd.shijingcarshared.bean.lineVehiclesBean;

import java.util.List;
import java.util.Map;

/**
 * Any field that is never set stays at its Java default, null for strings and lists and 0 or 0.0
 * for numbers; status is the one exception, so readers must handle unset values.
 */
public class MQTTInfo {
    /**
     * Starts as "" rather than null, so calling equals on getStatus() does not throw on a fresh
     * instance; setStatus(null) can still store null.
     */
    private String status = "";
    private String phone;
    private String message;
    /**
     * setMembers and getMembers pass the list reference through without copying it, so changes the
     * caller makes to the list after setting it show up in later reads.
     */
    private List<MembersDTO> members;
    private List<TeamsDTO> teams;
    /**
     * The member count is text, so it must be parsed before any numeric comparison with team
     * sizes.
     */
    private String member_count;

    private String cmd;
    /**
     * cmd and content are stored exactly as given; nothing in this class checks cmd against known
     * values or parses content.
     */
    private String content;

    private String sender_phone;
    private String type;
    private String my_drive_license;
    private String drive_license_need;
    private String reason;
    private String sender_nickname;
    private String sender_avatar;
    private String message_sender;
    private String message_sender_avatar;
    private String message_content;
    private String message_type;
    private String message_role;

    /**
     * A primitive int, so an unset value reads as 0 and cannot be told apart from a real zero.
     */
    private int time_length;
    private String user_name;
    private String vehicle_plate;
    private String team_members;
    private String team_members_max;
    private String team_name;
    private String team_id;
    private String vehicle_name;
    private String avg;
    /**
     * 拍摄分辨率
     */
    private String resolution;
    /**
     * event, progress and match_id are plain strings with no checks; progress is separate from the
     * point_progress lists further down.
     */
    private String event;
    private String progress;
    private String match_id;
    /**
     * my_rank is a single object while list carries RankingBean.ListDTO elements; getList and
     * setList refer to this field only, not to the other list-typed fields.
     */
    private RankingBean.MyRankDTO my_rank;
    private List<RankingBean.ListDTO> list;
    /**
     * 离开地图包围
     */
    private String fence_state_value;

    /**
     * These point and deposit pairs are strings, so comparing "me" against "need" requires parsing
     * both; a plain string comparison would put "9" after "10".
     */
    private String points_me;//我现在拥有的积分
    private String points_need;//进入游戏房间所需的积分
    private String fee_deposit_me;//我拥有的押金
    private String fee_deposit_need;//游戏所需的押金
    /**
     * The seconds are text and must be parsed before any arithmetic or timer use.
     */
    private String turnover_block_seconds;//技术拦截时间

    private String altitude;//飞行高度
    private String azimuth;//方向
    private String speed;//飞行速度
    /**
     * The outer lat and lng are doubles defaulting to 0.0, so an unset position reads as 0,0;
     * FlyDataBean keeps its own lat and lng as strings instead.
     */
    private double lat;//飞行纬度
    private double lng;//飞行经度
    private String power;//飞行电池电量
    /**
     * Like power, voltage is stored as a string, not a number.
     */
    private String voltage;
    private String yaw;
    private String roll;//翻滚
    private String pitch;
    /**
     * point_progress is a flat list of strings, while point_progress_all is a list of
     * string-to-string maps, one map per element; both are null until set.
     */
    private List<String> point_progress;//游戏进度
    private List<Map<String , String>> point_progress_all;

    /**
     * The count is held as text, not as an int.
     */
    private String violation_count;//获取骗租信息

    /**
     * The elements are FlyDataBean, the nested type at the end of this class.
     */
    private List<FlyDataBean> data;

    /**
     * The address is stored as text in whatever form it was set; no format check is applied.
     */
    private String ibeacon_mac;

    private String team_member_control_enabled;//是否支持车控设置

    /**
     * Both sharing lists, map_list and vehicle_list use element types from the bean package and
     * are stored by reference. They stay null rather than empty until set, so iterate them only
     * after a null check.
     */
    private List<ShareDriveVehicleListInfo.ListDTO> sharing_vehicle_lists;
    private List<ShareWatchVehicleListInfo.ListDTO> sharing_watch_lists;

    private List<MapListInfo.MapsBean> map_list;

    private List<lineVehiclesBean.ListDTO> vehicle_list;


    /**
     * signal is an int that is set and read directly, unlike ping and lost, which are parsed on
     * read.
     */
    private int signal;
    /**
     * Kept as strings because setPing and setLost accept strings; getPing and getLost do the
     * conversion to int.
     */
    private String ping;
    private String lost;
    /**
     * member_phone and member_nickname are single top-level strings, separate from the members
     * list and its MembersDTO entries.
     */
    private String member_phone;
    private String member_nickname;
    private String map_id;

    public String getFence_state_value() {
        return fence_state_value;
    }

    public void setFence_state_value(String fence_state_value) {
        this.fence_state_value = fence_state_value;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getAltitude() {
        return altitude;
    }

    public void setAltitude(String altitude) {
        this.altitude = altitude;
    }

    public String getYaw() {
        return yaw;
    }

    public void setYaw(String yaw) {
        this.yaw = yaw;
    }

    public String getRoll() {
        return roll;
    }

    public void setRoll(String roll) {
        this.roll = roll;
    }

    public String getPitch() {
        return pitch;
    }

    public void setPitch(String pitch) {
        this.pitch = pitch;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public List<FlyDataBean> getData() {
        return data;
    }

    public void setData(List<FlyDataBean> data) {
        this.data = data;
    }

    public List<ShareDriveVehicleListInfo.ListDTO> getSharing_vehicle_lists() {
        return sharing_vehicle_lists;
    }

    public void setSharing_vehicle_lists(List<ShareDriveVehicleListInfo.ListDTO> sharing_vehicle_lists) {
        this.sharing_vehicle_lists = sharing_vehicle_lists;
    }

    public List<ShareWatchVehicleListInfo.ListDTO> getSharing_watch_lists() {
        return sharing_watch_lists;
    }

    public void setSharing_watch_lists(List<ShareWatchVehicleListInfo.ListDTO> sharing_watch_lists) {
        this.sharing_watch_lists = sharing_watch_lists;
    }

    public List<MapListInfo.MapsBean> getMap_list() {
        return map_list;
    }

    public void setMap_list(List<MapListInfo.MapsBean> map_list) {
        this.map_list = map_list;
    }

    public List<lineVehiclesBean.ListDTO> getVehicle_list() {
        return vehicle_list;
    }

    public void setVehicle_list(List<lineVehiclesBean.ListDTO> vehicle_list) {
        this.vehicle_list = vehicle_list;
    }

    public String getAvg() {
        return avg;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getDrive_license_need() {
        return drive_license_need;
    }

    public void setDrive_license_need(String drive_license_need) {
        this.drive_license_need = drive_license_need;
    }

    public String getMy_drive_license() {
        return my_drive_license;
    }

    public void setMy_drive_license(String my_drive_license) {
        this.my_drive_license = my_drive_license;
    }

    public String getTurnover_block_seconds() {
        return turnover_block_seconds;
    }

    public void setTurnover_block_seconds(String turnover_block_seconds) {
        this.turnover_block_seconds = turnover_block_seconds;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public RankingBean.MyRankDTO getMy_rank() {
        return my_rank;
    }

    public void setMy_rank(RankingBean.MyRankDTO my_rank) {
        this.my_rank = my_rank;
    }

    public List<RankingBean.ListDTO> getList() {
        return list;
    }

    public void setList(List<RankingBean.ListDTO> list) {
        this.list = list;
    }

    public String getFee_left() {
        return fee_left;
    }

    public void setFee_left(String fee_left) {
        this.fee_left = fee_left;
    }

    /**
     * Declared after its accessors; Java allows fields anywhere in the class body, so the
     * accessors above still bind to it.
     */
    private String fee_left;//租赁亮屏车所剩时间

    public String getViolation_count() {
        return violation_count;
    }

    public void setViolation_count(String violation_count) {
        this.violation_count = violation_count;
    }

    public String getTeam_member_control_enabled() {
        return team_member_control_enabled;
    }

    public void setTeam_member_control_enabled(String team_member_control_enabled) {
        this.team_member_control_enabled = team_member_control_enabled;
    }

    public String getIbeacon_mac() {
        return ibeacon_mac;
    }

    public void setIbeacon_mac(String ibeacon_mac) {
        this.ibeacon_mac = ibeacon_mac;
    }

    public String getFee_deposit_me() {
        return fee_deposit_me;
    }

    public void setFee_deposit_me(String fee_deposit_me) {
        this.fee_deposit_me = fee_deposit_me;
    }

    public String getFee_deposit_need() {
        return fee_deposit_need;
    }

    public void setFee_deposit_need(String fee_deposit_need) {
        this.fee_deposit_need = fee_deposit_need;
    }

    public String getPoints_me() {
        return points_me;
    }

    public void setPoints_me(String points_me) {
        this.points_me = points_me;
    }

    public String getPoints_need() {
        return points_need;
    }

    public void setPoints_need(String points_need) {
        this.points_need = points_need;
    }

    public String getVehicle_name() {
        return vehicle_name;
    }

    public void setVehicle_name(String vehicle_name) {
        this.vehicle_name = vehicle_name;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public String getTeam_members_max() {
        return team_members_max;
    }

    public void setTeam_members_max(String team_members_max) {
        this.team_members_max = team_members_max;
    }

    public String getTeam_members() {
        return team_members;
    }

    public void setTeam_members(String team_members) {
        this.team_members = team_members;
    }

    public List<Map<String, String>> getPoint_progress_all() {
        return point_progress_all;
    }

    public void setPoint_progress_all(List<Map<String, String>> point_progress_all) {
        this.point_progress_all = point_progress_all;
    }

    public List<String> getPoint_progress() {
        return point_progress;
    }

    public void setPoint_progress(List<String> point_progress) {
        this.point_progress = point_progress;
    }

    public String getVehicle_plate() {
        return vehicle_plate;
    }

    public void setVehicle_plate(String vehicle_plate) {
        this.vehicle_plate = vehicle_plate;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public int getTime_length() {
        return time_length;
    }

    public void setTime_length(int time_length) {
        this.time_length = time_length;
    }

    public List<MembersDTO> getMembers() {
        return members;
    }

    public void setMembers(List<MembersDTO> members) {
        this.members = members;
    }

    public List<TeamsDTO> getTeams() {
        return teams;
    }

    public String getMember_count() {
        return member_count;
    }

    public void setMember_count(String member_count) {
        this.member_count = member_count;
    }

    public String getMessage_role() {
        return message_role;
    }

    public void setMessage_role(String message_role) {
        this.message_role = message_role;
    }

    /**
     * Although it sits apart from getTeams, it sets the same field and stores the caller's list
     * itself.
     */
    public void setTeams(List<TeamsDTO> teams) {
        this.teams = teams;
    }

    public String getMap_id() {
        return map_id;
    }

    public void setMap_id(String map_id) {
        this.map_id = map_id;
    }

    public String getFlashid() {
        return flashid;
    }

    public void setFlashid(String flashid) {
        this.flashid = flashid;
    }

    /**
     * Like fee_left, this field follows its accessors and defaults to null.
     */
    private String flashid;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getAzimuth() {
        return azimuth;
    }

    public void setAzimuth(String azimuth) {
        this.azimuth = azimuth;
    }


    public int getSignal() {
        return signal;
    }

    public void setSignal(int signal) {
        this.signal = signal;
    }

    /**
     * The setter takes a String while getLost returns an int, so the two accessors don't share one
     * property type.
     */
    public void setLost(String lost) {
        this.lost = lost;
    }

    /**
     * Parses on every call. If the text is null or not numeric, Integer.parseInt throws; the
     * exception is caught and its stack trace printed, leaving -1. For example, "12" gives 12,
     * while " 12" and "12.5" give -1, and a stored "-1" can't be told apart from a failed parse.
     */
    public int getLost() {
        int l = -1;
        try {
            l = Integer.parseInt(lost);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return l;
    }

    public void setPing(String ping) {
        this.ping = ping;
    }

    /**
     * Follows the same rules as getLost: "40" gives 40, and null gives -1 after printing a stack
     * trace.
     */
    public int getPing() {
        int p = -1;
        try {
            p = Integer.parseInt(ping);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return p;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns "" until set, because of the field initializer.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage_sender() {
        return message_sender;
    }

    public void setMessage_sender(String message_sender) {
        this.message_sender = message_sender;
    }

    public String getMessage_sender_avatar() {
        return message_sender_avatar;
    }

    public void setMessage_sender_avatar(String message_sender_avatar) {
        this.message_sender_avatar = message_sender_avatar;
    }

    public String getMessage_content() {
        return message_content;
    }

    public void setMessage_content(String message_content) {
        this.message_content = message_content;
    }

    public String getMessage_type() {
        return message_type;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public int getMessage_repeat() {
        return message_repeat;
    }

    public void setMessage_repeat(int message_repeat) {
        this.message_repeat = message_repeat;
    }

    /**
     * A primitive int declared after its accessors, defaulting to 0 when never set.
     */
    private int message_repeat;
    public String getMember_phone() {
        return member_phone;
    }

    public void setMember_phone(String member_phone) {
        this.member_phone = member_phone;
    }

    public String getMember_nickname() {
        return member_nickname;
    }

    public void setMember_nickname(String member_nickname) {
        this.member_nickname = member_nickname;
    }

    public String getSender_nickname() {
        return sender_nickname;
    }

    public void setSender_nickname(String sender_nickname) {
        this.sender_nickname = sender_nickname;
    }

    public String getSender_avatar() {
        return sender_avatar;
    }

    public void setSender_avatar(String sender_avatar) {
        this.sender_avatar = sender_avatar;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getSender_phone() {
        return sender_phone;
    }

    public void setSender_phone(String sender_phone) {
        this.sender_phone = sender_phone;
    }

    /**
     * A member entry that mixes payload strings with boolean flags; equality and hashing use
     * team_uid alone.
     */
    public static class MembersDTO {
        private String uid;
        private String role;
        private String nickname;
        private String avatar;
        private String mic_enabled;
        private String team_uid;
        /**
         * These primitive flags start false on each new instance, whatever the member's earlier
         * state was elsewhere.
         */
        private boolean muteAudio;
        private boolean speaking;
        private boolean muteMic;
        /**
         * The field is named isSelect while its accessors are isSelect() and setSelect(boolean),
         * so JavaBeans-style introspection sees a property named "select".
         */
        private boolean isSelect;
        private String vehicle_name;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public boolean isMuteAudio() {
            return muteAudio;
        }

        public void setMuteAudio(boolean muteAudio) {
            this.muteAudio = muteAudio;
        }

        public String getTeam_uid() {
            return team_uid;
        }

        public void setTeam_uid(String team_uid) {
            this.team_uid = team_uid;
        }

        public boolean isMuteMic() {
            return muteMic;
        }

        public void setMuteMic(boolean muteMic) {
            this.muteMic = muteMic;
        }

        public boolean isSpeaking() {
            return speaking;
        }

        public void setSpeaking(boolean speaking) {
            this.speaking = speaking;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMic_enabled() {
            return mic_enabled;
        }

        public void setMic_enabled(String mic_enabled) {
            this.mic_enabled = mic_enabled;
        }

        public String getVehicle_name() {
            return vehicle_name;
        }

        public void setVehicle_name(String vehicle_name) {
            this.vehicle_name = vehicle_name;
        }

        /**
         * Two members are equal when their team_uid values match under StringUtils.equals,
         * regardless of uid, nickname or flags. A null or non-MembersDTO argument returns false
         * through the instanceof check. As a result, List.contains, indexOf and remove, and
         * HashSet membership, all match members by team_uid.
         */
        @Override
        public boolean equals(Object o) {
            boolean isMember = o instanceof MembersDTO;
            if(!isMember) return false;
            MembersDTO other = (MembersDTO)o;
            return StringUtils.equals(other.team_uid, team_uid);
        }

        /**
         * Consistent with equals: a null team_uid hashes to 0, otherwise the String hash is used.
         * Changing team_uid on a member that is already in a HashSet or used as a HashMap key
         * moves its bucket, so lookups then miss it; set team_uid before inserting.
         */
        @Override
        public int hashCode() {
            return team_uid == null ? 0 : team_uid.hashCode();
        }
    }

    /**
     * A team entry in which every field, including the counts and the leader's uid, is a string,
     * so team_members and team_members_max must be parsed before comparing sizes.
     */
    public static class TeamsDTO {
        private String team_id;
        private String team_name;
        private String team_members_max;
        private String team_members_grade;
        private String team_members;
        private String team_encryption;
        private String team_leader_uid;
        private String team_leader_nickname;
        private String team_leader_avatar;

        public String getTeam_members_grade() {
            return team_members_grade;
        }

        public void setTeam_members_grade(String team_members_grade) {
            this.team_members_grade = team_members_grade;
        }

        public String getTeam_id() {
            return team_id;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }

        public String getTeam_name() {
            return team_name;
        }

        public void setTeam_name(String team_name) {
            this.team_name = team_name;
        }

        public String getTeam_members_max() {
            return team_members_max;
        }

        public void setTeam_members_max(String team_members_max) {
            this.team_members_max = team_members_max;
        }

        public String getTeam_members() {
            return team_members;
        }

        public void setTeam_members(String team_members) {
            this.team_members = team_members;
        }

        public String getTeam_encryption() {
            return team_encryption;
        }

        public void setTeam_encryption(String team_encryption) {
            this.team_encryption = team_encryption;
        }

        public String getTeam_leader_nickname() {
            return team_leader_nickname;
        }

        public void setTeam_leader_nickname(String team_leader_nickname) {
            this.team_leader_nickname = team_leader_nickname;
        }

        public String getTeam_leader_avatar() {
            return team_leader_avatar;
        }

        public void setTeam_leader_avatar(String team_leader_avatar) {
            this.team_leader_avatar = team_leader_avatar;
        }

        public String getTeam_leader_uid() {
            return team_leader_uid;
        }

        public void setTeam_leader_uid(String team_leader_uid) {
            this.team_leader_uid = team_leader_uid;
        }
    }

    /**
     * The element type of the outer data list. Its lat and lng are strings here, so turning them
     * into numbers like the outer doubles means parsing them and handling bad text.
     */
    public static class FlyDataBean {

        private String lat;
        private String lng;
        private String vehicle_name;
        private String drive_user_nickname;
        private String flashid_id;

        public String getFlashid_id() {
            return flashid_id;
        }

        public void setFlashid_id(String flashid_id) {
            this.flashid_id = flashid_id;
        }

        public String getVehicle_name() {
            return vehicle_name;
        }

        public void setVehicle_name(String vehicle_name) {
            this.vehicle_name = vehicle_name;
        }

        public String getDrive_user_nickname() {
            return drive_user_nickname;
        }

        public void setDrive_user_nickname(String drive_user_nickname) {
            this.drive_user_nickname = drive_user_nickname;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }
    }
}
