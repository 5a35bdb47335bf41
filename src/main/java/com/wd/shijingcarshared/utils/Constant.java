/*
 * Gathers the string literals that the program's classes pass around as keys, event names and type
 * identifiers into one place, so that every class refers to each one by the same spelling. The
 * class has no state and no methods. Each field is a public static final String set from a
 * literal, so it is a compile-time constant. Java copies its value into every class that reads it,
 * and a changed value takes effect only in classes compiled after the change. The same property
 * lets these fields serve as case labels in a switch on a String. Matching is done on the values,
 * not the field names, and several values differ from their names in case or wording.
 */
package com.wd.shijingcarshared.utils;

/**
 * 广播定义
 */
public class Constant {
    /**
     * 超级管理员消息发送
     */
    public static final String ADMIN_NOTICE = "admin_notice";
    /**
     * 关机广播
     */
    public static final String PHONE_NOTICE = "PHONE_NOTICE";
    /**
     * 微信登录广播
     */
    public static final String WX_LOGIN = "wx";
    /**
     * 微信一键登录广播
     */
    public static final String WX_ONE_KEY = "wx_one_key";
    /**
     * 微信支付广播
     */
    public static final String WX_PAY = "wx_pay";
    /**
     * 微信分享
     */
    public static final String SHARE_WECAT = "SHARE_WECAT";
    /**
     * QQ分享
     */
    public static final String SHARE_QQ = "SHARE_QQ";
    /**
     * 用户信息修改广播
     */
    public static final String EDIT_USER_INFO = "edit_user_info";
    /**
     * The value is upper case, while the related EDIT_USER_INFO is lower case; String.equals is
     * case-sensitive, so a retyped "edit_car_info" would never match this key.
     */
    public static final String EDIT_CAR_INFO = "EDIT_CAR_INFO";
    /**
     * mqtt消息广播
     */
    public static final String MQTT_INFO = "mqtt_info";
    /**
     * The value has no underscores, so it will not equal a string built by joining the words of
     * the field name with underscores; refer to the constant, not a rebuilt spelling.
     */
    public static final String MQTT_LINE_ADMIN_MESSAGE = "mqttlineadminmessage";
    /**
     * mqtt重订阅广播
     */
    public static final String MQTT_SUBSCRIBE = "MQTT_subscribe";
    /**
     * Paired with MQTT_SUBSCRIBE; both values mix an upper-case prefix with a lower-case verb, so
     * "mqtt_unsubscribe" in lower case is a different string and would not match.
     */
    public static final String MQTT_UNSUBSCRIBE = "MQTT_unsubscribe";
    /**
     * 系统消息广播
     */
    public static final String SYSTEM_MESSAGE = "system_message";
    /**
     * 刷新mqtt心跳时间
     */
    public static final String MQTT_HEARTBEAT = "mqtt_heartbeat";
    /**
     * 刷新车辆数据  uuid
     */
    public static final String refresh_carinfo = "refresh_carinfo";
    /**
     * 刷新范围看数据
     */
    public static final String refresh_line = "refresh_line";
    /**
     * 刷新范围看车辆试点
     */
    public static final String refresh_line_no_vehicle = "refresh_line_no_vehicle";
    /**
     * 刷新搜索
     */
    public static final String refresh_addressinfo = "refresh_addressinfo";
    /**
     * 刷新找车界面数据
     */
    public static final String refresh_find_vehicle_list = "refresh_find_vehicle_list";
    /**
     * 车辆共享广播定义
     * 看TA状态
     */
    public static final String CAR_SHARE_LOOKING = "CAR_SHARE_LOOKING";
    /**
     * 切换服务器广播
     */
    public static final String SWITCH_SERVER = "SWITCH_SERVER";
    /**
     * 切换连接模式广播
     */
    public static final String SWITCH_TCP_UDP = "SWITCH_TCP_UDP";

    /**
     * 控制欧姆龙控车模式广播
     */
    public static final String CONTROL_MODEL = "control_model";
    /**
     * 控制欧姆龙控车模式广播
     */
    public static final String CONTROL_MODEL_EVENT = "control_model_event";
    /**
     * A separate key from CONTROL_MODEL_EVENT; the two values share only the "control_" prefix, so
     * a startsWith("control_") test would catch both, and CONTROL_MODEL too.
     */
    public static final String CONTROL_SWITCH_SUBMIT_EVENT = "control_switch_submit_event";
    /**
     * The value repeats the double "ll" of the field name exactly; a key spelled "control_info" is
     * a different string.
     */
    public static final String CONTROLL_INFO = "controll_info";

    /**
     * Distinct from the video_trans_protocol key declared further down; the two share no value, so
     * one cannot stand in for the other.
     */
    public static final String VIDEO_SET_EVENT = "VIDEO_SET_EVENT";
    /**
     * Upper-case value; it is not equal to video_trans_protocol, which has a similar meaning in
     * its name.
     */
    public static final String VIDEO_PROTOCOL_TYPE = "VIDEO_PROTOCOL_TYPE";
    /**
     * 切换TTS语音模式
     */
    public static final String TTS_VOICE = "TTS_VOICE";

