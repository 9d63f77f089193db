// Stand-in for Joda-Time's InternalPrinterDateTimePrinter type (package-private there): a printer of both kinds.
package unnamed;

public interface ImplPrinter extends BufferPrinter, TimePrinter {
}
