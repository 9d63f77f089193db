package unnamed;

/**
 * Base of the statistics beans that are reported as a whole: their own fields are the event's
 * properties (see {@link AdStatsReporter#reportBean} and {@link ReportFieldFilter}).
 */
public abstract class ReportBean {
}
