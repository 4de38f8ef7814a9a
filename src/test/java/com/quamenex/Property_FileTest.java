/*
 * Writes a two-entry map through Property_File, loads it back and reads it, checking that the map
 * comes back equal, and that loading a missing file gives empty properties.
 */
package com.quamenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.HashMap;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Property_FileTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final Property_File propertyFile = new Property_File();

	@Test
	public void writtenMapIsReadBackFromANewFolder() {
		// The conf subfolder does not exist in the fresh temporary folder, so the round trip
		// passes only if writing creates it.
		final File file = new File(folder.getRoot(), "conf/app.properties");
		final HashMap<String, String> map = new HashMap<>();
		map.put("db", "orders");
		map.put("user", "admin");
		propertyFile.writeProperty_File(new Properties(), file, map);

		assertEquals(map, propertyFile.readProperty_File(propertyFile.getProperty_File(file)));
	}

	@Test
	public void missingFileGivesEmptyProperties() {
		assertTrue(propertyFile.getProperty_File(new File(folder.getRoot(), "none.properties")).isEmpty());
	}
}
