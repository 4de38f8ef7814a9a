package com.quamenex.accredit;

import org.apache.log4j.Logger;

/**
 * Holds the logger of the licence renewal.
 * 
 */
public class license_renewal {

	// private variable for license_renewal class file.
	static final String className = license_renewal.class.getName();

	/** logger instance for tracking loggings for license_renewal class file. */
	static final Logger logger = Logger.getLogger(license_renewal.className);
}
