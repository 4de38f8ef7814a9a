package com.quamenex.accredit;

import org.apache.log4j.Logger;

/**
 * Holds the licence entry flag that the stream collectors toggle, and their
 * logger.
 * 
 */
public class LicenseEntry {

	static boolean flag;

	// private variable for LicenseEntry class file.
	static final String className = LicenseEntry.class.getName();

	/** logger instance for tracking loggings for LicenseEntry class file. */
	static final Logger logger = Logger.getLogger(LicenseEntry.className);
}
