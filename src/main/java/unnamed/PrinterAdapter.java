package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;

import org.joda.time.DateTimeZone;

public class PrinterAdapter implements TimePrinter {
	private final BufferPrinter printer;

	public static TimePrinter wrap(BufferPrinter printer) {
		if (printer instanceof ImplPrinter) {
			return (TimePrinter)printer;
		} else {
			return printer == null ? null : new PrinterAdapter(printer);
		}
	}

	private PrinterAdapter(BufferPrinter printer) {
		this.printer = printer;
	}

	public BufferPrinter getPrinter() {
		return this.printer;
	}

	public int estimatePrintedLength() {
		return this.printer.estimatePrintedLength();
	}

	public void printTo(
			Appendable buf, long instant, CalendarChronology chrono, int displayOffset, DateTimeZone displayZone, Locale locale
	) throws IOException {
		if (buf instanceof StringBuffer) {
			this.printer.printToBuffer((StringBuffer)buf, instant, chrono, displayOffset, displayZone, locale);
		} else if (buf instanceof Writer) {
			this.printer.printToWriter((Writer)buf, instant, chrono, displayOffset, displayZone, locale);
		} else {
			StringBuffer buf2 = new StringBuffer(this.estimatePrintedLength());
			this.printer.printToBuffer(buf2, instant, chrono, displayOffset, displayZone, locale);
			buf.append(buf2);
		}

	}

	public void printTo(Appendable buf, PartialDateTimeView fragment, Locale locale) throws IOException {
		if (buf instanceof StringBuffer) {
			this.printer.printPartialToBuffer((StringBuffer)buf, fragment, locale);
		} else if (buf instanceof Writer) {
			this.printer.printPartialToWriter((Writer)buf, fragment, locale);
		} else {
			StringBuffer buf2 = new StringBuffer(this.estimatePrintedLength());
			this.printer.printPartialToBuffer(buf2, fragment, locale);
			buf.append(buf2);
		}

	}
}
