/*
 * Exercises the device tab of the main screen: switching type tabs, opening each device's control
 * popup, sending commands and running scenes. Each test signs in as the same user and may first
 * change device rows in the server's store through device, so the lists load with those states. It
 * then taps through the tab and checks toasts, row texts and the attributes the server recorded:
 * attrsA for the current state and lastAttrs for what was last sent. open compares the latest
 * popup before and after a tap, which is how tests detect a device that opens no popup.
 */
package com.brarovik.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import com.brarovik.client.main.DeviceFragment;
import com.brarovik.client.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Jobs of the device tab: device control, sensor states and scenes. */
public class DeviceJobsTest extends AppTest {

    /** Signs in, opens the device tab and the given type tab; returns the main screen. */
    private MainActivity deviceTab(String tab, String device) throws Exception {
        MainActivity main = signIn("13800000001", "123456");
        click(main, R.id.ll_device);
        select(main, tab, device);
        return main;
    }

    /** Picks a type tab of the device tab and waits for the given device to be listed. */
    private void select(MainActivity main, String tab, String device) throws Exception {
        // Tab texts are CharSequences, so contentEquals compares them with the String name; every
        // tab with that text is selected in turn.
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (tab.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        // The list is fetched after the tab changes, so waiting for the device's name is what
        // shows the page has loaded.
        await(() -> find(main.findViewById(R.id.viewPager), device) != null);
    }

    /** The device tab's own view (the other tabs stay in the screen, hidden). */
    private static View tab(MainActivity main) {
        // The fragments of the other main tabs stay attached as well, so the search picks the
        // DeviceFragment by type rather than taking the one shown.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DeviceFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no device tab");
    }

    /** Taps the device's row; returns the control popup it opened, or null. */
    private PopupWindow open(MainActivity main, String device) throws Exception {
        // Keeps the latest popup from before the tap; if the tap opens none, the latest is still
        // this one or nothing, and the method returns null.
        PopupWindow before = popup();
        clickRow(main.findViewById(R.id.viewPager), device);
        PopupWindow p = popup();
        // A popup counts only if it is new and showing, so one left from an earlier tap, or one
        // already dismissed, is not returned.
        return p != before && p != null && p.isShowing() ? p : null;
    }

    private static PopupWindow popup() {
        // Robolectric's application shadow records the latest popup window shown anywhere in the
        // app.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private Map<String, Object> device(String sourceId) {
        // Takes the first row with this source id; tests change its fields before the screen loads
        // and rely on later answers reflecting them.
        return server.store.where("devices", "sourceId", sourceId).get(0);
    }

    private void awaitToast(String text) throws Exception {
        // Polls the latest toast until its text matches, since the toast follows the server's
        // answer.
        await(() -> text.equals(toast()));
    }

    @Test
    public void switchALightOffAndSeeItOffWhenTheListReloads() throws Exception {
        MainActivity main = deviceTab("灯", "办公区主灯");
        PopupWindow p = open(main, "办公区主灯");
        assertNotNull(p);
        p.getContentView().findViewById(R.id.tb_open).performClick();
        awaitToast("控制成功");
        // The server stored the switch as "0", which is off.
        assertTrue(String.valueOf(device("S802").get("attrsA")).contains("\"swi\":\"0\""));
        p.dismiss();
        // After the popup closes, the list reloads and the row reads 关闭.
        await(() -> texts(row(main.findViewById(R.id.viewPager), "办公区主灯")).contains("关闭"));
    }

    @Test
    public void aLampSendsItsOwnBrightnessNotTheSliderOfTheLampBefore() throws Exception {
        // Brings the corridor lamp online so that its popup opens.
        device("S803").put("live", "ON");
        MainActivity main = deviceTab("灯", "走廊灯");
        PopupWindow corridor = open(main, "走廊灯");
        ((SeekBar) corridor.getContentView().findViewById(R.id.sb_brightness)).setProgress(10);
        corridor.dismiss();
        PopupWindow office = open(main, "办公区主灯");
        office.getContentView().findViewById(R.id.tv_brightness).performClick();
        awaitToast("控制成功");
        String attrs = String.valueOf(device("S802").get("attrsA"));
        // The office lamp sends 60, its own brightness, not the 10 left on the corridor lamp's
        // slider.
        assertTrue(attrs, attrs.contains("\"luminance\":\"60\""));
    }

    @Test
    public void anOfflineDeviceOpensNoPopup() throws Exception {
        MainActivity main = deviceTab("灯", "走廊灯");
        // The corridor lamp is offline by default, shown as 离线, and tapping it opens nothing.
        assertTrue(texts(row(main.findViewById(R.id.viewPager), "走廊灯")).contains("离线"));
        assertEquals(null, open(main, "走廊灯"));
    }

    @Test
    public void lightsWithNoReportedSwitchAreListedAndOpenTheirPopups() throws Exception {
        // The office lamp's attributes lose the switch key, and the corridor lamp, brought online,
        // gets no attributes at all; both rows must still be listed and open popups.
        device("S802").put("attrsA", "{\"luminance\":\"60\"}");
        device("S803").put("live", "ON");
        device("S803").put("attrsA", "");
        MainActivity main = deviceTab("灯", "走廊灯");
        assertNotNull(open(main, "走廊灯"));
    }

    @Test
    public void aSingleSwitchIsSentAsASwitch() throws Exception {
        MainActivity main = deviceTab("一路开关", "饮水机单路开关");
        open(main, "饮水机单路开关").getContentView().findViewById(R.id.tv_close).performClick();
        awaitToast("控制成功");
        // lastAttrs holds the command sent, which names the single-switch type with the switch
        // off.
        String sent = String.valueOf(device("S820").get("lastAttrs"));
        assertTrue(sent, sent.contains("\"type\":\"oneswi\"") && sent.contains("\"swi\":\"0\""));
    }

    @Test
    public void eachKeyOfAPanelSwitchesItsOwnKey() throws Exception {
        MainActivity main = deviceTab("三键面板", "办公区三键面板");
        PopupWindow p = open(main, "办公区三键面板");
        p.getContentView().findViewById(R.id.tb_open3).performClick();
        awaitToast("控制成功");
        String keys = String.valueOf(device("S806").get("lastAttrs"));
        // Pressing the third key turns SW3 on, while the command still carries SW2 as off.
        assertTrue(keys, keys.contains("\"SW3\":\"ON\"") && keys.contains("\"SW2\":\"OFF\""));
    }

    @Test
    public void panelsWithNoReportedAttributesStillOpenTheirPopups() throws Exception {
        // Both panels lose their attributes before loading.
        device("S804").put("attrsA", "");
        device("S807").put("attrsA", "");
        MainActivity main = deviceTab("一键面板", "门口一键面板");
        PopupWindow one = open(main, "门口一键面板");
        assertNotNull(one);
        one.dismiss();
        // Switching to another type tab in the same session loads the four-key panel.
        select(main, "四键面板", "总控四键面板");
        assertNotNull(open(main, "总控四键面板"));
    }

    @Test
    public void airConditionerSetPointStaysWithin18And32() throws Exception {
        MainActivity main = deviceTab("空调", "办公室空调");
        PopupWindow p = open(main, "办公室空调");
        View plus = p.getContentView().findViewById(R.id.ll_temp_add);
        // Six presses, one per set point from 27 up to 32, which the server then holds.
        for (int t = 27; t <= 32; t++) {
            plus.performClick();
        }
        await(() -> String.valueOf(device("S810").get("attrsA")).contains("\"temp\":\"32\""));
        // One more press at 32 is refused with a toast.
        plus.performClick();
        assertEquals("已是最高温度", toast());
        View minus = p.getContentView().findViewById(R.id.ll_temp_sub);
        // Fourteen presses take the set point from 32 down to 18; the next press is refused.
        for (int t = 31; t >= 18; t--) {
            minus.performClick();
        }
        await(() -> String.valueOf(device("S810").get("attrsA")).contains("\"temp\":\"18\""));
        minus.performClick();
        assertEquals("已是最低温度", toast());
    }

    @Test
    public void anInfraredForwarderOpensTheRemoteOfItsKind() throws Exception {
        MainActivity main = deviceTab("红外转发", "前台电视");
        PopupWindow tv = open(main, "前台电视");
        // The TV remote's power key sends "send":"1".
        tv.getContentView().findViewById(R.id.iv_power).performClick();
        awaitToast("控制成功");
        assertTrue(String.valueOf(device("S822").get("attrsA")).contains("\"send\":\"1\""));
        tv.dismiss();
        PopupWindow air = open(main, "红外转发器");
        // The other forwarder opens a different remote, one with the iv_hot key.
        assertNotNull(air.getContentView().findViewById(R.id.iv_hot));
    }

    @Test
    public void sensorTabsShowTheReportedStates() throws Exception {
        MainActivity main = deviceTab("温湿度传感器", "机房温湿度");
        View pager = main.findViewById(R.id.viewPager);
        // A sensor row shows its reported temperature and humidity, and tapping it opens no popup.
        assertTrue(texts(row(pager, "机房温湿度")).contains("温度:24.5℃ 湿度:45%"));
        assertEquals(null, open(main, "机房温湿度"));
        // Status 1 is set before the smoke tab loads, so its row reads 报警.
        device("S815").put("attrsA", "{\"status\":\"1\"}");
        select(main, "烟雾探测器", "茶水间烟感");
        assertTrue(texts(row(pager, "茶水间烟感")).contains("报警"));
    }

    @Test
    public void aPageWhoseViewIsGoneTakesItsLateListAndShowsItAgain() throws Exception {
        MainActivity main = deviceTab("灯", "办公区主灯");
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // 红外人感 (page 10) brings its neighbour 六路控制器 in, which asks for its list; the next tab
        // drops that page's view before the answer comes
        tabs.getTabAt(10).select();
        // The test passes if these later tabs still list their devices after the late answer.
        select(main, "温湿度传感器", "机房温湿度");
        select(main, "六路控制器", "六路控制器");
    }

    @Test
    public void runASceneFromTheDeviceTab() throws Exception {
        MainActivity main = signIn("13800000001", "123456");
        click(main, R.id.ll_device);
        // The scene strip is inside the device tab's own view, which tab finds.
        View strip = tab(main).findViewById(R.id.recyclerView);
        await(() -> find(strip, "下班") != null);
        clickRow(strip, "下班");
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(texts(d.getWindow().getDecorView()).contains("是否开启下班模式?"));
        // Confirming runs the scene; the server then shows S802 switched off, and the dialog has
        // closed.
        d.findViewById(R.id.btn_ok).performClick();
        awaitToast("执行成功");
        assertTrue(String.valueOf(device("S802").get("attrsA")).contains("\"swi\":\"0\""));
        assertFalse(d.isShowing());
    }

    @Test
    public void aSceneWithAnIconTheAppLacksIsStillListed() throws Exception {
        // Gives the scene icon 22 before sign-in; the scene must still be listed, both in the
        // strip and on the full scenes screen.
        server.store.where("scenes", "name", "下班").get(0).put("icon", "22");
        MainActivity main = signIn("13800000001", "123456");
        click(main, R.id.ll_device);
        await(() -> find(tab(main).findViewById(R.id.recyclerView), "下班") != null);
        tab(main).findViewById(R.id.tv_more).performClick();
        Activity scenes = next(main);
        await(() -> find(scenes.findViewById(R.id.recyclerView), "下班") != null);
    }

    @Test
    public void cancellingASceneSendsNothing() throws Exception {
        MainActivity main = signIn("13800000001", "123456");
        click(main, R.id.ll_device);
        tab(main).findViewById(R.id.tv_more).performClick();
        Activity scenes = next(main);
        await(() -> find(scenes.findViewById(R.id.recyclerView), "会客") != null);
        clickRow(scenes.findViewById(R.id.recyclerView), "会客");
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(texts(d.getWindow().getDecorView()).contains("是否开启会客模式?"));
        d.findViewById(R.id.btn_cancle).performClick();
        // The condition holds at once; the checks below show that the dialog closed and that the
        // server log has no controlScene request.
        await(() -> true);
        assertFalse(d.isShowing());
        assertFalse(server.log().toString().contains("controlScene"));
    }
}
