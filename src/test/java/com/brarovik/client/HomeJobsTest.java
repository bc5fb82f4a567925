/*
 * Drives the home screen end to end against the in-process server fixture. Each test seeds or adds
 * rows in server.store before signing in, then waits until the home lists show their titles. It
 * then taps the banner, an activity tile and the more link, and checks which screen each tap
 * starts and what that screen shows. The second test checks three things: a draft activity stays
 * off the home list, an empty activity tile starts nothing, and pulling the list down fetches
 * activities again.
 */
package com.brarovik.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.brarovik.client.main.ActivtiOtherActivity;
import com.brarovik.client.main.ContentDetailActivity;
import com.brarovik.client.main.MainActivity;
import com.brarovik.client.main.webActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.HashMap;
import java.util.Map;

public class HomeJobsTest extends AppTest {

    @Test
    public void browseHomeNewsAndActivities() throws Exception {
        Map<String, Object> unpublished = new HashMap<>();
        unpublished.put("id", 70L);
        unpublished.put("companyId", 1L);
        unpublished.put("type", "1");
        unpublished.put("scPic", "/files/banner-0.png");
        unpublished.put("scStatus", 1L);
        unpublished.put("androidLink", "http://www.company-site.example/draft");
        // Index 0 puts this row ahead of every seeded banner row. The first banner page must still
        // open the link asserted below, so a row with scStatus 1 must not become the first page.
        server.store.table("scrolls").add(0, unpublished);
        MainActivity main = signIn("13800000001", "123456");
        // Waiting on the second title also covers the first one, since both come from the same
        // activity list checked on the next line.
        await(() -> texts(main.findViewById(R.id.tv_name2)).contains("羽毛球比赛报名"));
        assertTrue(texts(main.findViewById(R.id.tv_name1)).contains("年终联欢会"));
        ViewPager banner = main.findViewById(R.id.banner);
        await(() -> banner.getChildCount() > 0);
        banner.getChildAt(0).findViewById(R.id.image).performClick();
        // next(main) returns the screen the banner tap started. Its weburl extra shows which
        // banner row the first page was built from.
        webActivity web = next(main);
        assertEquals("http://www.company-site.example/", web.getIntent().getStringExtra("weburl"));

        click(main, R.id.iv_activity1);
        ContentDetailActivity detail = next(main);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("年终联欢会"));

        click(main, R.id.tv_more);
        ActivtiOtherActivity more = next(main);
        RecyclerView grid = more.findViewById(R.id.recy_list);
        await(() -> find(grid, "羽毛球比赛报名") != null);
        // Tapping the row of the more grid must open the detail screen of that activity, not of
        // the one shown on the home tile.
        clickRow(grid, "羽毛球比赛报名");
        ContentDetailActivity other = next(more);
        assertTrue(texts(other.getWindow().getDecorView()).contains("羽毛球比赛报名"));
    }

    @Test
    public void draftsHiddenEmptySlotIgnoredAndPullRefreshes() throws Exception {
        Map<String, Object> draft = new HashMap<>();
        draft.put("companyId", 1L);
        draft.put("title", "草稿活动");
        draft.put("content", "未发布");
        draft.put("acStatus", "1");
        draft.put("createTime", System.currentTimeMillis());
        server.store.insert("activities", draft);
        MainActivity main = signIn("13800000001", "123456");
        await(() -> texts(main.findViewById(R.id.tv_name1)).contains("年终联欢会"));
        // The draft activity has acStatus "1" and was created just now, yet it must not reach the
        // list on the home screen.
        assertFalse(texts(main.findViewById(R.id.myswipe_container)).contains("草稿活动"));

        click(main, R.id.iv_activity3);
        // The third activity tile has no activity behind it, so the tap must start no screen at
        // all.
        assertNull(shadowOf(main).getNextStartedActivity());

        // Counts earlier activity/select requests in the server log. split with limit -1 keeps
        // trailing empty pieces, so a log holding one request splits into two pieces. Only growth
        // past this number is checked after the pull.
        int loads = server.log().toString().split("activity/select", -1).length;
        pull(main.findViewById(R.id.myswipe_container));
        // Advances the main looper by two seconds so the delayed end of the refresh runs and its
        // toast exists before it is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("刷新完成", toast());
        await(() -> server.log().toString().split("activity/select", -1).length > loads);
    }
}
