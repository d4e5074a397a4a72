// Stand-in for AndroidPicker's DatimeEntity (com.github.gzuliyujiang.wheelpicker.entity):
// a date plus a time.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

public class DatimeEntity {
    private DateEntity date = DateEntity.today();
    private TimeEntity time = TimeEntity.now();

    public static DatimeEntity now() {
        return new DatimeEntity();
    }

    /** Now moved by the given number of years. */
    public static DatimeEntity yearOnFuture(int years) {
        DatimeEntity e = new DatimeEntity();
        e.date = DateEntity.yearOnFuture(years);
        return e;
    }

    public void setDate(DateEntity date) { this.date = date; }
    public void setTime(TimeEntity time) { this.time = time; }
    public DateEntity getDate() { return date; }
    public TimeEntity getTime() { return time; }

    public long toTimeInMillis() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(date.getYear(), date.getMonth() - 1, date.getDay(), time.getHour(), time.getMinute(), time.getSecond());
        return c.getTimeInMillis();
    }
}
