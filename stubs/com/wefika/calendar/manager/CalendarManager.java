// Stand-in for the CollapseCalendarView library (com.wefika.calendar, not served): holds the
// selected day, the first and last day that can be chosen, and the month on show.
package com.wefika.calendar.manager;

import org.joda.time.LocalDate;

public class CalendarManager {
    private LocalDate selected;
    private final LocalDate minDate;
    private final LocalDate maxDate;
    private LocalDate shownMonth;

    /** A null minDate or maxDate leaves that side open. */
    public CalendarManager(LocalDate selected, State state, LocalDate minDate, LocalDate maxDate) {
        this.minDate = minDate;
        this.maxDate = maxDate;
        selectDay(selected != null ? selected : LocalDate.now());
    }

    /** Selects date and shows its month. */
    public void selectDay(LocalDate date) {
        selected = date;
        shownMonth = date.withDayOfMonth(1);
    }

    public LocalDate getSelectedDay() {
        return selected;
    }

    /** The first day of the month on show. */
    public LocalDate getShownMonth() {
        return shownMonth;
    }

    public boolean isSelectable(LocalDate date) {
        return (minDate == null || !date.isBefore(minDate)) && (maxDate == null || !date.isAfter(maxDate));
    }

    public boolean hasPrevMonth() {
        return minDate == null || shownMonth.isAfter(minDate.withDayOfMonth(1));
    }

    public boolean hasNextMonth() {
        return maxDate == null || shownMonth.isBefore(maxDate.withDayOfMonth(1));
    }

    public void prevMonth() {
        if (hasPrevMonth()) {
            shownMonth = shownMonth.minusMonths(1);
        }
    }

    public void nextMonth() {
        if (hasNextMonth()) {
            shownMonth = shownMonth.plusMonths(1);
        }
    }

    public enum State {
        MONTH
    }
}
