/*
 * Only checks that cpuID returns a value other than zero.
 */
package com.selvovo;

import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class GetCPUSerialNumberTest {

	@Test
	public void cpuIdIsRead() {
		assertNotEquals(0L, new GetCPUSerialNumber().cpuID());
	}
}
