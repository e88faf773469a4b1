// Stand-in for Material Components' date picker (com.google.android.material, not served) under the
// minified name the callers use: f0 = the calendar it shows.
package com.google.android.material.datepicker;

public class l_2 {
    public final MaterialCalendar f0 = new MaterialCalendar();
}
