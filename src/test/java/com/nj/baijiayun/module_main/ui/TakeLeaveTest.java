/*
 * Drives the leave screens under Robolectric against local test servers, then checks the screens,
 * the toasts and the Store those servers write to. Each test builds an activity and taps its
 * views. It then uses waitFor to pump the main looper until replies from the network land, and
 * reads studentLeaves or staffLeaves to see what was sent. pickRange operates the calendar dialog
 * by laying out its RecyclerView itself. Each test that creates leaves removes or revokes them
 * before it ends, so later tests read the Store as they found it.
 */
package com.nj.baijiayun.module_main.ui;

import android.widget.ScrollView;
import static com.nj.baijiayun.testing.Seen.whole;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.checkin.TakeLeaveBatchActivity;
import com.nj.baijiayun.module_main.checkin.TakeLeaveFragment;
import com.nj.baijiayun.testing.TestServers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import standin.Store;

/** Leave for students (batch and one) and for the teacher, and the leave records, against the stand-in servers. */
@RunWith(RobolectricTestRunner.class)
public class TakeLeaveTest {

    /**
     * Shared with the servers; tests read and edit its leave lists directly, and a record fetched
     * from it reflects later server-side edits.
     */
    private Store store;

    @Before
    public void setUp() {
        // Runs before every test, so each test starts with the servers up and the account for this
        // phone logged in before any screen sends a request.
        store = TestServers.start().store();
        TestServers.loginAs("13800000001");
    }

