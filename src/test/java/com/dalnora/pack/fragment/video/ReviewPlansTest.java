package com.dalnora.pack.fragment.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.Host;
import com.dalnora.pack.R;
import com.dalnora.pack.config.RemoteConfig;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Review mode from the start: the weekly plans; a week studied through, browsed when reopened, and a week reopened half done. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ReviewPlansTest {
    private HomeActivity home;
    private Activity week;

    // The application asks for its config as it starts, before the test's body: the stand-in must be up already,
    // and the answer of an earlier class's application must not count as this one's.
    @BeforeClass
    public static void reviewing() {
        Host.backend().state().reviewer = true;
        RemoteConfig.configLoaded = false;
    }

    @AfterClass
    public static void notReviewing() {
        BaseApplication.isReviewing = false; // a static: the classes after this one answer questions again
    }

    @After
    public void close() {
        Host.close();
    }

    private String text(int id) {
        return ((TextView) week.findViewById(id)).getText().toString();
    }

    private void open(String title) throws Exception {
        ((View) Host.find(title).getParent()).performClick();
        week = Host.next();
        assertEquals(title, text(R.id.tv_title_top));
    }

    /** The week's back button, then the system's part: the finishing week pauses, the list is on top again. */
    private void back() {
        week.findViewById(R.id.btn_personal_settings_back).performClick();
        assertTrue(week.isFinishing());
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(week);
        Host.activity = home;
    }

    private void tap(int id, String progress, String title) {
        week.findViewById(id).performClick();
        assertEquals(progress, text(R.id.tv_progress));
        assertEquals(title, text(R.id.tv_title));
    }

    @Test
    public void studyAWeekThenBrowseIt() throws Exception {
        home = Host.launch(1000);
        assertTrue(Host.waitUntil(() -> Host.find("第四周学习计划") != null, 5000));
        assertTrue(Host.dialogs().isEmpty()); // no game, no guide
        open("第一周学习计划");
        assertEquals("1/3", text(R.id.tv_progress));
        tap(R.id.img_right, "1/3", "静夜思");
        assertEquals("还没有学习完哦~", ShadowToast.getTextOfLatestToast());
        tap(R.id.lay_study, "2/3", "春晓");
        tap(R.id.lay_study, "3/3", "登鹳雀楼");
        tap(R.id.lay_study, "3/3", "登鹳雀楼");
        assertEquals("这周内容都学习完了哦~", ShadowToast.getTextOfLatestToast());
        back();

        open("第一周学习计划");
        assertEquals(View.INVISIBLE, week.findViewById(R.id.lay_btn).getVisibility());
        assertEquals("1/3", text(R.id.tv_progress));
        tap(R.id.img_left, "3/3", "登鹳雀楼");
        tap(R.id.img_right, "1/3", "静夜思");
        tap(R.id.img_right, "2/3", "春晓");
        back();

        open("第二周学习计划");
        tap(R.id.lay_study, "2/3", "悯农");
        back();
        open("第二周学习计划");
        assertEquals(View.VISIBLE, week.findViewById(R.id.lay_btn).getVisibility());
        assertEquals("2/3", text(R.id.tv_progress));
        tap(R.id.img_left, "2/3", "悯农");
        assertEquals("还没有学习完哦~", ShadowToast.getTextOfLatestToast());
    }
}
