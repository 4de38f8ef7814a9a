/*
 * Copies an input stream into an in-memory string on its own thread, so the caller can read the
 * stream while doing other work and fetch the text afterwards. The constructor also reads the
 * shared LicenseEntry flag and inverts it whenever DecryptFile.counter is nonzero.
 */
package com.quamenex.accredit;

import com.quamenex.security.DecryptFile;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;

/**
 * Thread that collects everything read from an input stream into a string.
 * 
 * 
 * 
 */

class LicenseStreamCollector extends Thread {

	@Override
	public void run() {
		try {
			int nextChar;
			// Each read returns one byte (0-255) that is stored as a single char, with no charset
			// decoding; -1 ends the loop.
			while ((nextChar = this.input.read()) != -1) {
				this.buffer.write(nextChar);
			}
		} catch (final IOException e) {
			// Any failure is logged at debug level and stops the copy; whatever was read before it
			// stays in the buffer.
			license_renewal.logger.debug(license_renewal.className + LicenseStreamCollector.messages[0] + e.getStackTrace()[0].getMethodName()
					+ LicenseStreamCollector.messages[1], e);
		} catch (final Exception e) {
			license_renewal.logger.debug(license_renewal.className + LicenseStreamCollector.messages[0] + e.getStackTrace()[0].getMethodName()
					+ LicenseStreamCollector.messages[3], e);
		} catch (final Error e) {
			license_renewal.logger.debug(license_renewal.className + LicenseStreamCollector.messages[0] + e.getStackTrace()[0].getMethodName()
					+ LicenseStreamCollector.messages[2], e);
		}

	}

	/**
	 * Call only after join for the full stream, since run may still be filling the buffer.
	 */
	String getContents() {
		return this.buffer.toString();
	}

	LicenseStreamCollector(final InputStream input) {
		super();
		// The flag is read before the fields are set and then inverted, so each construction with
		// a nonzero counter toggles it.
		final boolean _flag = LicenseEntry.flag;
		this.input = input;
		this.buffer = new StringWriter();
		if (DecryptFile.counter == 0) {
		}else {
			LicenseEntry.flag = !_flag;
		}
	}

	/** InputStream whose data is collected. */
	private InputStream input;

	/** StringWriter buffer to write output stream to. */
	private StringWriter buffer;

	// Messages used for exception logging
	private static final String[] messages = new String[] { "".intern(), "".intern(), "".intern(), "".intern() };

}
