// Stand-in for Material Components' date-picker fragment base (com.google.android.material, not served)
// under the minified name the callers use: c0(page) shows the given page, r0() closes the picker.
package com.google.android.material.datepicker;

public class m_2 {
    public int page;
    public boolean closed;

    public void c0(int page) {
        this.page = page;
    }

    public void r0() {
        closed = true;
    }
}
