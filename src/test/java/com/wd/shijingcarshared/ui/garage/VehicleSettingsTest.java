package com.wd.shijingcarshared.ui.garage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Configuring one of my vehicles from its card: rename (and the empty name), port mode, signal and
 * interface types, unbinding. */
public class VehicleSettingsTest extends GarageTestCase {

    @Test
    public void renamingShowsTheNewNameInTheGarage() {
        MainActivity main = garage();
        RecyclerView list = vehicles(main);
        row(list, "我的越野车").findViewById(R.id.ivEdit).performClick();
        MyGarageCarSettingActivity settings = next(MyGarageCarSettingActivity.class);
        waitUntil("the vehicle's details", () -> text(content(settings), "1.0.0") != null);

        content(settings).findViewById(R.id.llName).performClick();
        ChangeNameActivity rename = next(ChangeNameActivity.class);
        EditText name = content(rename).findViewById(R.id.etName);
        assertEquals("我的越野车", name.getText().toString());
        name.setText("  ");
        rename.findViewById(R.id.tvRight).performClick();
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        assertTrue(!called("api/owner/v2/vehicle/mark"));

        name.setText("周末越野车");
        rename.findViewById(R.id.tvRight).performClick();
        waitUntil("the rename", () -> rename.isFinishing());
        backTo(main);
        waitUntil("the new name", () -> rows(list).size() == 2 && has(list, "周末越野车"));
    }

    @Test
    public void portModeIsReadBackAndUnbindingNeedsRealName() {
        MyGarageCarSettingActivity settings = open(MyGarageCarSettingActivity.class,
                garageExtras("G2", "离线坦克"));
        waitUntil("the vehicle's details", () -> called("api/owner/v2/vehicle/information"));
        content(settings).findViewById(R.id.llCarPortType).performClick();
        ChangeCarControlPortModeActivity port = next(ChangeCarControlPortModeActivity.class);
        // 这台车 S0、S1 两个口都有
        assertTrue(content(port).findViewById(R.id.llS0).isShown());
        assertTrue(content(port).findViewById(R.id.llS1).isShown());
        content(port).findViewById(R.id.llS1).performClick();
        content(port).findViewById(R.id.tvSave).performClick();
        waitUntil("the port saved", () -> "s1".equals(stubserver.GarageRoutes.device(servers.backend, "G2").get("serial_control_port")));

        // 未实名：解绑先要求实名认证，不发请求
        content(settings).findViewById(R.id.ivUnbindCar).performClick();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        clickNextOf(confirm);
        assertNotNull(dialogWith("您还没有实名认证,暂时无法解绑,是否去实名认证?"));
        assertTrue(!called("api/owner/v2/vehicle/unbind"));
    }

    @Test
    public void aSignalTypeBringsItsInterfaces() {
        MyGarageCarSettingActivity settings = open(MyGarageCarSettingActivity.class, garageExtras("G1", "我的越野车"));
        waitUntil("the vehicle's types", () -> text(content(settings), "PWM") != null && text(content(settings), "普通车辆") != null);
        content(settings).findViewById(R.id.llCarXinHao).performClick();
        MyGarageCarSetInfoChange change = next(MyGarageCarSetInfoChange.class);
        android.widget.TextView signal = content(change).findViewById(R.id.spChooseXinHao);
        android.widget.TextView face = content(change).findViewById(R.id.spChooseJieMian);
        waitUntil("the types", () -> "PWM".contentEquals(signal.getText()));
        signal.performClick();
        pick("JINGYUAN");
        // 换了信号类型，界面换成该类型的第一个
        assertEquals("迷你车", face.getText().toString());
        face.performClick();
        pick("迷你车");
        content(change).findViewById(R.id.tvComplete).performClick();
        waitUntil("the types saved", () -> change.isFinishing());
        assertEquals("jingyuan", stubserver.GarageRoutes.device(servers.backend, "G1").get("control_board_type"));
        assertEquals("shj-m", stubserver.GarageRoutes.device(servers.backend, "G1").get("drive_interface"));
    }

    @Test
    public void aTwoDigitPartIsANewerFirmware() {
        android.content.Intent extras = garageExtras("G2", "离线坦克");
        stubserver.GarageRoutes.device(servers.backend, "G2").put("firmware_version", "1.9.0");
        stubserver.GarageRoutes.device(servers.backend, "G2").put("firmware_version_latest", "1.10.0");
        MyGarageCarSettingActivity settings = open(MyGarageCarSettingActivity.class, extras);
        waitUntil("the vehicle's firmware", () -> text(content(settings), "1.9.0") != null);
        assertEquals(android.view.View.VISIBLE, content(settings).findViewById(R.id.ivFirmwareUpdate).getVisibility());
    }

    static android.content.Intent garageExtras(String id, String name) {
        garage();
        return new android.content.Intent().putExtra("vehicle_id", id).putExtra("carname", name);
    }

    /** the real-name reminder's "next" */
    static void clickNextOf(android.app.Dialog d) {
        ((android.widget.CheckBox) d.findViewById(R.id.checkboxRealname)).setChecked(true);
        idle();
        android.view.View next = text(d.getWindow().getDecorView(), "下一步"); // 字在下一步的图标上
        if (next == null) {
            throw new AssertionError("no next button: " + dump(d.getWindow().getDecorView()));
        }
        tap(next);
    }
}
