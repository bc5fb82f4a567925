/*
 * Tests of start-up and sign-in. With no stored login, launch reaches the login screen. A stored
 * login left by signIn resumes on the main screen, and one whose saved date is moved far enough
 * back is cleared.
 */
package com.brarovik.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.brarovik.client.main.MainActivity;
import com.brarovik.client.registerAndLogin.LoginActivity;
import com.brarovik.client.utils.SPUtils;

import org.junit.Test;

/**
 * Extends AppTest for launch, signIn and the toast reader.
 */
public class StartTest extends AppTest {

    @Test
    public void startWithoutStoredLoginOpensLogin() throws Exception {
        assertTrue(launch() instanceof LoginActivity);
    }

    @Test
    public void signedInMainScreenOpensEachTab() throws Exception {
        MainActivity main = signIn("13800000001", "123456");
        // The password value must not appear among the stored preferences.
        assertFalse(main.getSharedPreferences(SPUtils.PREF_NAME, 0).getAll().containsValue("123456"));
        for (int tab : new int[]{R.id.ll_address, R.id.ll_device, R.id.ll_dynamic, R.id.ll_me, R.id.ll_home}) {
            click(main, tab);
            await(() -> true);
        }
        // After all five tabs have been opened, the main screen must still be running.
        assertFalse(main.isFinishing());
    }

    @Test
    public void storedLoginResumesOnMainAndBackOnceWarns() throws Exception {
        signIn("13800000001", "123456");
        MainActivity main = (MainActivity) launch();
        // A single back-key down only warns, and the activity keeps running.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void storedLoginPastItsExpiryIsClearedAndLeadsToLogin() throws Exception {
        signIn("13800000001", "123456");
        // sp_date is moved six days back, which is 6*24*3600*1000 = 518,400,000 ms.
        SPUtils.setLong("sp_date", System.currentTimeMillis() - 6 * 24 * 3600 * 1000L);
        assertTrue(launch() instanceof LoginActivity);
        // The default x would come back for a removed key, so an empty string shows the token was
        // overwritten with empty text.
        assertEquals("", SPUtils.getString("sp_user_token", "x"));
        assertEquals("", SPUtils.getString("sp_user_access_token", "x"));
    }
}
