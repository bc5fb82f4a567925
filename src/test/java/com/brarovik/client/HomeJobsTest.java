package com.brarovik.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.brarovik.client.main.ActivtiOtherActivity;
import com.brarovik.client.main.ContentDetailActivity;
import com.brarovik.client.main.MainActivity;
import com.brarovik.client.main.webActivity;

import org.junit.Test;

public class HomeJobsTest extends AppTest {

    @Test
    public void browseHomeNewsAndActivities() throws Exception {
        MainActivity main = signIn("13800000001", "123456");
        await(() -> texts(main.findViewById(R.id.tv_name1)).contains("年终联欢会"));
        ViewPager banner = main.findViewById(R.id.banner);
        await(() -> banner.getChildCount() > 0);
        banner.getChildAt(0).findViewById(R.id.image).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(webActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("weburl").startsWith("http://www.company-site.example/"));

        click(main, R.id.iv_activity1);
        ContentDetailActivity detail = next(main);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("年终联欢会"));

        click(main, R.id.tv_more);
        ActivtiOtherActivity more = next(main);
        RecyclerView grid = more.findViewById(R.id.recy_list);
        await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
    }
}
