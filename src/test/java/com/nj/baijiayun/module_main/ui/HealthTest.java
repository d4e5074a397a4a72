/*
 * Exercises the health screens with the test servers' store. These are the class list, which
 * groups students under expandable classes and filters them by name; a student's health file, with
 * a health tab and a basic tab listing guardians; and the form that adds a guardian and reports
 * back to the file. One store is fetched before each test, and tests add guardian links to it
 * directly. A local waitFor polls with sleeps and looper idles, and submitAndExpect presses
 * submit, waits for one toast and then clears toasts.
 */
package com.nj.baijiayun.module_main.ui;

import com.nj.baijiayun.testing.Seen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.testing.TestServers;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.Store;

/** The health list of the classes, a student's health file, and adding a guardian. */
@RunWith(RobolectricTestRunner.class)
public class HealthTest {

    private Store store;

    @Before
    public void setUp() {
        // The same store object backs the server replies, so links added here show up on the next
        // reload.
        store = TestServers.start().store();
    }

    /** 孙小丽 (2004) starts without guardians in every test. */
    @After
    public void tearDown() {
        store.guardianLinks.removeIf(l -> l.studentId == 2004);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Checks the condition up to 300 times with 50 ms sleeps, about 15 seconds in all, idling the
     * main looper between checks so posted results land. It checks once more at the end, so a
     * timeout fails with "timed out".
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void submitAndExpect(Activity a, String toast) throws InterruptedException {
        a.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        // Clearing toasts stops the next call from matching text left over from this one.
        ShadowToast.reset();
    }

    /** HealthInfoActivity as BabyDiaryRecordAdapter opens it. */
    private static Intent healthFile(int studentId, String name) {
        // These are the same extras that the class list's row click puts on its intent, as the
        // first test checks.
        return new Intent(RuntimeEnvironment.getApplication(), HealthInfoActivity.class)
                .putExtra("studentId", studentId).putExtra("studentName", name);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "xxhdpi") // text as tall as on a phone, in the rows' 50dp
    public void classesWithStudentsFirstOpenAndSearchByName() throws Exception {
        TestServers.loginAs("13800000000");
        Activity a = Robolectric.buildActivity(BabyHealthActivity.class, new Intent()).setup().get();
        ExpandableListView list = a.findViewById(R.id.expand_list);
        // With two class groups and only the first expanded, the visible children are one header,
        // its four students and the second header, which makes six.
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 2 && list.getChildCount() == 6);
        assertTrue(list.isGroupExpanded(0));
        assertFalse(list.isGroupExpanded(1));
        assertEquals("小班-小一班 (4)", text(list.getChildAt(0), R.id.tv_name));
        assertEquals("1名学生家长未绑定", text(list.getChildAt(0), R.id.tv_unbind_status));
        assertEquals("刘小明", text(list.getChildAt(1), R.id.tv_name));
        // Child 4 is the fourth student of the open class. It is the one without a guardian,
        // matching the header's count of one unbound family.
        assertEquals("未绑定监护人", text(list.getChildAt(4), R.id.tv_guards));
        for (int id : new int[]{R.id.tv_name, R.id.tv_guards, R.id.tv_day_yao}) assertTrue(Seen.whole(list.getChildAt(1).findViewById(id)));
        assertTrue(Seen.whole(list.getChildAt(0).findViewById(R.id.tv_unbind_status)));

        // A student's file opens from the row.
        list.getChildAt(1).findViewById(R.id.tv_guards).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HealthInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2001, next.getIntExtra("studentId", 0));
        assertEquals("刘小明", next.getStringExtra("studentName"));

        // Only the class with a match is listed, so the first (open) group shows it.
        ((EditText) a.findViewById(R.id.et_keyword)).setText("小强");
        // The search keeps only the matching class, open as the first group: one header and one
        // student, so two children.
        a.findViewById(R.id.iv_search).performClick();
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("中班-中一班 (1)", text(list.getChildAt(0), R.id.tv_name));
        assertEquals("周小强", text(list.getChildAt(1), R.id.tv_name));

        // Pull to refresh reloads with the filter: 孙小丽 (2004) now has a guardian.
        ((EditText) a.findViewById(R.id.et_keyword)).setText("");
        // Student 2004 gets a guardian straight in the store, and the refresh below reloads with
        // the now empty keyword.
        store.guardianLinks.add(new Store.GuardianLink(31, 2004, "04"));
        ((SmartRefreshLayout) a.findViewById(R.id.refresh_layout)).autoRefresh();
        // The refresh plays out over time, so the loop advances the looper clock 100 ms per step,
        // for up to 40 steps, until all six children are back.
        for (int i = 0; i < 40 && list.getChildCount() != 6; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals("小班-小一班 (4)", text(list.getChildAt(0), R.id.tv_name));
        // With every student in the class now guarded, the unbound note is hidden.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_unbind_status).getVisibility());
    }