    /**
     * Runs every task queued on the paused main looper, so work the screens post (adapter updates,
     * toasts, dialogs) has happened before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls at most 300 times with a 50 ms sleep, about 15 seconds in all, idling the looper each
     * round so server replies reach the UI thread. On timeout it returns quietly, and the
     * assertion that follows reports the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    /**
     * Resetting after the match keeps an earlier toast with the same text from satisfying a later
     * wait.
     */
    private static void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
    }

    /**
     * Clicking alone would leave the handler's posted work queued, so the looper is idled right
     * after.
     */
    private static void tap(View v) {
        v.performClick();
        idle();
    }

    private static Intent open(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /**
     * putIntegerArrayListExtra needs an ArrayList, so the fixed-size Arrays.asList result is
     * copied into one.
     */
    private static ArrayList<Integer> class101() {
        return new ArrayList<>(Arrays.asList(101));
    }

    /**
     * Looks through the support fragment manager for the first fragment of the given type and
     * returns its view. If none matches, it fails with the type's simple name, so a missing tab is
     * named in the error.
     */
    private static View page(FragmentActivity a, Class<? extends Fragment> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Calendar.add carries into the month and year, so an offset of 1 on a month's last day gives
     * the 1st of the next month; the yyyy-MM-dd form matches what the date fields show.
     */
    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /**
     * Tests tag their leaves with a unique remark and find them here; returns null when no record
     * has it, which is how a revoke is confirmed.
     */
    private Store.Leave studentLeave(String remark) {
        for (Store.Leave l : store.studentLeaves) if (remark.equals(l.remark)) return l;
        return null;
    }

    /**
     * Same lookup as studentLeave over the staff list.
     */
    private Store.Leave staffLeave(String remark) {
        for (Store.Leave l : store.staffLeaves) if (remark.equals(l.remark)) return l;
        return null;
    }

    /** Picks start and end in the calendar dialog: all its day cells laid out, tapped by date. */
    private static void pickRange(String start, String end) {
        // Reads the most recently shown dialog, so it must be called right after the tap that
        // opens the calendar.
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView rv = d.findViewById(R.id.recyclerView);
        // An exact 700 by 40000 size makes the RecyclerView lay out cells far past one screen, so
        // dates in later months exist as children for the scan below.
        rv.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 700, 40000);
        // Start is tapped before end, and each date gets its own scan from the top.
        for (String date : new String[]{start, end}) {
            // The first seven characters, year and month, must equal the month header's text
            // exactly.
            String month = date.substring(0, 7);
            // Cells are scanned in layout order, so a day cell belongs to the last month header
            // passed.
            String current = "";
            for (int i = 0; i < rv.getChildCount(); i++) {
                View cell = rv.getChildAt(i);
                TextView monthText = cell.findViewById(R.id.tv_month);
                TextView dayText = cell.findViewById(R.id.tv_day);
                // Header cells have tv_month; the other cells are taken as day cells and must have
                // tv_day.
                if (monthText != null) current = monthText.getText().toString();
                else if (current.equals(month) && dayText.getText().toString().equals(String.valueOf(Integer.parseInt(date.substring(8))))) {
                    tap(cell);
                    // Stops at the first matching cell so the date is tapped only once.
                    break;
                }
            }
        }
        // Confirming is what writes the chosen range back into the form's date field.
        tap(d.findViewById(R.id.btn_okay));
    }

    @Test
    public void batchLeaveForTheCheckedStudentsOfTheClass() throws Exception {
        // Opened with only classIds, the tabs host the batch page.
        FragmentActivity a = Robolectric.buildActivity(TakeLeaveTabActivity.class,
                open(TakeLeaveTabActivity.class).putIntegerArrayListExtra("classIds", class101())).setup().get();
        idle();
        View batch = page(a, TakeLeaveBatchActivity.class);
        // Submitting with no students picked is refused with a toast.
        tap(batch.findViewById(R.id.btn_submit));
        waitForToast("请选择学生！");

        // The students arrive from the server; the dialog lists them by class.
        ExpandableListView[] list = new ExpandableListView[1];
        // Taps the name field again each round until the latest dialog's list is visible, because
        // the students arrive from the server after the screen opens.
        waitFor(() -> {
            tap(batch.findViewById(R.id.tv_name));
            list[0] = ShadowDialog.getLatestDialog().findViewById(R.id.expand_list);
            return list[0].getVisibility() == View.VISIBLE;
        });
        Dialog picker = ShadowDialog.getLatestDialog();
        // One group for the one class passed in.
        assertEquals(1, list[0].getExpandableListAdapter().getGroupCount());
        // The list is never laid out, so the group header is built from the adapter and its
        // checkbox is tapped to check the whole class.
        tap(list[0].getExpandableListAdapter().getGroupView(0, false, null, list[0]).findViewById(R.id.cb_state));
        tap(picker.findViewById(R.id.btn_okay));
        // The field shows the checked students' names joined by commas.
        assertEquals("刘小明,陈小红,赵小刚,孙小丽", ((TextView) batch.findViewById(R.id.tv_name)).getText().toString());

        // A new form's range starts as today to today.
        assertEquals(day(0) + "~" + day(0), ((TextView) batch.findViewById(R.id.tv_date)).getText().toString());
        tap(batch.findViewById(R.id.tv_date));
        pickRange(day(1), day(2));
        assertEquals(day(1) + "~" + day(2), ((TextView) batch.findViewById(R.id.tv_date)).getText().toString());
        ((EditText) batch.findViewById(R.id.et_reason)).setText("春游改期");
        tap(batch.findViewById(R.id.rbtn_sickleave));
        tap(batch.findViewById(R.id.btn_submit));
        waitForToast("提交成功！");
        // A successful batch submit finishes the tabs activity.
        assertTrue(a.isFinishing());
        // One record is made per checked student, so four records share the remark, each with the
        // sick-leave code and the chosen range.
        int made = 0;
        for (Store.Leave l : store.studentLeaves) {
            if (l.remark.equals("春游改期")) {
                made++;
                assertEquals("01", l.leaveType);
                assertEquals(day(1), l.startLeaveDate);
                assertEquals(day(2), l.endLeaveDate);
            }
        }
        assertEquals(4, made);
        // Removed so other tests see studentLeaves without these four.
        store.studentLeaves.removeIf(l -> l.remark.equals("春游改期"));
    }

    @Test
    public void leaveForOneStudentThenEditAndRevokeIt() throws Exception {
        // The check-in list's leave button opens the tabs for one student: only the normal page.
        FragmentActivity tabs = Robolectric.buildActivity(TakeLeaveTabActivity.class, open(TakeLeaveTabActivity.class)
                .putExtra("studentId", 2004).putExtra("index", 1).putIntegerArrayListExtra("classIds", class101())).setup().get();
        // With a studentId the normal page is filled for that student; the name comes from the
        // server.
        View form = page(tabs, TakeLeaveFragment.class);
        TextView name = form.findViewById(R.id.tv_name);
        waitFor(() -> name.getText().length() > 0);
        assertEquals("孙小丽", name.getText().toString());
        tap(form.findViewById(R.id.iv_calendar));
        pickRange(day(1), day(2));
        assertEquals(day(1) + "~" + day(2), ((TextView) form.findViewById(R.id.tv_date)).getText().toString());
        ((EditText) form.findViewById(R.id.et_reason)).setText("回老家");
        // No type radio is tapped here, and the record below carries leaveType "00".
        tap(form.findViewById(R.id.btn_submit));
        waitForToast("提交成功！");
        // made is the Store's own record, so the asserts after the edit pass only if the server
        // updates this same object.
        Store.Leave made = studentLeave("回老家");
        assertEquals(2004, made.studentId);
        assertEquals("00", made.leaveType);
        assertEquals(day(2), made.endLeaveDate);

        // The check-in list's "modify" opens the leave by its id.
        Activity edit = Robolectric.buildActivity(TakeLeaveActivity.class, open(TakeLeaveActivity.class)
                .putExtra("teacher", false).putExtra("leaveId", made.leaveId)).setup().get();
        EditText reason = edit.findViewById(R.id.et_reason);
        waitFor(() -> reason.getText().length() > 0);
        assertEquals("孙小丽", ((TextView) edit.findViewById(R.id.tv_name)).getText().toString());
        reason.setText("回老家探亲");
        tap(edit.findViewById(R.id.rbtn_sickleave));
        tap(edit.findViewById(R.id.btn_submit));
        waitForToast("提交成功！");
        assertEquals("01", made.leaveType);
        assertEquals("回老家探亲", made.remark);

        // No teacher extra is passed here, and the same student leave still loads by id.
        Activity revoke = Robolectric.buildActivity(TakeLeaveActivity.class, open(TakeLeaveActivity.class)
                .putExtra("leaveId", made.leaveId)).setup().get();
        waitFor(() -> ((EditText) revoke.findViewById(R.id.et_reason)).getText().length() > 0);
        tap(revoke.findViewById(R.id.btn_revoke));
        waitForToast("撤销成功！");
        // After the revoke, no student leave has the edited remark.
        assertNull(studentLeave("回老家探亲"));

        // A leave that started before today can't be revoked.
        Activity past = Robolectric.buildActivity(TakeLeaveActivity.class, open(TakeLeaveActivity.class)
                .putExtra("leaveId", 3002)).setup().get();
        waitFor(() -> ((EditText) past.findViewById(R.id.et_reason)).getText().length() > 0);
        tap(past.findViewById(R.id.btn_revoke));
        waitForToast("历史请假时间，不能撤销！");
        assertNotNull(studentLeave("感冒"));
    }

    @Test
    public void staffLeaveSubmitEditRevoke() throws Exception {
        // With teacher true the form hides rl_name, the name row.
        Activity a = Robolectric.buildActivity(TakeLeaveActivity.class, open(TakeLeaveActivity.class)
                .putExtra("teacher", true)).setup().get();
        assertEquals(View.GONE, a.findViewById(R.id.rl_name).getVisibility());
        // The swap type is chosen first so only the empty reason is left to refuse.
        tap(a.findViewById(R.id.rbtn_swap));
        tap(a.findViewById(R.id.btn_submit));
        // The refusal toast repeats the reason field's hint text.
        waitForToast(((EditText) a.findViewById(R.id.et_reason)).getHint().toString());
        ((EditText) a.findViewById(R.id.et_reason)).setText("调休一天");
        tap(a.findViewById(R.id.btn_submit));
        waitForToast("提交成功！");
        // The Store attributes the leave to staff id 11, and the swap radio is recorded as "05".
        Store.Leave made = staffLeave("调休一天");
        assertEquals(11, made.staffId);
        assertEquals("05", made.leaveType);

        Activity edit = Robolectric.buildActivity(TakeLeaveActivity.class, open(TakeLeaveActivity.class)
                .putExtra("teacher", true).putExtra("leaveId", made.leaveId)).setup().get();
        EditText reason = edit.findViewById(R.id.et_reason);
        waitFor(() -> reason.getText().length() > 0);
        // Reopening restores the saved type by checking its radio.
        assertTrue(((android.widget.RadioButton) edit.findViewById(R.id.rbtn_swap)).isChecked());
        tap(edit.findViewById(R.id.rbtn_year));
        reason.setText("年假一天");
        tap(edit.findViewById(R.id.btn_submit));
        waitForToast("提交成功！");
        // The year radio is recorded as "03", visible through the same record object.
        assertEquals("03", made.leaveType);

        Activity revoke = Robolectric.buildActivity(TakeLeaveActivity.class, open(TakeLeaveActivity.class)
                .putExtra("teacher", true).putExtra("leaveId", made.leaveId)).setup().get();
        waitFor(() -> ((EditText) revoke.findViewById(R.id.et_reason)).getText().length() > 0);
        tap(revoke.findViewById(R.id.btn_revoke));
        waitForToast("撤销成功！");
        // contains compares against this exact object, so it checks that the revoke removed the
        // record.
        assertFalse(store.staffLeaves.contains(made));
    }

    @Test
    public void newFormsShowTheirModesControls() {
        // index 1 with no studentId, so both pages are blank new forms.
        FragmentActivity tabs = Robolectric.buildActivity(TakeLeaveTabActivity.class, open(TakeLeaveTabActivity.class)
                .putExtra("index", 1).putIntegerArrayListExtra("classIds", class101())).setup().get();
        idle();
        for (View form : new View[]{page(tabs, TakeLeaveBatchActivity.class), page(tabs, TakeLeaveFragment.class)}) {
            TextView name = form.findViewById(R.id.tv_name);
            assertEquals("请选择学生", name.getHint().toString());
            // On new forms the revoke button is either absent from the layout or not shown.
            assertTrue(form.findViewById(R.id.btn_revoke) == null || !form.findViewById(R.id.btn_revoke).isShown());
        }
        // Checked on the normal page's name field.
        assertTrue(whole(page(tabs, TakeLeaveFragment.class).findViewById(R.id.tv_name)));

        Activity student = Robolectric.buildActivity(TakeLeaveActivity.class, open(TakeLeaveActivity.class)).setup().get();
        // A student form opened with no extras shows neither revoke nor the rg_teacher radio
        // group.
        assertFalse(student.findViewById(R.id.btn_revoke).isShown() || student.findViewById(R.id.rg_teacher).isShown());
        assertTrue(whole(student.findViewById(R.id.rbtn_other)));

        // The staff's form scrolls down to its last type and to submit.
        Activity staff = Robolectric.buildActivity(TakeLeaveActivity.class, open(TakeLeaveActivity.class)
                .putExtra("teacher", true)).setup().get();
        View other = staff.findViewById(R.id.rbtn_other1);
        // The ScrollView is three parents above the radio button, so this cast depends on that
        // nesting.
        ScrollView form = (ScrollView) ((View) other.getParent()).getParent().getParent();
        // getTop is relative to the direct parent, so the offset inside the scroll content is the
        // parent's top plus the button's own top.
        form.scrollTo(0, ((View) other.getParent()).getTop() + other.getTop());
        idle();
        assertTrue(whole(other));
        // Scrolling to the end brings submit, the last control, into view.
        form.fullScroll(View.FOCUS_DOWN);
        idle();
        assertTrue(whole(staff.findViewById(R.id.btn_submit)));
    }

    @Test
    public void recordsOfTheClassSearchedByNameAndTheTeachersOwn() throws Exception {
        FragmentActivity tabs = Robolectric.buildActivity(TakeLeaveTabActivity.class,
                open(TakeLeaveTabActivity.class).putIntegerArrayListExtra("classIds", class101())).setup().get();
        // The record tab starts an activity. Robolectric only captures the intent, so the record
        // screen is built from it by hand.
        tap(tabs.findViewById(R.id.tv_record));
        Intent next = shadowOf(tabs).getNextStartedActivity();
        assertEquals(TakeLeaveRecordActivity.class.getName(), next.getComponent().getClassName());

        Activity records = Robolectric.buildActivity(TakeLeaveRecordActivity.class, next).setup().get();
        RecyclerView rows = records.findViewById(R.id.recycler_view);
        // The class's records load asynchronously; at least two rows are expected before
        // searching.
        waitFor(() -> rows.getAdapter().getItemCount() >= 2);
        assertTrue(rows.getAdapter().getItemCount() >= 2);
        EditText search = records.findViewById(R.id.et_keyword);
        search.setText("赵小刚");
        // The search runs on the keyboard search action, not as the text changes.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // Zero specs mean UNSPECIFIED; the layout then gives a 700 by 2000 box so row views exist
        // for findViewById.
        rows.measure(0, 0);
        rows.layout(0, 0, 700, 2000);
        ViewGroup row = (ViewGroup) rows.getChildAt(0);
        assertEquals("请假人：赵小刚", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("请假原因：发烧", ((TextView) row.findViewById(R.id.tv_reason)).getText().toString());

        // With teacher true the screen lists the teacher's own leaves and hides the ll_search bar.
        Activity mine = Robolectric.buildActivity(TakeLeaveRecordActivity.class, open(TakeLeaveRecordActivity.class)
                .putExtra("teacher", true)).setup().get();
        RecyclerView myRows = mine.findViewById(R.id.recycler_view);
        waitFor(() -> myRows.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, mine.findViewById(R.id.ll_search).getVisibility());
        myRows.measure(0, 0);
        myRows.layout(0, 0, 700, 2000);
        assertEquals("请假类型：年假", ((TextView) myRows.getChildAt(0).findViewById(R.id.tv_type)).getText().toString());
    }
}