    /**
     * 速度单位切换
     */
    public static final String SPEED_UNIT = "SPEED_UNIT";
    /**
     * Lower-case value beside the upper-case SPEED_UNIT, so the two are separate keys even though
     * one name extends the other.
     */
    public static final String SPEED_UNIT_EVENT = "speed_unit_event";
    /**
     * 分享后，更新车辆当前信息
     */
    public static final String CAR_SHARE = "CAR_SHARE";
    /**
     * Separate from CAR_SHARE; neither value is a prefix of the other, so prefix tests keep them
     * apart.
     */
    public static final String OVER_SHARE = "OVER_SHARE";
    /**
     * 查看我的收益详情
     */
    public static final String MY_CASH_OUT_DETIALS = "MY_CASH_OUT_DETIALS";
    /**
     * 语音对讲权限
     */
    public static final String PLAYVOICEURL = "PLAYVOICEURL";
    /**
     * 启动车辆驾驶
     */
    public static final String START_CAR_DRIVE = "START_CAR_DRIVE";
    /**
     * 更改控制权限
     */
    public static final String CHANGE_CONTROLLER_TYPE = "CHANGE_CONTROLLER_TYPE";
    /**
     * 车辆续租时间
     */
    public static final String CAR_TIME = "car_time";
    /**
     * 游戏车辆续租时间
     */
    public static final String GAME_CAR_TIME = "game_car_time";
    /**
     * 倒车广播
     */
    public static final String EXCHANGEROLL = "EXCHANGEROLL";
    /**
     * 踩刹设置参数
     */
    public static final String STALL_MAX = "STALL_MAX";
    /**
     * 车辆电压
     */
    public static final String UPDATE_VOLTAGE = "UPDATE_VOLTAGE";
    /**
     * 重连
     */
    public static final String NET_REDIAL = "net_redial";
    /**
     * 列表刷新
     */
    public static final String NET_REFRESH = "net_refresh";
    /**
     * Upper-case value with the same spelling as the field name.
     */
    public static final String REARSET_OVER = "REARSET_OVER";
    /**
     * The value is "DY_login", mixed case, not the field name's "DY_LOGIN"; an equals comparison
     * against the upper-case form fails.
     */
    public static final String DY_LOGIN = "DY_login";

    /**
     * "LESSEE_QUIT" is a prefix of the LESSEE_QUIT_TIME value below, so code that tells them apart
     * must use equals rather than startsWith.
     */
    public static final String LESSEE_QUIT = "LESSEE_QUIT";
    /**
     * 赛车场发送退出时间 秒
     */
    public static final String LESSEE_QUIT_TIME = "LESSEE_QUIT_TIME";
    /**
     * tips消息播放最大计数
     */
    public static final String refresh_tips_20 = "refresh_tips_20";
    /**
     * 刷新车辆本地地图
     */
    public static final String refresh_map_list = "refresh_map_list";
    /**
     * 选择地图地址信息
     */
    public static final String SELECT_ADDRESS_INFO = "select_address_info";
    /**
     * Lower-case value, unlike the neighbouring upper-case keys; its spelling must match exactly
     * wherever it is compared.
     */
    public static final String LOCATION_REFRESH_EVENT = "location_refresh_event";
    /**
     * 点击出摊，所有车辆都请求更改驾驶状态，更改我的小店中按钮
     */
    public static final String click_Drive = "click_Drive";
    /**
     * 请求视频配置参数
     */
    public static final String REFRESH_SELFDEFIND = "REFRESH_SELFDEFIND";
    /**
     * 显示视频配置参数
     */
    public static final String SHOW_SELFDEFIND = "SHOW_SELFDEFIND";
    /**
     * 请求状态结束，不能点击出摊
     */
    public static final String QUERY_DRIVE_STATE = "QUERY_DRIVE_STATE";
    /**
     * 控制面板图标类型
     */
    public static final String Control_Board_Type = "Control_Board_Type";
    /**
     * 启动氮气
     */
    public static final String START_NITROGEN = "START_NITROGEN";
    /**
     * 自动休眠时间
     */
    public static final String Auto_dormancy = "Auto_dormancy";
    /**
     * Upper-case value identical to the field name.
     */
    public static final String SET_CAPTION = "SET_CAPTION";
    /**
     * Lower-case value identical to the field name.
     */
    public static final String auxiliary_brake = "auxiliary_brake";
    /**
     * Camel-case value identical to the field name; a lower-case "videoswitch" would not match.
     */
    public static final String VideoSwitch = "VideoSwitch";
    /**
     * 码流
     */
    public static final String PlayerGstBuffer = "PlayerGstBuffer";
    /**
     * One key per flip axis; this one and VideoFlipV are independent strings, so each axis is
     * looked up separately.
     */
    public static final String VideoFlipH = "VideoFlipH";
    /**
     * The vertical counterpart of VideoFlipH; the two values differ only in their last letter.
     */
    public static final String VideoFlipV = "VideoFlipV";
    /**
     * 更改驾驶状态
     */
    public static final String IsCompleteDrive = "IsCompleteDrive";
    /**
     * 我的精彩视频 点击一下数据
     */
    public static final String CLICK_RECORD_HISTORY = "CLICK_RECORD_HISTORY";
    /**
     * 直播页 群广播和点赞数据返回，刷新收藏数量
     */
    public static final String CLICK_RECORD_HISTORY_SHOUCHANG = "CLICK_RECORD_HISTORY_SHOUCHANG";
    /**
     * 三方登录，关闭直播页有消息展示广播
     */
    public static final String CLICK_RECORD_HISTORY_SHOUCHANG_CLOSE = "CLICK_RECORD_HISTORY_SHOUCHANG_CLOSE";
    /**
     * 退出登录后，关闭所有长连接，如：直播间、语音群聊、小店信息、rtmp取流
     */
    public static final String DELETE_LOGIN = "DELETE_LOGIN";
    /**
     * Upper-case value identical to the field name; distinct from DELETE_LOGIN and EXIT_LOGIN.
     */
    public static final String KICK_OUT = "KICK_OUT";
    /**
     * tts语音对外播放声音大小广播
     */
    public static final String Speaker_Volume = "Speaker_Volume";
    /**
     * 超时卸载
     */
    public static final String INFORMER = "informer";
    /**
     * 陀螺仪控制中立区域
     */
    public static final String Trimrool = "Trimrool";
    /**
     * 陀螺仪控制中立区域
     */
    public static final String Trimpich = "Trimpich";
    /**
     * Not a variant of the Trimrool value; "Trimrool" starts with a capital letter and this value
     * with a lower-case one, so neither is a prefix of the other.
     */
    public static final String trimrool_channel = "trimrool_channel";
    /**
     * The pitch counterpart of trimrool_channel; same lower-case pattern with "pich" in place of
     * "rool".
     */
    public static final String trimpich_channel = "trimpich_channel";
    /**
     * 存储语音对讲及视频发送码流编码格式-前置
     */
    public static final String camera_encode_type = "camera_encode_type";
    /**
     * 存储语音对讲及视频发送码流编码格式-前置
     */
    public static final String camera_front_encode_type = "camera_front_encode_type";
    /**
     * 存储语音对讲及视频发送码流编码格式-后置
     */
    public static final String camera_back_encode_type = "camera_back_encode_type";
    /**
     * 车辆摄像头名称标识
     */
    public static final String camera_uuid = "camera_uuid";
    /**
     * 车辆控制板名称标识
     */
    public static final String control_uuid = "control_uuid";
    /**
     * 存储车辆摄像头名称标识
     */
    public static final String uuid_feedback = "uuid_feedback";

