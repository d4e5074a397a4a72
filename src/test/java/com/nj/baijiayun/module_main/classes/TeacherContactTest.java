/*
 * Drives the staff address book against the test server. It logs in as a teacher, waits until
 * three contacts are listed and no HTTP call is still running, then filters by a name from the
 * keyboard's search key. It checks that the single matching row's call icon starts a tel: intent.
 * Finally it searches, through the search icon, for a name no contact has, and expects the empty
 * view in place of the list.
 */
package com.nj.baijiayun.module_main.classes;

import static com.nj.baijiayun.testing.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.lib_http.client.HttpClient;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.ui.TeacherContactActivity;
import com.nj.baijiayun.testing.TestServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The staff address book as TeacherMineFragment's 我的通讯录 opens it (no extras). */
@RunWith(RobolectricTestRunner.class)
public class TeacherContactTest {

    @Test
    public void staffAddressBookSearchesByNameAndCalls() {
        TestServers.loginAs("13800000001");
        TeacherContactActivity activity = Robolectric.buildActivity(TeacherContactActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeacherContactActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The screen loads in onCreate and again in onResume: both answers are in before a search.
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) HttpClient.getInstance().getApiClient().callFactory()).dispatcher();
        // Waiting for three rows alone could let the second load's answer land after the search
        // and refill the list, so the test also waits for the OkHttp dispatcher to have no running
        // calls.
        waitFor(() -> list.getAdapter().getItemCount() == 3 && calls.runningCallsCount() == 0);
        EditText keyword = activity.findViewById(R.id.et_keyword);
        keyword.setText("张");
        // Simulates the keyboard's search action; the second search below goes through the search
        // icon, so both triggers are covered.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Counts laid-out child rows, so this waits for the filtered list to show exactly one row.
        waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("张老师", ((TextView) row.findViewById(R.id.tv_user_name)).getText().toString());
        row.findViewById(R.id.iv_call_phone).performClick();
        // getNextStartedActivity returns the intent the call icon started; its data is "tel:"
        // followed by the matched contact's phone number.
        assertEquals("tel:13800000002", shadowOf(activity).getNextStartedActivity().getDataString());

        keyword.setText("不存在");
        activity.findViewById(R.id.iv_search).performClick();
        // A search with no match shows the empty view and hides the list, which the next assertion
        // checks.
        waitFor(() -> activity.findViewById(R.id.ll_emptyView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }
}
