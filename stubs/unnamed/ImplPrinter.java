// Stand-in for Joda-Time's InternalPrinterDateTimePrinter type (package-private there): a printer of both kinds.
package unnamed;

import org.joda.time.format.DateTimePrinter;

public interface ImplPrinter extends DateTimePrinter, TimePrinter {
}
