/*
 * Drives the answer screen from launch under Robolectric: the level-1 guide dialog is closed, the
 * first question appears, and the highlight guide is tapped through a real touch on the window.
 * Right and wrong answers then move the level progress, the right-answer count and the reward in
 * the title. A last test opens the chat screen from the answer screen and sends messages there.
 * Host supplies the backend, the launch, the looper stepping and the activity switch, and @After
 * closes both the activity and the backend.
 */
package com.dalnora.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.fragment.redgroup.ChatListActivity;
import com.dalnora.pack.view.StrokeTextView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The answer screen's main loop from the start, and the chat screen, through HomeActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class HomeActivityTest {

    @BeforeClass
    public static void startBackend() {
        Host.backend(); // before the application, whose launch requests go to it
    }

    /**
     * Set by startToFirstQuestion, which every test calls first.
     */
    private HomeActivity home;

    @After
    public void close() {
        Host.close();
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private StrokeTextView answer(int id) {
        // The generic findViewById returns the type the caller expects, so no cast is needed here.
        return home.findViewById(id);
    }

    /** Launches, closes the level-1 guide dialog and waits for the first question. */
    private void startToFirstQuestion() throws Exception {
        home = Host.launch(2000);
        // At level 1 a guide dialog comes first, and its receive button must be tapped before any
        // question shows.
        assertTrue("guide dialog", Host.waitUntil(() -> !Host.dialogs().isEmpty(), 5000));
        Dialog guide = Host.dialogs().get(0);
        guide.findViewById(R.id.tv_receive).performClick();
        // Waits until both the first answer button and the question text are shown, not only the
        // dialog's closing.
        assertTrue("first question", Host.waitUntil(() -> answer(R.id.tv_answer_one).isShown() && text(R.id.tv_answer).length() > 0, 5000));
    }

    @Test
    public void startShowsQuestionAndTwoAnswers() throws Exception {
        startToFirstQuestion();
        assertEquals("第1关", text(R.id.tv_level));
        // The progress text starts with a space and the count of answers done; the total after the
        // slash is not checked.
        assertTrue(text(R.id.tv_level_txt).startsWith(" 0/"));
        assertEquals("答对：0", text(R.id.tv_right_count));
        assertTrue(text(R.id.tv_answer_one).length() > 0 && text(R.id.tv_answer_two).length() > 0);
        assertTrue(answer(R.id.tv_answer_two).isShown());
        // the answer screen's poster goes once the question's video plays
        assertTrue("question video plays", Host.waitUntil(() -> !home.findViewById(R.id.poster).isShown(), 3000));
    }

    /** Taps the centre of the highlighted question through the window, as a finger would. */
    private void tapHighlight() {
        // Uses screen coordinates, so the tap lands wherever the highlight overlay draws on the
        // window.
        View target = home.findViewById(R.id.guide_question_view);
        int[] at = new int[2];
        target.getLocationOnScreen(at);
        // The centre of the target; a view at (100, 200) sized 300 by 80 gives (250, 240).
        float x = at[0] + target.getWidth() / 2f;
        float y = at[1] + target.getHeight() / 2f;
        View decor = home.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        // Sending the events through the decor view runs the app's touch handling on the overlay,
        // which performClick would bypass.
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Both events share the down time now; the up follows 50 ms later, so the pair reads as a
        // short tap.
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private StrokeTextView rightAnswer() {
        // Host.answer picks the button tagged 1 as the right answer.
        return (StrokeTextView) Host.answer(true);
    }

    @Test
    public void highlightGuideSubmitsTheRightAnswer() throws Exception {
        startToFirstQuestion();
        // Values captured before the tap, so the checks below can see them change.
        String wx = text(R.id.tv_wx_cash);
        String question = text(R.id.tv_answer);
        StrokeTextView right = rightAnswer();
        tapHighlight();
        Host.run(300);
        assertEquals(home.getColor(R.color.answer_right_color), right.strokeText.getCurrentTextColor());
        assertTrue(Host.waitUntil(() -> text(R.id.tv_level_txt).startsWith(" 1/"), 3000));
        assertEquals("答对：1", text(R.id.tv_right_count));
        assertTrue("reward in the title", Host.waitUntil(() -> !text(R.id.tv_wx_cash).equals(wx), 3000));
        assertTrue("next question", Host.waitUntil(() -> !text(R.id.tv_answer).equals(question), 6000));
    }

    @Test
    public void answeringMovesTheGameOn() throws Exception {
        startToFirstQuestion();
        tapHighlight();
        String first = text(R.id.tv_answer);
        assertTrue(Host.waitUntil(() -> !text(R.id.tv_answer).equals(first), 6000));
        String second = text(R.id.tv_answer);
        StrokeTextView right = rightAnswer();
        // The wrong answer is whichever of the two buttons is not the right one.
        StrokeTextView wrong = right == answer(R.id.tv_answer_one) ? answer(R.id.tv_answer_two) : answer(R.id.tv_answer_one);
        wrong.performClick();
        Host.run(300);
        assertEquals(home.getColor(R.color.answer_error_color), wrong.strokeText.getCurrentTextColor());
        assertTrue(Host.waitUntil(() -> !text(R.id.tv_answer).equals(second), 6000));
        // A wrong answer moves to the next question but leaves the right-answer count at 1.
        assertEquals("答对：1", text(R.id.tv_right_count));
        String wx = text(R.id.tv_wx_cash);
        rightAnswer().performClick();
        assertTrue(Host.waitUntil(() -> text(R.id.tv_right_count).equals("答对：2"), 3000));
        assertTrue("reward in the title", Host.waitUntil(() -> !text(R.id.tv_wx_cash).equals(wx), 3000));
    }

    @Test
    public void chatSendsMessagesButNotAnEmptyOne() throws Exception {
        startToFirstQuestion();
        home.findViewById(R.id.iv_chat).performClick();
        // Host.next builds the activity from the intent the answer screen started, as the system
        // would.
        Activity chat = Host.next();
        assertTrue(chat instanceof ChatListActivity);
        EditText edit = chat.findViewById(R.id.edit_msg);
        View send = chat.findViewById(R.id.tv_send);
        RecyclerView list = chat.findViewById(R.id.chat_recycler_view);
        edit.setText("你好");
        send.performClick();
        edit.setText("大家好");
        send.performClick();
        edit.setText("  ");
        // A message of only spaces is not added, so the list holds exactly the two real messages.
        send.performClick();
        Host.run(100);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(Host.texts().contains("大家好"));
        assertNotEquals("", ((TextView) chat.findViewById(R.id.tv_name)).getText().toString());
        chat.findViewById(R.id.iv_close).performClick();
        // The close button finishes the chat activity.
        assertTrue(chat.isFinishing());
    }
}
