/*
 * Drives the picker library under Robolectric. Two tests show a picker dialog, optionally drag its
 * wheel, press submit and check what the listener got; two check how day wheels respond to month
 * length, a range end and a minimum date; one checks WeekAdapter's default items.
 */
package com.quavotia.library.pickerview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.quavotia.library.R;
import com.quavotia.library.pickerview.adapter.WeekAdapter;
import com.quavotia.library.pickerview.lib.WheelView;
import com.quavotia.library.pickerview.utils.PickerConfig;
import com.quavotia.library.pickerview.utils.Utils;
import com.quavotia.library.pickerview.utils.WheelCalendar;
import com.quavotia.library.pickerview.view.MonthAndDayWheel;
import com.quavotia.library.pickerview.view.WheelTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class PickerViewTest {
    /**
     * setup() takes the Activity through create, start and resume; JUnit builds a new test object
     * per method, so each test gets its own.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void optionPickedIsHandedOnWhenConfirmed() {
        // A one-element array lets the lambda store the result, as captured locals must be
        // effectively final.
        final int[] picked = {-1};
        OptionsPickerView<String> picker = new OptionsPickerView.Builder(activity, (options1, option2, options3, v) -> picked[0] = options1).build();
        picker.setPicker(Arrays.asList("7天", "30天", "60天", "90天"));
        // Starting at index 1, one step up should land on index 2, the value asserted below.
        picker.setSelectOptions(1);
        picker.show();
        // Runs the work that show() posted, so the dialog can be found through ShadowDialog.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        WheelView wheel = dialog.findViewById(R.id.options1);
        // one item's height upwards moves to the next option
        float step = wheel.getHeight() / 7f;
        long now = SystemClock.uptimeMillis();
        // Down, a step up half a second later, then up at the same spot: a slow drag ending one
        // item further on.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 100, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_MOVE, 10, 100 - step, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, 10, 100 - step, 0));
        dialog.findViewById(R.id.btnSubmit).performClick();

        assertEquals(2, picked[0]);
    }

    @Test
    public void timePickedIsHandedOnWhenConfirmed() {
        final Date[] picked = {null};
        Calendar selected = Calendar.getInstance();
        selected.set(1990, Calendar.MAY, 3);
        new TimePickerView.Builder(activity, (date, v) -> picked[0] = date)
                .setType(TimePickerView.Type.YEAR_MONTH_DAY).setDate(selected).build().show();

        // No wheel is moved, so submit must hand back the date given to setDate.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();

        // Only the day is compared, since selected keeps the current time of day from getInstance.
        assertEquals("1990-05-03", new SimpleDateFormat("yyyy-MM-dd").format(picked[0]));
    }

    @Test
    public void dayFollowsTheMonthLengthAndTheRange() {
        LinearLayout container = new LinearLayout(activity);
        WheelTime wheelTime = new WheelTime(container, TimePickerView.Type.YEAR_MONTH_DAY, 0, 16);
        Calendar end = Calendar.getInstance();
        end.set(2021, Calendar.FEBRUARY, 20);
        wheelTime.setRangDate(null, end);
        // 2020 is a leap year, so 29 February is a valid start.
        wheelTime.setPicker(2020, Calendar.FEBRUARY, 29, 0, 0, 0);
        assertEquals("2020-02-29 00:00:00", wheelTime.getTime());

        // to 2021: February has 28 days there and the range ends on the 20th
        WheelView year = container.findViewById(R.id.year);
        year.setCurrentItem(year.getCurrentItem() + 1);
        long now = SystemClock.uptimeMillis();
        year.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));

        assertEquals("2021-02-20 00:00:00", wheelTime.getTime());
    }

    @Test
    public void defaultDayPastAMonthEndIsSelected() {
        LinearLayout container = new LinearLayout(activity);
        LayoutInflater.from(activity).inflate(R.layout.pickerview_time_wheels, container, true);
        PickerConfig config = new PickerConfig();
        Calendar calendar = Calendar.getInstance();
        // The minimum is 30 January and the current is 2 February, past January's 31st, so the day
        // list runs over two months and must still find the current day.
        calendar.set(2021, Calendar.JANUARY, 30, 10, 0);
        config.mMinCalendar = new WheelCalendar(calendar.getTimeInMillis());
        calendar.set(2021, Calendar.FEBRUARY, 2, 12, 30);
        config.mCurrentCalendar = new WheelCalendar(calendar.getTimeInMillis());

        // Expected form is yyyy-MM-dd HH:mm, keeping the 12:30 from the current calendar.
        assertEquals("2021-02-02 12:30", new MonthAndDayWheel(container, config).getCurrentDayString());
    }

    @Test
    public void dayAdapterWithoutAConfigListsDaysFromToday() {
        assertEquals(Utils.getDayText(new Date(), 1), new WeekAdapter(activity).getItem(1));
    }
}