    @Test
    public void healthFileWithHealthAndBasicTabs() throws Exception {
        TestServers.loginAs("13800000001");
        Activity a = Robolectric.buildActivity(HealthInfoActivity.class, healthFile(2001, "刘小明")).setup().get();
        assertEquals("刘小明健康档案", text(a.getWindow().getDecorView(), R.id.tv_title));
        // The health tab's fields are read from the page's root view; the test waits for the birth
        // method to fill in before checking the others.
        View health = a.findViewById(R.id.tv_born_method).getRootView();
        waitFor(() -> "顺产".equals(text(health, R.id.tv_born_method)));
        assertEquals("花生", text(health, R.id.tv_guoming));
        assertEquals("班级：小一班", text(health, R.id.tv_class));
        assertEquals("班主任：王老师", text(health, R.id.tv_headmaster));

        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(1);
        RecyclerView guarders = a.findViewById(R.id.rv_guarder);
        // Switching to the second tab loads the guardian list; student 2001 has one guardian.
        waitFor(() -> guarders.getChildCount() == 1);
        // The student's basic fields sit outside the guardian list, so they are found from the
        // root view.
        assertEquals("刘小明", text(a.findViewById(R.id.rv_guarder).getRootView(), R.id.tv_name));
        assertEquals("男", text(guarders.getRootView(), R.id.tv_sex));
        assertEquals("440305202103120011", text(guarders.getRootView(), R.id.tv_idcard));
        assertEquals("刘爸爸爸爸", text(guarders.getChildAt(0), R.id.tv_user_name));
        assertEquals("13900000001", text(guarders.getChildAt(0), R.id.tv_phone));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h640dp") // the guardians' list starts on the first screenful
    public void everyGuardianCanBeScrolledTo() throws Exception {
        TestServers.loginAs("13800000001");
        Activity a = Robolectric.buildActivity(HealthInfoActivity.class, healthFile(2002, "陈小红")).setup().get();
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        RecyclerView guarders = a.findViewById(R.id.rv_guarder);
        // The test waits on the adapter count rather than the child count, since at this screen
        // height the rows need not all be laid out yet.
        waitFor(() -> guarders.getAdapter().getItemCount() == 2);
        idle();
        ((View) guarders.getParent().getParent()).scrollTo(0, 100000); // to the page's end
        // After scrolling the page to its end, both guardian rows are bound and the second one is
        // fully in view.
        idle();
        assertEquals(2, guarders.getChildCount());
        assertEquals("13900000003", text(guarders.getChildAt(1), R.id.tv_phone));
        assertTrue(Seen.whole(guarders.getChildAt(1)));
    }

    @Test
    public void addGuardianChecksThePhoneAndTheRelationThenTheListReloads() throws Exception {
        TestServers.loginAs("13800000001");
        Activity host = Robolectric.buildActivity(HealthInfoActivity.class, healthFile(2004, "孙小丽")).setup().get();
        ((ViewPager) host.findViewById(R.id.viewPager)).setCurrentItem(1);
        RecyclerView guarders = host.findViewById(R.id.rv_guarder);
        waitFor(() -> "孙小丽".equals(text(guarders.getRootView(), R.id.tv_name)));
        // The list starts empty because the tear-down removed every link of student 2004.
        assertEquals(0, guarders.getChildCount());

        host.findViewById(R.id.tv_add_guarder).performClick();
        // The add screen is started for a result, and that start is also queued as a plain start.
        // Draining it here keeps the final null check from seeing it.
        Intent open = shadowOf(host).getNextStartedActivityForResult().intent;
        shadowOf(host).getNextStartedActivity();
        assertEquals(AddGuarderActivity.class.getName(), open.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(AddGuarderActivity.class, open).setup().get();
        // Validation runs in order: first an empty phone, then an invalid phone, then a missing
        // relation.
        submitAndExpect(a, "请输入手机号！");
        ((EditText) a.findViewById(R.id.et_phone)).setText("12345");
        submitAndExpect(a, "无效手机号！");
        ((EditText) a.findViewById(R.id.et_phone)).setText("13900000088");
        submitAndExpect(a, "请选择关系！");

        // The relation row opens the picker (its wheel starts on 爷爷).
        a.findViewById(R.id.rl_relation).performClick();
        // Idling lets the picker dialog that the click posted come up before the dialog is read.
        idle();
        ((ModalDialog) ShadowDialog.getLatestDialog()).getOkView().performClick();
        idle();
        assertEquals("爷爷", text(a.findViewById(R.id.et_relation).getRootView(), R.id.et_relation));
        submitAndExpect(a, "添加成功！");
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The new link's guardian id indexes the store's guardians; the picker's first choice is
        // saved as relation code "02".
        Store.GuardianLink made = store.linksOfStudent(2004).get(0);
        assertEquals("13900000088", store.guardians.get(made.guardianUserId).phone);
        assertEquals("02", made.relationCode);

        // Feeding the add screen's OK result back to the file makes it reload the guardian list.
        shadowOf(host).receiveResult(open, Activity.RESULT_OK, null);
        waitFor(() -> guarders.getChildCount() == 1);
        assertEquals("13900000088", text(guarders.getChildAt(0), R.id.tv_phone));

        // Six guardians are the most: the add screen no longer opens.
        for (int i = 0; i < 5; i++) store.guardianLinks.add(new Store.GuardianLink(31, 2004, "04"));
        // Switching the tab away and back reloads the list with the five extra links, six in all.
        ViewPager pager = host.findViewById(R.id.viewPager);
        pager.setCurrentItem(0);
        pager.setCurrentItem(1);
        waitFor(() -> guarders.getAdapter().getItemCount() == 6);
        // At six guardians the add control only shows the limit toast. The null check proves that
        // nothing started, since the earlier start was already drained.
        host.findViewById(R.id.tv_add_guarder).performClick();
        assertEquals("超过添加限制！", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }
}