    /**
     * 存储rtk_gps摄像头名称标识
     */
    public static final String uuid_rtk_gps = "uuid_rtk_gps";
    /**
     * 存储转发音频uuid名称标识
     */
    public static final String uuid_audio_gst = "uuid_audio_gst";
    /**
     * 存储自发音频uuid名称标识，用于车左右轴姿态回显
     */
    public static final String uuid_audio_self = "uuid_audio_self";
    /**
     * 存储车辆摄像头名称标识
     */
    public static final String camera_thumbnail = "camera_thumbnail";
    /**
     * 存储车辆摄像头评论信息
     */
    public static final String camera_comment = "camera_comment";
    /**
     * 赛车场，通道信息更新
     */
    public static final String CHANNEL_INFO_REFRESH = "CHANNEL_INFO_REFRESH";
    /**
     * 车辆名称
     */
    public static final String vehicle_name = "vehicle_name";
    /**
     * Upper-case value identical to the field name.
     */
    public static final String SELECTED_CAR_ID = "SELECTED_CAR_ID";
    /**
     * 视频流使用TCP协议
     */
    public static final String video_trans_protocol = "video_trans_protocol";
    /**
     * 赛车场显示卡顿弹窗
     */
    public static final String PROBE_SEND = "PROBE_SEND";
    /**
     * 封禁弹窗
     */
    public static final String ON_BAN_MIC = "ON_BAN_MIC";
    /**
     * 允许弹窗
     */
    public static final String NO_MUTE_AUDIO__VOICE_TEAM = "NO_MUTE_AUDIO__VOICE_TEAM";
    /**
     * 车辆共享 用户同意协议书
     */
    public static final String SHARING_USER_AGREEMENT = "SHARING_USER_AGREEMENT";
    /**
     * 通道03数值
     */
    public static final String channel_03 = "channel_03";
    /**
     * 通道03df数值
     */
    public static final String channel_03_df = "channel_03_df";
    /**
     * 通道04数值
     */
    public static final String channel_04 = "channel_04";
    /**
     * 通道04df数值
     */
    public static final String channel_04_df = "channel_04_df";
    /**
     * 通道05数值
     */
    public static final String channel_05 = "channel_05";
    /**
     * 通道05df数值
     */
    public static final String channel_05_df = "channel_05_df";
    /**
     * 通道06数值
     */
    public static final String channel_06 = "channel_06";
    /**
     * 通道06df数值
     */
    public static final String channel_06_df = "channel_06_df";
    /**
     * 通道07数值
     */
    public static final String channel_07 = "channel_07";
    /**
     * 通道07df数值
     */
    public static final String channel_07_df = "channel_07_df";
    /**
     * 通道08数值
     */
    public static final String channel_08 = "channel_08";
    /**
     * 通道08df数值
     */
    public static final String channel_08_df = "channel_08_df";
    /**
     * Paired with camera_trans_server_port; the address and the port are held under two separate
     * keys.
     */
    public static final String camera_trans_server_ip = "camera_trans_server_ip";
    /**
     * The port half of the pair begun by camera_trans_server_ip.
     */
    public static final String camera_trans_server_port = "camera_trans_server_port";

