// Stand-in for com.google.android.material.datepicker.MaterialCalendar (Material Components, not served):
// the calendar a date picker shows.
package com.google.android.material.datepicker;

public class MaterialCalendar extends m_2 {
}
