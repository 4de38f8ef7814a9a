package com.quamenex.common;

public abstract class LicenseObject 
{	
	/**
	 * This method will retrieve the datasource for the given database.
	 */
	public abstract String dbConnection(final String databaseName) ;
	
	public static int licenseFlag;
}
