/*
 * Loads key bytes from a file next to a given path and passes them, with the ciphertext and
 * licence type, to DESDecrypt. If the key file does not exist, decryptFile first writes the
 * built-in fileBytes to it and then decrypts with those same bytes.
 * compareDecryptedFileWithOriginalFile reads two named files under a directory and, when their
 * contents match, adds that content to the files vector. The static string table supplies parts of
 * paths and messages; it is filled when the class loads, before the instance field fileBytes is
 * computed from it.
 */
package com.quamenex.security;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.StringTokenizer;
import java.util.Vector;

public class DecryptFile {
	/**
	 * Raw Vector; it starts empty for each instance and gains elements only in
	 * compareDecryptedFileWithOriginalFile.
	 */
	Vector files = null;

	public DecryptFile()
	{
		files = new Vector();
	}
	
	public String decryptFile(String s, String key, String inLicence, String noOfLicence) {
		String result = null;	
		try {
			DESDecrypt decrypt = new DESDecrypt();
			// The key file path is s joined directly with table entry 7, with no separator added
			// here.
			File file = new File(s + strings[7]);
			byte fileBytes[] = null;
			if(!file.exists()) {
				// The boolean from writeFile is not checked, so the built-in bytes are used even
				// if writing fails.
				writeFile(file);
				fileBytes = this.fileBytes;
			} else {
				FileInputStream in = new FileInputStream(s + strings[7]);
				// On a freshly opened file stream, available() normally reports the file length,
				// so the buffer matches the file.
				fileBytes = new byte[in.available()];
				in.read(fileBytes);
				in.close();
			}
			
			// Any exception here or above is printed, and result stays null.
			result = decrypt.decryptFile(fileBytes, s, key, inLicence, noOfLicence);
                
	   } catch(Exception ge) {
		ge.printStackTrace();
	  }
 	return result;
	}

	/**
	 * Returns true only when both the write and the close succeed; Error is caught too, so even an
	 * OutOfMemoryError becomes a printed message and false.
	 */
	private boolean writeFile(File file) {
		boolean ok = false;
		try {
			FileOutputStream fos = new FileOutputStream(file);
			fos.write(fileBytes);
			fos.close();
			ok = true;
		} catch (Exception _ex) {
			// The message names this class and the method found in the exception's top stack
			// frame.
			System.out.println(strings[4] + getClass().getName() + strings[6] + _ex.getStackTrace()[0].getMethodName() + strings[3] + _ex);
		} catch (Error err) {
			System.out.println(strings[4] + getClass().getName() + strings[6] + err.getStackTrace()[0].getMethodName() + strings[5] + err);
		}
		return ok;
	}
       
    public void compareDecryptedFileWithOriginalFile(String s, String fileName1, String fileName2) {
            String str1 = null;
            String str2 = null;
            
            File file = new File(s);
            byte[] buf1 = null;
            byte[] buf2 = null;
            File file1 = null;
            File file2 = null;
            if (file.exists()) {
               try {
                    // Both names resolve under the absolute form of s, with table entry 1 placed
                    // between the directory and the file name.
                    file1 = new File(file.getAbsolutePath() + strings[1] + fileName1);
                    FileInputStream fis1 = new FileInputStream(file1);
                    buf1 = new byte[fis1.available()];
                    fis1.read(buf1, 0, buf1.length);
                    fis1.close();
                } catch (Exception ex) {}
                // The bytes become text in the default charset.
                if (buf1 != null)
                {str1 = new String(buf1);}
            }
            if (file.exists()) {
                try {
                    file2 = new File(file.getAbsolutePath() + strings[1] + fileName2);
                    FileInputStream fis2 = new FileInputStream(file2);
                    buf2 = new byte[fis2.available()];
                    fis2.read(buf2, 0, buf2.length);
                    fis2.close();
                } catch (Exception ex) {}
                if (buf2 != null)
                {str2 = new String(buf2);}
            }
            // If s does not exist or the first read fails, str1 is null and this equals call
            // throws NullPointerException.
            if(str1.equals(str2)) {
                // An empty delimiter set means no character splits the text, so a non-empty str1
                // becomes exactly one token and an empty one adds nothing.
                StringTokenizer stringTokenizer = new StringTokenizer(str1, "");
                while (stringTokenizer.hasMoreTokens())
                    files.addElement(stringTokenizer.nextToken());
            } else {    	
                // Unequal contents only print a message and leave the vector unchanged.
                System.out.println(strings[2]);
            }
      }
/**
 * An instance initializer, run on each construction: it turns table entry 0 into bytes with the
 * default charset, and these are the key bytes written to a missing key file.
 */
final byte[] fileBytes = new String(strings[0]).getBytes();
    private static final String[] strings;
    /**
     * Static, so one value is shared by every instance.
     */
    public static int counter=0;

