package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;

import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;
import org.joda.time.ReadablePartial;
import org.joda.time.format.DateTimePrinter;

public class PrinterAdapter implements TimePrinter {
	private final DateTimePrinter printer;

	public static TimePrinter wrap(DateTimePrinter printer) {
		if (printer instanceof ImplPrinter) {
			return (TimePrinter)printer;
		} else {
			return printer == null ? null : new PrinterAdapter(printer);
		}
	}

	private PrinterAdapter(DateTimePrinter printer) {
		this.printer = printer;
	}

	public DateTimePrinter getPrinter() {
		return this.printer;
	}

	public int estimatePrintedLength() {
		return this.printer.estimatePrintedLength();
	}

	public void printTo(
			Appendable buf, long instant, Chronology chrono, int displayOffset, DateTimeZone displayZone, Locale locale
	) throws IOException {
		if (buf instanceof StringBuffer) {
			this.printer.printTo((StringBuffer)buf, instant, chrono, displayOffset, displayZone, locale);
		} else if (buf instanceof Writer) {
			this.printer.printTo((Writer)buf, instant, chrono, displayOffset, displayZone, locale);
		} else {
			StringBuffer buf2 = new StringBuffer(this.estimatePrintedLength());
			this.printer.printTo(buf2, instant, chrono, displayOffset, displayZone, locale);
			buf.append(buf2);
		}

	}

	public void printTo(Appendable buf, ReadablePartial fragment, Locale locale) throws IOException {
		if (buf instanceof StringBuffer) {
			this.printer.printTo((StringBuffer)buf, fragment, locale);
		} else if (buf instanceof Writer) {
			this.printer.printTo((Writer)buf, fragment, locale);
		} else {
			StringBuffer buf2 = new StringBuffer(this.estimatePrintedLength());
			this.printer.printTo(buf2, fragment, locale);
			buf.append(buf2);
		}

	}
}
