/*
 * Checks that NetworkInfo gives one MAC address for each interface that reports a hardware
 * address, and that MacAddress.format applies its pattern, keeping the literal hyphen.
 */
package com.quamenex.support;

import static org.junit.Assert.assertEquals;

import java.net.NetworkInterface;
import java.util.Collections;

import org.junit.Test;

public class SupportTest {

	@Test
	public void oneMacAddressForEachInterfaceWithAHardwareAddress() throws Exception {
		int withHardwareAddress = 0;
		for (final NetworkInterface net : Collections.list(NetworkInterface.getNetworkInterfaces())) {
			if (net.getHardwareAddress() != null) {
				withHardwareAddress++;
			}
		}
		assertEquals(withHardwareAddress, NetworkInfo.getMacAddress().size());
	}

	@Test
	public void formatKeepsTheLiteralText() {
		final MacAddress address = new MacAddress();
		// With %02X, 10 becomes 0A and 255 becomes FF, and the hyphen joins them.
		address.format("%02X-%02X", (byte) 10, (byte) 255);
		assertEquals("0A-FF", address.getAddress());
	}
}
