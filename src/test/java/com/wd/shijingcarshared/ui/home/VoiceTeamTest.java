package com.wd.shijingcarshared.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.dialog.VoiceTeamDialog;
import com.wd.shijingcarshared.service.VoiceService;
import com.wd.shijingcarshared.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.TeamRoutes;

/** From the home tab's voice icon: a voice team made, joined, muted, chatted in and left (lists and bans by MQTT). */
public class VoiceTeamTest extends HomeTestSupport {

    /** the other member, whose app is played by the test through the server */
    private static final String OTHER = "13800000001";
    private VoiceService service;

    /** no voice team yet; Android binds VoiceService for MainActivity, under Robolectric the test hands its binder over */
    @Before
    public void noVoiceTeam() {
        TeamRoutes.reset(backend());
        Application app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(VoiceService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VoiceService.class), service.onBind(new Intent()));
    }

    /** the system ends the service once the app unbinds (Robolectric does not) */
    @After
    public void endService() {
        service.onUnbind(new Intent());
        service.onDestroy();
    }

    private static void waitToast(String text) {
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** the home tab's voice icon → the voice-team dialog */
    private static Dialog voiceDialog(MainActivity main) {
        home(main).getView().findViewById(R.id.ivVoiceNotUse).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof VoiceTeamDialog && d.isShowing());
        return d;
    }

    private static String textOf(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** the row of the member list that shows that nickname */
    private static View member(Dialog voice, String nickname) {
        RecyclerView list = voice.findViewById(R.id.rvTeamUserList);
        waitUntil("member " + nickname, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (nickname.contentEquals(textOf(list.getChildAt(i), R.id.tvNickName))) {
                    return true;
                }
            }
            return false;
        });
        for (int i = 0; ; i++) {
            if (nickname.contentEquals(textOf(list.getChildAt(i), R.id.tvNickName))) {
                return list.getChildAt(i);
            }
        }
    }

    @Test
    public void aVoiceTeamFromTheHomeIcon() {
        MainActivity main = login();
        Dialog voice = voiceDialog(main);
        waitUntil("no team yet", () -> voice.findViewById(R.id.lltipsNone).isShown());
        // 创建小队
        voice.findViewById(R.id.tvCreateTips).performClick();
        voice.findViewById(R.id.tvVoiceCreat).performClick();
        waitUntil("my voice team", () -> voice.findViewById(R.id.rlVoiceTeamList).isShown()
                && "测试车手的小队".equals(textOf(voice.getWindow().getDecorView(), R.id.tvVocieTeamName)));
        assertEquals(View.VISIBLE, member(voice, "测试车手").findViewById(R.id.tvLeader).getVisibility());
        waitUntil("in the voice channel", () -> main.voiceService != null && main.voiceService.isInChannel());
        // 另一位车手加入：队员列表由 MQTT 更新
        String team = App.teamId;
        TeamRoutes.call(backend(), OTHER, "GET api/v2/interaction/team/audio/join", Map.of("team_id", team));
        View other = member(voice, "注销测试");
        // 队长禁言这位队员
        other.performClick();
        assertEquals("禁言", textOf(other, R.id.tvMusic1));
        other.findViewById(R.id.tvMusic1).performClick();
        waitToast("禁麦成功");
        waitUntil("muted", () -> member(voice, "注销测试").findViewById(R.id.rtc_audioliveroom_iv_mute_mic).getVisibility() == View.VISIBLE);
        assertEquals("disable", TeamRoutes.call(backend(), OTHER, "GET api/v2/interaction/team/audio/team/me", Map.of()).get("mic_enabled"));
        // 小队聊天
        voice.findViewById(R.id.rbVoiceTop3).performClick();
        Dialog chat = ShadowDialog.getLatestDialog();
        ((EditText) chat.findViewById(R.id.edtInput)).setText("出发");
        chat.findViewById(R.id.tvSend).performClick();
        TeamRoutes.call(backend(), OTHER, "POST api/interaction/team/message", Map.of("team_id", team, "message", "收到"));
        RecyclerView messages = chat.findViewById(R.id.rlvMessage);
        waitUntil("both messages", () -> text(messages, "出发") != null && text(messages, "收到") != null);
        // 离开小队：队长离开即解散
        chat.findViewById(R.id.emptyView).performClick();
        voice.findViewById(R.id.ivVoiceExit).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitUntil("no team again", () -> voice.findViewById(R.id.lltipsNone).isShown() && main.voiceService == null);
        assertEquals("none", TeamRoutes.call(backend(), OTHER, "GET api/v2/interaction/team/audio/team/me", Map.of()).get("audio_team_status"));
    }

    @Test
    public void aSecretTeamIsJoinedByItsCodeAndRunByItsLeader() {
        TeamRoutes.call(backend(), OTHER, "POST api/v2/interaction/team/audio/create", Map.of("team_name", "夜跑小队", "user_count", "4",
                "team_type", "secret", "matching_code", "246810", "user_grade", "不限制", "speech_mode", "freedom"));
        MainActivity main = login();
        Dialog voice = voiceDialog(main);
        voice.findViewById(R.id.rbVoiceTop2).performClick();
        // 密码小队凭组队码进，组队码不对进不去
        EditText code = voice.findViewById(R.id.etJoinNum);
        code.setText("135790");
        voice.findViewById(R.id.tvJoinTeam).performClick();
        waitToast("小队不存在");
        code.setText("246810");
        voice.findViewById(R.id.tvJoinTeam).performClick();
        waitUntil("the secret team", () -> voice.findViewById(R.id.rlVoiceTeamList).isShown()
                && "夜跑小队".equals(textOf(voice.getWindow().getDecorView(), R.id.tvVocieTeamName)));
        assertEquals("246810", textOf(voice.getWindow().getDecorView(), R.id.tvVoicePassShow));
        // 队员不能管别人：点队长那一行不出操作
        View leader = member(voice, "注销测试");
        leader.performClick();
        assertEquals(View.GONE, leader.findViewById(R.id.llChoose).getVisibility());
        waitUntil("in the voice channel", () -> main.voiceService != null && main.voiceService.isInChannel());
        // 队长禁言：本人被告知，自己开不了麦
        TeamRoutes.call(backend(), OTHER, "GET api/v2/interaction/team/audio/member/mute", Map.of("member_id", App.mLocalUserId));
        waitToast("您已被禁言");
        assertTrue(App.isMute);
        View mine = member(voice, "测试车手");
        mine.performClick();
        mine.findViewById(R.id.tvMusic2).performClick();
        assertEquals("已被禁麦", ShadowToast.getTextOfLatestToast());
        // 队长踢人：本人离开语音
        TeamRoutes.call(backend(), OTHER, "GET api/v2/interaction/team/audio/member/kick", Map.of("member_id", App.mLocalUserId));
        waitUntil("out of the team", () -> main.voiceService == null && ShadowToast.showedToast("小队已解散"));
    }
}
