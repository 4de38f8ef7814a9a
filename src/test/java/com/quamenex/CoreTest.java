/*
 * Runs Core.main on two database names with standard output captured, and checks that one JNDI
 * name is printed for each name, in the order given.
 */
package com.quamenex;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class CoreTest {

	@Test
	public void mainPrintsTheDatasourceOfEachDatabase() {
		final PrintStream out = System.out;
		final ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			Core.main(new String[] { "orders", "billing" });
		} finally {
			// Restored even if main throws, so that later tests print normally.
			System.setOut(out);
		}
		assertEquals("java:comp/env/jdbc/orders" + System.lineSeparator() + "java:comp/env/jdbc/billing"
				+ System.lineSeparator(), printed.toString());
	}
}