    /**
     * 赛车场，通道开关选中
     */
    public static final String channel_03_switch = "channel_03_switch";
    /**
     * The switch keys run only from channel_03_switch to channel_08_switch; code that picks one by
     * channel number must stay within 03 to 08, the only numbers declared.
     */
    public static final String channel_04_switch = "channel_04_switch";
    /**
     * Same pattern as the other switch keys, with the two-digit channel number 05.
     */
    public static final String channel_05_switch = "channel_05_switch";
    public static final String channel_06_switch = "channel_06_switch";
    public static final String channel_07_switch = "channel_07_switch";
    /**
     * The last switch key; no number above 08 is declared.
     */
    public static final String channel_08_switch = "channel_08_switch";
    /**
     * 车辆服务器地址
     */
    public static final String control_server_ip = "control_server_ip";
    /**
     * The port half of the control server address pair whose IP key precedes it.
     */
    public static final String control_server_port = "control_server_port";
    /**
     * Front video server address, kept separate from the control server keys just above.
     */
    public static final String video_front_server_ip = "video_front_server_ip";
    /**
     * The port half of the front video server pair.
     */
    public static final String video_front_server_port = "video_front_server_port";
    /**
     * 赛车场，通道03开关
     */
    public static final String channel_03_open = "channel_03_open";
    /**
     * Each channel from 03 to 08 has an open and a close value; "channel_03_open" is a prefix of
     * the channel_03_open_system value below, so matching must use equals, not startsWith.
     */
    public static final String channel_03_close = "channel_03_close";
    /**
     * 赛车场，通道04开关
     */
    public static final String channel_04_open = "channel_04_open";
    /**
     * Same open/close pairing for channel 04.
     */
    public static final String channel_04_close = "channel_04_close";
    /**
     * 赛车场，通道05开关
     */
    public static final String channel_05_open = "channel_05_open";
    public static final String channel_05_close = "channel_05_close";
    /**
     * 赛车场，通道06开关
     */
    public static final String channel_06_open = "channel_06_open";
    public static final String channel_06_close = "channel_06_close";
    /**
     * 赛车场，通道07开关
     */
    public static final String channel_07_open = "channel_07_open";
    public static final String channel_07_close = "channel_07_close";
    /**
     * 赛车场，通道08开关
     */
    public static final String channel_08_open = "channel_08_open";
    /**
     * Closes the open/close pairs, which end at channel 08.
     */
    public static final String channel_08_close = "channel_08_close";
    /**
     * 赛车场，通道03开关
     */
    public static final String channel_03_open_system = "channel_03_open_system";
    /**
     * The "_system" values extend the plain open/close values; for example,
     * "channel_03_close_system".startsWith("channel_03_close") is true, so only exact comparison
     * separates them.
     */
    public static final String channel_03_close_system = "channel_03_close_system";
    /**
     * 赛车场，通道04开关
     */
    public static final String channel_04_open_system = "channel_04_open_system";
    public static final String channel_04_close_system = "channel_04_close_system";
    /**
     * 赛车场，通道05开关
     */
    public static final String channel_05_open_system = "channel_05_open_system";
    public static final String channel_05_close_system = "channel_05_close_system";
    /**
     * 赛车场，通道06开关
     */
    public static final String channel_06_open_system = "channel_06_open_system";
    public static final String channel_06_close_system = "channel_06_close_system";
    /**
     * 赛车场，通道07开关
     */
    public static final String channel_07_open_system = "channel_07_open_system";
    public static final String channel_07_close_system = "channel_07_close_system";
    /**
     * 赛车场，通道08开关
     */
    public static final String channel_08_open_system = "channel_08_open_system";
    /**
     * The last "_system" pair; like the plain pairs, they cover channels 03 to 08 only.
     */
    public static final String channel_08_close_system = "channel_08_close_system";
    /**
     * 初始化推流服务器
     */
    public static final String INITPUSH = "INITPUSH";
    /**
     * 车辆通道初始化完成，设置通道混合信息
     */
    public static final String SHARE_OPEN_VEHICLE_ID = "SHARE_OPEN_VEHICLE_ID";
    /**
     * 通道混合标识
     */
    public static final String ISMIXED1 = "ISMIXED1";
    /**
     * The ISMIXED keys are numbered 1 to 4, a separate numbering from the 03 to 08 channel keys.
     */
    public static final String ISMIXED2 = "ISMIXED2";
    public static final String ISMIXED3 = "ISMIXED3";
    /**
     * Highest of the four ISMIXED keys.
     */
    public static final String ISMIXED4 = "ISMIXED4";
    /**
     * 默认通道
     */
    public static final String MIXEDCHANNELZHU1 = "MIXEDCHANNELZHU1";
    /**
     * The MIXEDCHANNELZHU keys follow the same 1 to 4 numbering as ISMIXED.
     */
    public static final String MIXEDCHANNELZHU2 = "MIXEDCHANNELZHU2";
    public static final String MIXEDCHANNELZHU3 = "MIXEDCHANNELZHU3";
    public static final String MIXEDCHANNELZHU4 = "MIXEDCHANNELZHU4";
    /**
     * 默认通道标识
     */
    public static final String MIXEDCHANNELZHENGNum1 = "MIXEDCHANNELZHENGNum1";
    /**
     * Same 1 to 4 numbering; the values match the field names exactly, including the mixed-case
     * "Num".
     */
    public static final String MIXEDCHANNELZHENGNum2 = "MIXEDCHANNELZHENGNum2";
    public static final String MIXEDCHANNELZHENGNum3 = "MIXEDCHANNELZHENGNum3";
    public static final String MIXEDCHANNELZHENGNum4 = "MIXEDCHANNELZHENGNum4";
    /**
     * 通道混合标识
     */
    public static final String MIXEDCHANNELFANNum1 = "MIXEDCHANNELFANNum1";
    /**
     * The MIXEDCHANNELFANNum keys repeat the 1 to 4 pattern of the ZHENG keys just above.
     */
    public static final String MIXEDCHANNELFANNum2 = "MIXEDCHANNELFANNum2";
    public static final String MIXEDCHANNELFANNum3 = "MIXEDCHANNELFANNum3";
    public static final String MIXEDCHANNELFANNum4 = "MIXEDCHANNELFANNum4";
    /**
     * 用于切换转发视频流地址
     */
    public static final String MIXEDCHANNELCONG1 = "MIXEDCHANNELCONG1";
    /**
     * The MIXEDCHANNELCONG keys complete the four groups of four numbered mixing keys.
     */
    public static final String MIXEDCHANNELCONG2 = "MIXEDCHANNELCONG2";
    public static final String MIXEDCHANNELCONG3 = "MIXEDCHANNELCONG3";
    public static final String MIXEDCHANNELCONG4 = "MIXEDCHANNELCONG4";

