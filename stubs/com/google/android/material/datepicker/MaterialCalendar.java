// Stand-in for Material Components: MaterialCalendar, named by the calendar style lookup.
package com.google.android.material.datepicker;

public final class MaterialCalendar {
}
