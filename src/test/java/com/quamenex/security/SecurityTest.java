/*
 * Covers encryption and decryption under one fixed key, decryption with the key read from a file,
 * byte comparison of files, the day and year of the current date, and VerifyFile's result for a
 * missing file.
 */
package com.quamenex.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SecurityTest {

	/**
	 * The same key is used in every test, and its bytes are given as they are to both encryption
	 * and decryption.
	 */
	private static final String KEY = "0123456789abcdeffedcba987654321089abcdef01234567";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Encrypts with an empty second argument and "1" as the last argument, which are the same
	 * values that each decryption below is given.
	 */
	private static String encrypt(final String text) {
		return new DESEncrypt().encryptData(KEY.getBytes(), "", text, "1");
	}

	@Test
	public void encryptedTextDecryptsBackForAKnownLicenceTypeOnly() {
		for (final String text : new String[] { "hello", "licence for 5 users until 31-12-2027" }) {
			final String encrypted = encrypt(text);
			assertEquals(text, new DESDecrypt().decryptFile(KEY.getBytes(), "", encrypted, "", "1"));
			// With a licence type of trial instead of empty, decryption returns null even though
			// the key and the text match.
			assertNull(new DESDecrypt().decryptFile(KEY.getBytes(), "", encrypted, "trial", "1"));
		}
	}

	@Test
	public void decryptFileReadsItsKeyFromTheKeyFile() throws Exception {
		final File keyFile = folder.newFile("key");
		Files.write(keyFile.toPath(), KEY.getBytes());
		assertEquals("hello", new DecryptFile().decryptFile(keyFile.getPath(), encrypt("hello"), "", "1"));
	}

	@Test
	public void comparingFilesKeepsTheContentOfEqualFilesOnly() throws Exception {
		Files.write(folder.newFile("a").toPath(), "licence".getBytes());
		Files.write(folder.newFile("b").toPath(), "licence".getBytes());
		Files.write(folder.newFile("c").toPath(), "other".getBytes());
		final String root = folder.getRoot().getPath();

		final DecryptFile equal = new DecryptFile();
		// The root and the slash-led names are passed separately; equal contents add that content
		// once to files, and different contents add nothing.
		equal.compareDecryptedFileWithOriginalFile(root, "/a", "/b");
		assertEquals(Arrays.asList("licence"), equal.files);

		final DecryptFile different = new DecryptFile();
		different.compareDecryptedFileWithOriginalFile(root, "/a", "/c");
		assertTrue(different.files.isEmpty());
	}

	@Test
	public void currentDateHasTodaysDayAndYear() {
		final GregorianCalendar today = new GregorianCalendar();
		final String date = CurrentDate.getCurrentDate();
		assertTrue(date, date.startsWith(today.get(Calendar.DAY_OF_MONTH) + "-"));
		assertTrue(date, date.endsWith("-" + today.get(Calendar.YEAR)));
	}

	@Test
	public void aFailedVerificationAfterAGoodOneIsNotReportedAsVerified() {
		final VerifyFile verifyFile = new VerifyFile();
		// verified starts as true, so a result that only repeated an earlier success would fail
		// this assertion.
		verifyFile.verified = true; // as an earlier good file leaves it
		assertFalse(verifyFile.verifyFile(new File(folder.getRoot(), "missing").getPath()));
	}
}
