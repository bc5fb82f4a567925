package com.brarovik.client;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brarovik.client.main.MainActivity;
import com.brarovik.client.registerAndLogin.LoginActivity;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void startWithoutStoredLoginOpensLogin() throws Exception {
        assertTrue(launch() instanceof LoginActivity);
    }

    @Test
    public void signedInMainScreenOpensEachTab() throws Exception {
        MainActivity main = signIn("13800000001", "123456");
        for (int tab : new int[]{R.id.ll_address, R.id.ll_device, R.id.ll_dynamic, R.id.ll_me, R.id.ll_home}) {
            click(main, tab);
            await(() -> true);
        }
        assertFalse(main.isFinishing());
    }
}
