/*
 * Runs the app's screens under Robolectric and checks them through their views and toasts. The
 * tests cover the stored user name and greeting, where each My-tab row leads, and the feedback
 * form's empty-text rule. Each test builds fresh activities with a shared helper.
 */
package com.obrilor.car.wzcx

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obrilor.car.wzcx.activity.*
import com.obrilor.car.wzcx.fragment.MyFragment
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * setup() drives the activity through create, start and resume, so its views exist on return.
     */
    private fun start(c: Class<out Activity>) = Robolectric.buildActivity(c).setup().get()
    /**
     * Every call launches a new MainActivity, but the preferences persist within one test.
     */
    private fun user() = start(MainActivity::class.java).findViewById<TextView>(R.id.user)!!.text

    @Test fun nameIsDrawnOnceThenShownAsIs() {
        val shown = user()
        // The default empty string is returned only if nothing was stored.
        val name = RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).getString("userName", "")
        assertTrue(name in MyFragment().names)
        assertEquals("欢迎 $name", shown)
        // The second launch sees the stored name and must show it without the greeting.
        assertEquals(name, user())
    }

    @Test fun rowsOpenTheirScreens() {
        val main = start(MainActivity::class.java)
        mapOf(R.id.secret to "用户名", R.id.version to "2.0", R.id.agreement to "协议", R.id.about to "违章", R.id.gofankui to "提交")
            .forEach { (row, text) ->
                main.findViewById<View>(row)!!.performClick()
                // Robolectric only records started intents, so the target class is loaded from the
                // intent and launched here.
                val screen = start(Class.forName(Shadows.shadowOf(main).nextStartedActivity.component!!.className) as Class<Activity>)
                // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring
                // case.
                val found = ArrayList<View>().apply { screen.window.decorView.findViewsWithText(this, text, View.FIND_VIEWS_WITH_TEXT) }
                assertFalse(text, found.isEmpty())
            }
    }

    @Test fun feedbackNeedsText() {
        val screen = start(retroactionActivity::class.java)
        // The form's child 0 is the text field and child 1 is the submit button.
        val form = screen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        form.getChildAt(1).performClick()
        assertEquals("请输入意见", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        (form.getChildAt(0) as TextView).text = "好用"
        form.getChildAt(1).performClick()
        assertEquals("谢谢反馈", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
    }
}