    /**
     * The agree and refuse values differ only in their last word.
     */
    public static final String TEAM_APPLY_AGREE = "TEAM_APPLY_AGREE";
    public static final String TEAM_APPLY_REFUSE = "TEAM_APPLY_REFUSE";
    /**
     * "VOICE_TEAM_MIKE_VOLUME" is a prefix of this value, so the two keys must be told apart with
     * equals.
     */
    public static final String VOICE_TEAM_MIKE_VOLUME_SET = "VOICE_TEAM_MIKE_VOLUME_SET";
    /**
     * 语音对讲页面，对讲开关状态
     */
    public static final String VOICE_TEAM_MIKE_VOLUME = "VOICE_TEAM_MIKE_VOLUME";
    /**
     * Upper-case value identical to the field name, in the same family as the other VOICE_TEAM
     * keys.
     */
    public static final String VOICE_TEAM_MIKE_SWITCH = "VOICE_TEAM_MIKE_SWITCH";
    public static final String VOICE_TEAM_PLAY_VOLUME = "VOICE_TEAM_PLAY_VOLUME";
    /**
     * Differs from the NO_MUTE_AUDIO__VOICE_TEAM value by its prefix; that value also has a double
     * underscore, so retyping either one needs the exact spelling.
     */
    public static final String MUTE_AUDIO_VOICE_TEAM = "MUTE_AUDIO_VOICE_TEAM";
    /**
     * "REFRESH_VOICE_TEAM_LIST" is a prefix of both the _ALL and _ONE values below, so startsWith
     * on it would match all three.
     */
    public static final String REFRESH_VOICE_TEAM_LIST = "REFRESH_VOICE_TEAM_LIST";
    /**
     * Full-list variant; it shares the REFRESH_VOICE_TEAM_LIST prefix.
     */
    public static final String REFRESH_VOICE_TEAM_LIST_ALL = "REFRESH_VOICE_TEAM_LIST_ALL";
    /**
     * Single-entry variant; it shares the REFRESH_VOICE_TEAM_LIST prefix.
     */
    public static final String REFRESH_VOICE_TEAM_LIST_ONE = "REFRESH_VOICE_TEAM_LIST_ONE";
    public static final String EXIT_VOICE_TEAM = "EXIT_VOICE_TEAM";
    public static final String CREATE_VOICE_TEAM = "CREATE_VOICE_TEAM";
    public static final String JOIN_VOICE_TEAM = "JOIN_VOICE_TEAM";
    public static final String RE_VOICE_TEAM_STATE = "RE_VOICE_TEAM_STATE";
    /**
     * "REFRESH_VOICE_DIALOG" is a prefix of REFRESH_VOICE_DIALOG_VIEW below.
     */
    public static final String REFRESH_VOICE_DIALOG = "REFRESH_VOICE_DIALOG";
    public static final String REFRESH_VOICE_DIALOG_VIEW = "REFRESH_VOICE_DIALOG_VIEW";
    /**
     * Distinct from DELETE_LOGIN and KICK_OUT; each has its own value.
     */
    public static final String EXIT_LOGIN = "EXIT_LOGIN";
    /**
     * 遥杆模拟key
     */
    public static final String JOYSTICK_KEY = "JOYSTICK_KEY";
    /**
     * The value is "yg_value_new", not the field name in lower case; anything already stored under
     * "yg_value" does not equal this key.
     */
    public static final String YG_VALUE = "yg_value_new";
    public static final String FORCE_UPDATE = "FORCE_UPDATE";
    /**
     * Lower-case value, while SCREEN_SCAN beside it is upper case.
     */
    public static final String SCREEN_CAPTURE = "screen_capture";
    public static final String SCREEN_SCAN = "SCREEN_SCAN";
    /**
     * 车辆编排计划，车辆更新信息,刷新车辆
     */
    public static final String CARSET_OVER = "CARSET_OVER";
    public static final String SHOW_MONITOR = "SHOW_MONITOR";
    public static final String SHOW_NET_TEST = "SHOW_NET_TEST";
    /**
     * "SHOW_NET_TEST" is a prefix of this value, so the two must be compared with equals.
     */
    public static final String SHOW_NET_TEST_PROGRESS = "SHOW_NET_TEST_PROGRESS";
    /**
     * 路线详情
     */
    public static final String LINE_DES = "line_des";
    public static final String LIVE_DETIALS = "live_detials";
    /**
     * "socket_info" (SOCKET_INFO) is a suffix of this value, so an endsWith test would match both
     * keys.
     */
    public static final String LIVE_SOCKET_INFO = "live_socket_info";
    public static final String SITE_DETIALS = "site_detials";
    /**
     * Shorter form contained at the end of LIVE_SOCKET_INFO's value.
     */
    public static final String SOCKET_INFO = "socket_info";
    /**
     * 地图页标题
     */
    public static final String map_title = "map_title";
    /**
     * 车辆绑定人类型
     */
    public static final String model_type = "model_type";
    /**
     * The value "aircraft" does not echo the field name, so a comparison must use the constant.
     */
    public static final String model_type_fly = "aircraft";
    public static final String model_type_jingyuan = "jingyuan";
    public static final String model_type_angling = "angling";
    public static final String model_type_direct = "direct_drive";
    public static final String model_type_RobotDog = "robot_dog";
    /**
     * Same value as drive_interface_type_liema, so equals between the two constants is true.
     */
    public static final String model_type_liema = "wl1040x";
    public static final String user_type_owner = "user_type_owner";
    /**
     * Owner and lessee values differ only in their last word.
     */
    public static final String user_type_lessee = "user_type_lessee";
    /**
     * 驾驶接口
     */
    public static final String drive_model_interface = "drive_model_interface";
    /**
     * The only drive-interface value here with a hyphen; the rest use underscores or none.
     */
    public static final String drive_interface_type_shj = "shj-m";
    public static final String drive_interface_type_angling = "angling";
    public static final String drive_interface_type_cm18 = "cm18";
    public static final String drive_interface_type_cm38 = "cm38";
    public static final String drive_interface_type_liema = "wl1040x";
    public static final String drive_interface_type_excavator_wl_001 = "excavator_wl_001";
    public static final String drive_interface_type_loader_wl_001 = "loader_wl_001";
    public static final String drive_interface_type_dumper_wl_001 = "dumper_wl_001";
    /**
     * Same value as model_type_tank_hl_001; the wl_001 and true_excavator types are likewise
     * shared between the two groups.
     */
    public static final String drive_interface_type_tank_hl_001 = "tank_hl_001";
    public static final String drive_interface_type_true_excavator = "true_excavator";
    public static final String drive_hook_default = "drive_hook_default";
    public static final String pwm = "pwm";
    public static final String lift_rod_vertical_force = "lift_rod_vertical_force";
    public static final String lift_rod_vertical_step = "lift_rod_vertical_step";
    public static final String lift_rod_horizontal_force = "lift_rod_horizontal_force";
    /**
     * Lift rods use force and step keys, while the throw rods below use target and step keys.
     */
    public static final String lift_rod_horizontal_step = "lift_rod_horizontal_step";
    /**
     * The throw-rod keys pair a target with a step on each axis.
     */
    public static final String throw_rod_vertical_target = "throw_rod_vertical_target";
    public static final String throw_rod_vertical_step = "throw_rod_vertical_step";
    public static final String throw_rod_horizontal_target = "throw_rod_horizontal_target";
    public static final String throw_rod_horizontal_step = "throw_rod_horizontal_step";
    /**
     * 仿本地控制
     */
    public static final String reverse_move = "reverse_move";
    public static final String reverse_direction = "reverse_direction";
    /**
     * The "_local" values extend reverse_move and reverse_direction; prefix tests on the shorter
     * values match both.
     */
    public static final String reverse_move_local = "reverse_move_local";
    public static final String reverse_direction_local = "reverse_direction_local";
    public static final String UPDATE_TRIMROOL = "UPDATE_TRIMROOL";
    /**
     * These five model_type values equal the five drive_interface_type values with the same
     * suffix, so a model type compared with equals against those drive interface constants
     * matches.
     */
    public static final String model_type_excavator_wl_001 = "excavator_wl_001";
    public static final String model_type_loader_wl_001 = "loader_wl_001";
    public static final String model_type_dumper_wl_001 = "dumper_wl_001";
    public static final String model_type_tank_hl_001 = "tank_hl_001";
    public static final String model_type_true_excavator = "true_excavator";

