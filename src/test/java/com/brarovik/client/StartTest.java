package com.brarovik.client;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brarovik.client.main.MainActivity;
import com.brarovik.client.registerAndLogin.LoginActivity;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void startWithoutStoredLoginOpensLogin() throws Exception {
        assertTrue(launch() instanceof LoginActivity);
    }

    public void startLeadsToLoginThenMainWithFiveTabs() throws Exception {
        Activity login = launch();
        type(login, R.id.et_username, "13800000001");
        type(login, R.id.et_password, "123456");
        click(login, R.id.tv_login);
        await(() -> org.robolectric.Shadows.shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = next(login);
        for (int tab : new int[]{R.id.ll_address, R.id.ll_device, R.id.ll_dynamic, R.id.ll_me, R.id.ll_home}) {
            click(main, tab);
        }
        assertTrue(texts(main.getWindow().getDecorView()), !main.isFinishing());
    }
}
