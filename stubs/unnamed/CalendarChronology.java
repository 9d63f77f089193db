// Stand-in for Joda-Time's Chronology type as these pieces name it.
package unnamed;

public interface CalendarChronology {
}
