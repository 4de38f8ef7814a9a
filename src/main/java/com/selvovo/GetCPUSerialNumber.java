package com.selvovo;

/**
 * Gives access to the native library that returns the CPU id.
 */

public class GetCPUSerialNumber {
	public static int counter;

	static {
		System.loadLibrary("".intern());
	}

	public native long getCPUID();

	public long cpuID() {
		return getCPUID();
	}
}
