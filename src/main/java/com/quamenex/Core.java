/*
 * Prints, one per line, the Controller's connection lookup result for each command-line database
 * name.
 */
package com.quamenex;

import com.quamenex.common.Controller;

public class Core {
	public static void main(String[] parm) {
		for (final String databaseName : parm) {
			System.out.println(new Controller().dbConnection(databaseName));
		}
	}
}