    // decode the XOR-masked string table
    static {
        final char[] cs = "".toCharArray();
        for (int i = 0, l = cs.length; i < l; i++) {
            cs[i] ^= i % 5 == 0 ? '6' :
                    i % 5 == 1 ? '5' :
                            i % 5 == 2 ? '\037' :
                                    i % 5 == 3 ? 'b' : '`';
        }
        // Eight entries: 0 is the built-in key text, 1 is joined between directory and file name,
        // 2 is the mismatch message, 3 to 6 are parts of writeFile's messages, and 7 is appended
        // to s to form the key file path.
        final String s[] = new String[8];
        s[0] = new String(cs).intern();
        final char[] cs1 = "".toCharArray();
        for (int i = 0, l = cs1.length; i < l; i++) {
            cs1[i] ^= i % 5 == 0 ? '6' :
                    i % 5 == 1 ? '5' :
                            i % 5 == 2 ? '\037' :
                                    i % 5 == 3 ? 'b' : '`';
        }
        s[1] = new String(cs1).intern();
        final char[] cs2 = "".toCharArray();
        for (int i = 0, l = cs2.length; i < l; i++) {
            cs2[i] ^= i % 5 == 0 ? '6' :
                    i % 5 == 1 ? '5' :
                            i % 5 == 2 ? '\037' :
                                    i % 5 == 3 ? 'b' : '`';
        }
        s[2] = new String(cs2).intern();
        final char[] cs3 = "".toCharArray();
        for (int i = 0, l = cs3.length; i < l; i++) {
            cs3[i] ^= i % 5 == 0 ? '6' :
                    i % 5 == 1 ? '5' :
                            i % 5 == 2 ? '\037' :
                                    i % 5 == 3 ? 'b' : '`';
        }
        s[3] = new String(cs3).intern();
        final char[] cs4 = "".toCharArray();
        for (int i = 0, l = cs4.length; i < l; i++) {
            cs4[i] ^= i % 5 == 0 ? '6' :
                    i % 5 == 1 ? '5' :
                            i % 5 == 2 ? '\037' :
                                    i % 5 == 3 ? 'b' : '`';
        }
        s[4] = new String(cs4).intern();
        final char[] cs5 = "".toCharArray();
        for (int i = 0, l = cs5.length; i < l; i++) {
            cs5[i] ^= i % 5 == 0 ? '6' :
                    i % 5 == 1 ? '5' :
                            i % 5 == 2 ? '\037' :
                                    i % 5 == 3 ? 'b' : '`';
        }
        s[5] = new String(cs5).intern();
        final char[] cs6 = "".toCharArray();
        for (int i = 0, l = cs6.length; i < l; i++) {
            cs6[i] ^= i % 5 == 0 ? '6' :
                    i % 5 == 1 ? '5' :
                            i % 5 == 2 ? '\037' :
                                    i % 5 == 3 ? 'b' : '`';
        }
        s[6] = new String(cs6).intern();
        final char[] cs7 = "".toCharArray();
        for (int i = 0, l = cs7.length; i < l; i++) {
            cs7[i] ^= i % 5 == 0 ? '6' :
                    i % 5 == 1 ? '5' :
                            i % 5 == 2 ? '\037' :
                                    i % 5 == 3 ? 'b' : '`';
        }
        s[7] = new String(cs7).intern();
        strings = s;
    }
}
