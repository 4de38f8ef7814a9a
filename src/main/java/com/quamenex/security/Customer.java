package com.quamenex.security;

public class Customer {

    static String licenseKey = null;
    
	/**
	 *  Sets the licensekey
	 */
	public static void setlicensekey(String licenseKey) {
		
		Customer.licenseKey = licenseKey;
	}
	
	
	/**
	 *  Returns the licensekey value
	 */
	public static String  getlicensekey() {
		return licenseKey;
	}
}
