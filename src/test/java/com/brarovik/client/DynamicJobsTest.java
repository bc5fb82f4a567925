/*
 * Tests the posts tab of the main screen: the feed, search, likes, comments, the publish screen
 * with its picture grid, and the rules for muted users and for text. DynamicFragment.isBlack is
 * static and shared between tests, and here true means the user may post. Each test therefore sets
 * it to the opposite of what it expects before sign-in, then waits for the expected value, which
 * shows that the tab's check has answered. colleaguePost seeds the store with one post before
 * sign-in, and addPhoto feeds the publish screen a picked file and waits for its upload.
 */
package com.brarovik.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.brarovik.client.dynamic.DynamicDetailActivity;
import com.brarovik.client.dynamic.PublishDynamicActivity;
import com.brarovik.client.dynamic.SearchDynamicActivity;
import com.brarovik.client.main.DynamicFragment;
import com.brarovik.client.main.MainActivity;
import com.brarovik.client.publicactivity.PicMaxActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

public class DynamicJobsTest extends AppTest {

    /**
     * A post by user 202 in company 1, published an hour ago with two pictures, so the detail's
     * picture grid has two tiles.
     */
    private void colleaguePost(String content) {
        Map<String, Object> p = new HashMap<>();
        p.put("userId", "202");
        p.put("companyId", "1");
        p.put("content", content);
        p.put("picture", "/files/banner-1.png,/files/banner-2.png");
        p.put("publishDate", System.currentTimeMillis() - 3600000L);
        server.store.insert("posts", p);
    }

    /** The view of the main screen's tab fragment of this type. */
    static View tabView(MainActivity main, Class<?> type) {
        // Every main tab's fragment stays in the manager, so the one of the given type is picked;
        // if there is none, an AssertionError is thrown.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String likes(RecyclerView feed) {
        // Reads the like count shown on the feed's first row.
        return ((android.widget.TextView) row(feed, 0).findViewById(R.id.tv_like)).getText().toString();
    }

    private static View row(RecyclerView list, int i) {
        // Gives null until the row at that position is laid out, which the waits in these tests
        // rely on.
        return list.getLayoutManager().findViewByPosition(i);
    }

    @Test
    public void readSearchLikeAndCommentOnPosts() throws Exception {
        colleaguePost("周五团建通知");
        // Set to false so the wait below proves the check answered true.
        DynamicFragment.isBlack = false;
        MainActivity main = signIn("13800000001", "123456");
        click(main, R.id.ll_dynamic);
        View tab = tabView(main, DynamicFragment.class);
        RecyclerView feed = tab.findViewById(R.id.recyclerView);
        await(() -> row(feed, 0) != null);
        assertTrue(texts(row(feed, 0)).contains("周五团建通知"));
        await(() -> DynamicFragment.isBlack);
        // Likes toggle: the first tap stores a like, the second removes it and the third stores it
        // again, with the shown count following each time.
        row(feed, 0).findViewById(R.id.iv_like).performClick();
        await(() -> likes(feed).equals("1"));
        assertEquals(1, server.store.table("likes").size());
        row(feed, 0).findViewById(R.id.iv_like).performClick();
        await(() -> likes(feed).equals("0"));
        assertTrue(server.store.table("likes").isEmpty());
        row(feed, 0).findViewById(R.id.iv_like).performClick();
        await(() -> likes(feed).equals("1"));

        row(feed, 0).performClick();
        DynamicDetailActivity detail = next(main);
        // The detail reflects the one like that is left.
        await(() -> texts(detail.findViewById(R.id.tv_like)).contains("1人已点赞"));
        type(detail, R.id.et_comment, "我报名");
        click(detail, R.id.iv_send);
        await(() -> texts(detail.findViewById(R.id.tv_commentNum)).contains("全部评论.1"));
        assertEquals("我报名", server.store.table("comments").get(0).get("content"));
        ((ViewGroup) detail.findViewById(R.id.nineGrildLayout)).getChildAt(1).performClick();
        PicMaxActivity pic = next(detail);
        assertEquals("2/2", texts(pic.findViewById(R.id.tv_index)).trim());

        // Back on the main screen, a search for 团建 finds the same post.
        click(main, R.id.iv_search);
        SearchDynamicActivity search = next(main);
        type(search, R.id.et_search, "团建");
        RecyclerView found = search.findViewById(R.id.recyclerView);
        await(() -> row(found, 0) != null);
        assertTrue(texts(row(found, 0)).contains("周五团建通知"));
    }

    /** Opens the publish screen of a user who may post. */
    private PublishDynamicActivity openPublish() throws Exception {
        // Camera and storage permissions and mounted storage are set before the publish screen
        // opens.
        shadowOf(org.robolectric.RuntimeEnvironment.application).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        DynamicFragment.isBlack = false;
        MainActivity main = signIn("13800000001", "123456");
        click(main, R.id.ll_dynamic);
        // iv_publish is tapped only after the check has answered, so the tap leads to the publish
        // screen.
        await(() -> DynamicFragment.isBlack);
        click(main, R.id.iv_publish);
        return next(main);
    }

