/*
 * Drains an input stream into a StringWriter on its own thread and logs I/O failures through
 * ClientAccess's logger. getContents returns the text read so far.
 */
package com.quamenex.accredit;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;

/**
 * Thread that collects everything read from an input stream into a string.
 * 
 * 
 * 
 */

class StreamCollector extends Thread {
	@Override
	public void run() {
		try {
			int nextChar;
			while ((nextChar = this.input.read()) != -1) {
				this.buffer.write(nextChar);
			}
		} catch (final IOException e) {
			ClientAccess.logger.debug(ClientAccess.className + StreamCollector.prefix + e.getStackTrace()[0].getMethodName() + "]", e);
		}
	}

	/**
	 * Call after join to get the whole stream, since earlier calls may see only part of it.
	 */
	String getContents() {
		return this.buffer.toString();
	}

	StreamCollector(final InputStream input) {
		this.input = input;
		this.buffer = new StringWriter();
	}

	private InputStream input;
	private StringWriter buffer;
	private static final String prefix = ("".intern());
}
