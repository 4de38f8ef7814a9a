package com.quamenex.accredit;

import com.quamenex.common.LicenseObject;

import org.apache.log4j.Logger;

/**
 * The LicenseObject that Controller creates: it gives the JNDI name of the
 * datasource of a database.
 * 
 */
public class ClientAccess extends LicenseObject {

	/**
	 * This method will retrieve the datasource for the given database.
	 * 
	 * @return String
	 */
	@Override
	public String dbConnection(final String databaseName) {
		return ClientAccess.jndiPrefix + databaseName;
	}

	// private variable for ClientAccess class file.
	static final String className = ClientAccess.class.getName();

	/** logger instance for tracking loggings for ClientAccess class file. */
	static final Logger logger = Logger.getLogger(ClientAccess.className);

	// JNDI context of the datasources.
	private static final String jndiPrefix = "java:comp/env/jdbc/";
}