    /** Taps the add tile, chooses the gallery and picks a new picture there; waits for its upload. */
    private void addPhoto(PublishDynamicActivity publish, String name) throws Exception {
        RecyclerView images = publish.findViewById(R.id.recyclerView);
        int uploads = server.store.table("files").size();
        // The add tile is taken to be the grid's last item.
        rowAt(images, images.getAdapter().getItemCount() - 1).findViewById(R.id.iv_dynamic).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_photo).performClick();
        // Choosing the gallery starts a GET_CONTENT pick for a result; the test answers it with a
        // file URI made by MeJobsTest.photo.
        Intent pick = shadowOf(publish).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(publish).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(MeJobsTest.photo(publish, name))));
        // the server stores the file before it answers; the screen keeps the address only when the answer
        // arrives, after which the upload's progress dialog closes
        await(() -> server.store.table("files").size() == uploads + 1 && !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void publishPostWithPhotos() throws Exception {
        PublishDynamicActivity publish = openPublish();
        addPhoto(publish, "photo0.png");
        addPhoto(publish, "photo1.png");
        type(publish, R.id.et_content, "新年快乐");
        click(publish, R.id.tv_right);
        await(publish::isFinishing);
        Map<String, Object> post = server.store.table("posts").get(0);
        assertEquals("新年快乐", post.get("content"));
        // Both uploaded addresses are stored, separated by a comma.
        assertEquals(2, post.get("picture").toString().split(",").length);
    }

    @Test
    public void publishingKeepsThePickedPhoto() throws Exception {
        PublishDynamicActivity publish = openPublish();
        addPhoto(publish, "photo0.png");
        type(publish, R.id.et_content, "新年快乐");
        click(publish, R.id.tv_right);
        await(publish::isFinishing);
        // The picked copy in the cache directory still exists after the post is sent.
        assertTrue(new java.io.File(publish.getCacheDir(), "photo0.png").exists());
    }

    @Test
    public void publishTakesAtMostNinePhotos() throws Exception {
        PublishDynamicActivity publish = openPublish();
        RecyclerView images = publish.findViewById(R.id.recyclerView);
        for (int i = 0; i < 8; i++) {
            addPhoto(publish, "photo" + i + ".png");
        }
        // Eight photos plus the add tile make nine items.
        assertEquals(9, images.getAdapter().getItemCount());
        addPhoto(publish, "photo8.png");
        // The ninth photo takes the add tile's place, so the count stays at nine.
        assertEquals(9, images.getAdapter().getItemCount());
        android.app.Dialog menu = null;
        // Keeps the last BottomDialog that was shown.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            menu = d instanceof com.brarovik.client.view.BottomDialog ? d : menu;
        }
        rowAt(images, 8).findViewById(R.id.iv_dynamic).performClick();
        // Tapping the ninth tile, now a photo, does not bring the menu back.
        assertFalse(menu.isShowing());
        click(publish, R.id.tv_right);
        await(publish::isFinishing);
        // All nine addresses reach the stored post.
        assertEquals(9, server.store.table("posts").get(0).get("picture").toString().split(",").length);
    }

    /** Opens the dynamic tab with one colleague's post shown and the mute check answered. */
    private RecyclerView feed(MainActivity main, boolean mayPost) throws Exception {
        click(main, R.id.ll_dynamic);
        RecyclerView feed = tabView(main, DynamicFragment.class).findViewById(R.id.recyclerView);
        // Waits both for a shown row and for the check's answer; mayPost is the value isBlack must
        // reach.
        await(() -> row(feed, 0) != null && DynamicFragment.isBlack == mayPost);
        return feed;
    }

    @Test
    public void mutedUserCannotPublishLikeOrComment() throws Exception {
        colleaguePost("周五团建通知");
        // Marks employee 101 as muted on the server before sign-in.
        server.store.byId("employees", 101).put("banTalk", true);
        // Starts at true, so the wait for false in feed shows that the check's answer arrived.
        DynamicFragment.isBlack = true;
        MainActivity main = signIn("13800000001", "123456");
        RecyclerView feed = feed(main, false);

        click(main, R.id.iv_publish);
        assertEquals("您当前处于禁言状态", toast());
        // The refused tap started no screen.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        row(feed, 0).findViewById(R.id.iv_like).performClick();
        // The like is refused, and no row is stored.
        assertEquals(0, server.store.table("likes").size());

        row(feed, 0).performClick();
        DynamicDetailActivity detail = next(main);
        await(() -> texts(detail.findViewById(R.id.tv_content)).contains("周五团建通知"));
        type(detail, R.id.et_comment, "我报名");
        click(detail, R.id.iv_send);
        assertEquals("您当前处于禁言状态", toast());
        // The comment is refused as well, with nothing stored.
        assertEquals(0, server.store.table("comments").size());
    }

    @Test
    public void commentAndPostTextRules() throws Exception {
        colleaguePost("周五团建通知");
        DynamicFragment.isBlack = false;
        MainActivity main = signIn("13800000001", "123456");
        RecyclerView feed = feed(main, true);
        row(feed, 0).performClick();
        DynamicDetailActivity detail = next(main);
        await(() -> texts(detail.findViewById(R.id.tv_content)).contains("周五团建通知"));
        // Sending with an empty box is refused with a toast.
        click(detail, R.id.iv_send);
        assertEquals("请输入评论", toast());
        assertEquals(0, server.store.table("comments").size());

        click(main, R.id.iv_publish);
        PublishDynamicActivity publish = next(main);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 210; i++) {
            text.append('字');
        }
        // 210 characters are typed in; the box keeps only 200, and the counter reads 200/200.
        type(publish, R.id.et_content, text.toString());
        assertEquals(200, ((android.widget.TextView) publish.findViewById(R.id.et_content)).getText().length());
        assertEquals("200/200", texts(publish.findViewById(R.id.tv_num)).trim());
        // Text ending in a surrogate pair is refused with a toast, and the screen stays open.
        type(publish, R.id.et_content, "开心\uD83D\uDE00");
        click(publish, R.id.tv_right);
        await(() -> "禁止输入非法字符或者表情".equals(toast()));
        assertFalse(publish.isFinishing());
        // Only the colleague's seeded post is stored.
        assertEquals(1, server.store.table("posts").size());
    }
}