    public static final String FIND_REFRESHED = "FIND_REFRESHED";
    /**
     * 拉高载重
     */
    public static final String move_high_value_default = "move_high_value_default";
    /**
     * Together with move_high_value_default, three values: default, on and off.
     */
    public static final String move_high_value_on = "move_high_value_on";
    public static final String move_high_value_off = "move_high_value_off";
    /**
     * 车底盘灯
     */
    public static final String light_value_default = "light_value_default";
    /**
     * Only a default and a single value, not an on/off pair like the neighbouring groups.
     */
    public static final String light_value = "light_value";
    /**
     * 前减比
     */
    public static final String ds_front_value_default = "ds_front_value_default";
    public static final String ds_front_value_on = "ds_front_value_on";
    /**
     * Front ratio values form default/on/off, mirrored by the ds_backend group below.
     */
    public static final String ds_front_value_off = "ds_front_value_off";
    /**
     * 后减比
     */
    public static final String ds_backend_value_default = "ds_backend_value_default";
    public static final String ds_backend_value_on = "ds_backend_value_on";
    public static final String ds_backend_value_off = "ds_backend_value_off";
    /**
     * A shared default separate from the front and back defaults above.
     */
    public static final String ds_front_back_default = "ds_front_back_default";
    /**
     * 最大车速
     */
    public static final String move_value_min = "move_value_min";
    public static final String move_value_max = "move_value_max";
    /**
     * With move_value_min, three keys: min, max and middle.
     */
    public static final String move_value_middle = "move_value_middle";
    /**
     * 最大左右移动距离
     */
    public static final String direction_value_min = "direction_value_min";
    public static final String direction_value_max = "direction_value_max";
    /**
     * Mirrors the move_value group: min, max and middle keys.
     */
    public static final String direction_value_middle = "direction_value_middle";
    /**
     * FlyWhell数据
     */
    public static final String WHEEL_L1 = "L1";
    /**
     * The wheel values are bare labels; WHEEL_B is "B" and WHEEL_B1 is "B1", so "B" is a prefix of
     * the B1 to B3 values.
     */
    public static final String WHEEL_L2 = "L2";
    public static final String WHEEL_L3 = "L3";
    public static final String WHEEL_L4 = "L4";
    public static final String WHEEL_R1 = "R1";
    public static final String WHEEL_R2 = "R2";
    public static final String WHEEL_R3 = "R3";
    public static final String WHEEL_B1 = "B1";
    public static final String WHEEL_B2 = "B2";
    public static final String WHEEL_B3 = "B3";
    public static final String WHEEL_A = "A";
    public static final String WHEEL_B = "B";
    public static final String WHEEL_X = "X";
    public static final String WHEEL_Y = "Y";
    /**
     * Direction values are upper-case words matching the field suffixes exactly.
     */
    public static final String WHEEL_LEFT = "LEFT";
    public static final String WHEEL_UP = "UP";
    public static final String WHEEL_RIGHT = "RIGHT";
    public static final String WHEEL_DOWN = "DOWN";
    /**
     * Four guide lines, each with an x key and a y key, eight keys in all.
     */
    public static final String CAR_FORWARD_GUIDE_LINE_1_x = "CAR_FORWARD_GUIDE_LINE_1_x";
    public static final String CAR_FORWARD_GUIDE_LINE_1_y = "CAR_FORWARD_GUIDE_LINE_1_y";
    public static final String CAR_FORWARD_GUIDE_LINE_2_x = "CAR_FORWARD_GUIDE_LINE_2_x";
    public static final String CAR_FORWARD_GUIDE_LINE_2_y = "CAR_FORWARD_GUIDE_LINE_2_y";
    public static final String CAR_FORWARD_GUIDE_LINE_3_x = "CAR_FORWARD_GUIDE_LINE_3_x";
    public static final String CAR_FORWARD_GUIDE_LINE_3_y = "CAR_FORWARD_GUIDE_LINE_3_y";
    public static final String CAR_FORWARD_GUIDE_LINE_4_x = "CAR_FORWARD_GUIDE_LINE_4_x";
    public static final String CAR_FORWARD_GUIDE_LINE_4_y = "CAR_FORWARD_GUIDE_LINE_4_y";
    /**
     * 是否显示导航虚拟控件
     */
    public static final String IS_SHOW_FORWARD_GUIDE_LINE = "IS_SHOW_FORWARD_GUIDE_LINE";
    /**
     * "IS_SHOW_FORWARD_GUIDE_LINE" is a prefix of this value.
     */
    public static final String IS_SHOW_FORWARD_GUIDE_LINE_NUM = "IS_SHOW_FORWARD_GUIDE_LINE_NUM";
    /**
     * Lower-case value, unlike the upper-case CUSTOM_PIC field name.
     */
    public static final String CUSTOM_PIC = "custom_pic";
    /**
     * 车辆本地控制
     */
    public static final String rocker_rod_horizontal_force = "rocker_rod_horizontal_force";
    /**
     * The rocker keys form four groups (rod horizontal, rod vertical, horizontal an, vertical an),
     * each with force, step, max, min and channel keys.
     */
    public static final String rocker_rod_horizontal_step = "rocker_rod_horizontal_step";
    public static final String rocker_rod_horizontal_max = "rocker_rod_horizontal_max";
    public static final String rocker_rod_horizontal_min = "rocker_rod_horizontal_min";
    public static final String rocker_rod_horizontal_channel = "rocker_rod_horizontal_channel";
    public static final String rocker_rod_vertical_force = "rocker_rod_vertical_force";
    public static final String rocker_rod_vertical_step = "rocker_rod_vertical_step";
    public static final String rocker_rod_vertical_max = "rocker_rod_vertical_max";
    public static final String rocker_rod_vertical_min = "rocker_rod_vertical_min";
    public static final String rocker_rod_vertical_channel = "rocker_rod_vertical_channel";
    /**
     * The "an" groups repeat the five keys of the rod groups.
     */
    public static final String rocker_horizontal_an_force = "rocker_horizontal_an_force";
    public static final String rocker_horizontal_an_step = "rocker_horizontal_an_step";
    public static final String rocker_horizontal_an_max = "rocker_horizontal_an_max";
    public static final String rocker_horizontal_an_min = "rocker_horizontal_an_min";
    public static final String rocker_horizontal_an_channel = "rocker_horizontal_an_channel";
    public static final String rocker_vertical_an_force = "rocker_vertical_an_force";
    public static final String rocker_vertical_an_step = "rocker_vertical_an_step";
    public static final String rocker_vertical_an_max = "rocker_vertical_an_max";
    public static final String rocker_vertical_an_min = "rocker_vertical_an_min";
    public static final String rocker_vertical_an_channel = "rocker_vertical_an_channel";
    /**
     * TrueExcavatorControl数据
     */
    public static final String true_excavator_control_3 = "robot_dog_control_3";
    public static final String true_excavator_control_4 = "robot_dog_control_4";
    public static final String true_excavator_control_5 = "true_excavator_control_5";
    public static final String true_excavator_control_8 = "true_excavator_control_8";
    public static final String true_excavator_control_9 = "robot_dog_control_9";
    public static final String true_excavator_control_10 = "robot_dog_control_10";
    public static final String true_excavator_control_13 = "robot_dog_control_13";
    /**
     * RobotDogControl数据
     */
    public static final String robot_dog_control_5 = "robot_dog_control_5";
    public static final String robot_dog_control_6 = "robot_dog_control_6";
    public static final String robot_dog_control_7 = "robot_dog_control_7";
    public static final String robot_dog_control_8 = "robot_dog_control_8";
    /**
     * Lower-case value identical to the field name.
     */
    public static final String turnover_block = "turnover_block";
    public static final String MIRROR_SWITCH = "MIRROR_SWITCH";
    /**
     * 定速巡航 档位切换 控制操作栏 开关
     */
    public static final String GEAR_1 = "GEAR_1";
    /**
     * Gear keys run GEAR_0 to GEAR_5 plus GEAR_R; GEAR_ADD and GEAR_SUB below are separate values.
     */
    public static final String GEAR_2 = "GEAR_2";
    public static final String GEAR_3 = "GEAR_3";
    public static final String GEAR_4 = "GEAR_4";
    public static final String GEAR_5 = "GEAR_5";
    public static final String GEAR_0 = "GEAR_0";
    public static final String GEAR_R = "GEAR_R";
    /**
     * Cruise control uses an on/off key, a default and three grade values.
     */
    public static final String cruise_control_OnOff = "cruise_control_OnOff";
    public static final String cruise_control_default = "cruise_control_default";
    public static final String cruise_control_grade_1 = "cruise_control_grade_1";
    public static final String cruise_control_grade_2 = "cruise_control_grade_2";
    public static final String cruise_control_grade_3 = "cruise_control_grade_3";
    public static final String GEAR_ADD = "GEAR_ADD";
    public static final String GEAR_SUB = "GEAR_SUB";
    public static final String DC_NUM = "DC_NUM";
    /**
     * Camel-case value identical to the field name.
     */
    public static final String LoginExpired = "LoginExpired";
    /**
     * Mixed-case value "DogCanCel"; retyped in another case it would not match.
     */
    public static final String DogCanCel = "DogCanCel";
    /**
     * The ext_channel values are numbered 1 and 2 only.
     */
    public static final String ext_channel_1_value = "ext_channel_1_value";
    public static final String ext_channel_2_value = "ext_channel_2_value";
    /**
     * 主播成长计划
     */
    public static final String GRADE_LCOK = "grade_lcok";
    public static final String CAMERA_REALNAME = "CAMERA_REALNAME";
    public static final String BLUETOOTH_LIST = "BLUETOOTH_LIST";
    /**
     * 用于获取用户身份证号码和姓名
     */
    public static final String id_card_cert_no = "id_card_cert_no";
    /**
     * Paired with id_card_cert_no; number and name live under separate keys.
     */
    public static final String id_card_cert_name = "id_card_cert_name";
    public static final String random_token = "random_token";
    /**
     * Lower-case value identical to the field name.
     */
    public static final String fish_image_video_background = "fish_image_video_background";
    /**
     * 钓饵参数
     */
    public static final String groundbait_channel = "groundbait_channel";
    /**
     * The bait settings use channel, force and duration keys.
     */
    public static final String groundbait_force = "groundbait_force";
    public static final String groundbait_duration = "groundbait_duration";
    public static final String vehicle_voice_type = "vehicle_voice_type";
    /**
     * The key whose five level values follow; each level is a single lower-case word.
     */
    public static final String VIDEO_RESOLUTION = "video_resolution";
    public static final String VIDEO_RESOLUTION_LOW = "low";                                     //低分辨率
    public static final String VIDEO_RESOLUTION_ECONOMY = "economy";                             //经济分辨率
    public static final String VIDEO_RESOLUTION_STANDARD = "standard";                           //标准分辨率
    public static final String VIDEO_RESOLUTION_HIGH = "high";                                   //高分辨率
    public static final String VIDEO_RESOLUTION_ULTRA = "ultra";                                 //超高分辨率
    /**
     * 视频参数
     */
    public static final String video_front_uuid = "video_front_uuid";
    /**
     * Front and back video each have a uuid key and a matching "_switch" key, so
     * "video_front_uuid" is a prefix of this value.
     */
    public static final String video_front_uuid_switch = "video_front_uuid_switch";
    public static final String video_back_uuid = "video_back_uuid";
    public static final String video_back_uuid_switch = "video_back_uuid_switch";
    /**
     * Upper-case value, apart from the lower-case video uuid keys.
     */
    public static final String SWITCH_REAR_CAMERA = "SWITCH_REAR_CAMERA";
    public static final String flashid = "flashid";
    /**
     * 答题翻页
     */
    public static final String QUESTION_BACK = "QUESTION_BACK";
    /**
     * Paired with QUESTION_BACK; QUESTION_OK completes the three.
     */
    public static final String QUESTION_NEXT = "QUESTION_NEXT";
    public static final String QUESTION_OK = "QUESTION_OK";

    /**
     * 陀螺仪控制中立区域
     */
    public static final String direction_value_radius = "direction_value_radius";
    /**
     * Radius keys exist for both move and direction; direction also has the trim key below.
     */
    public static final String move_value_radius = "move_value_radius";
    /**
     * "direction_value_" is the shared prefix of this value and the direction min, max, middle and
     * radius values.
     */
    public static final String direction_value_trim = "direction_value_trim";
    /**
     * 赛车场，限流
     */
    public static final String rc_controller_limit = "Rc_controller_limit";

}
