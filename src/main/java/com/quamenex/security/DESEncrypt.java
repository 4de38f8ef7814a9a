/*
 * Encrypts a string with Triple DES in CBC mode with padding and returns the ciphertext as hex,
 * using the same engine, mode and encodings that DESDecrypt reverses. encryptData hex-decodes the
 * key into keyBytes, createCipherAndEncrypt builds a fresh cipher, and encryptText initialises it
 * for encryption and joins the hex of the processBytes and doFinal output. The key must therefore
 * be decoded before the cipher is used.
 */
package com.quamenex.security;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;

import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.CryptoException;
import org.bouncycastle.crypto.engines.DESedeEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.modes.PaddedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.util.encoders.Hex;

public class DESEncrypt
{
       private BufferedBlockCipher cipher = null;
       private BufferedInputStream inputStream = null;
       private BufferedOutputStream outputStream = null;
       private byte[] keyBytes = null;
       File file = null;

/**
       * Default constructor.  Clears the cipher, the streams and the key.
*/
       public DESEncrypt() {
           cipher = null;
           inputStream = null;
           outputStream = null;
           keyBytes = null;
}

public String encryptData(byte[] myByte, String s, String hexadecimal, String licenceCount) {
		try {
			this.keyBytes = Hex.decode(myByte);
        		}				
		catch(Exception e)		
		{				
			System.err.println(strings);
          		// A key that fails to decode ends the whole JVM, not just this call, after
          		// printing the message.
          		System.exit(1);
		}
        	// Only the hexadecimal argument is encrypted; the key comes from myByte.
        	return createCipherAndEncrypt(hexadecimal);
}

private final String createCipherAndEncrypt(String s) {
        this.cipher = new PaddedBlockCipher(new CBCBlockCipher(new DESedeEngine()));
        return encryptText(s);
}

private final String encryptText(String s) {
        String encryptedText = "";
        this.cipher.init(true, new KeyParameter(this.keyBytes));
	// For a padded cipher with 8-byte blocks, getOutputSize(57) rounds up to 64 bytes, and this
	// one buffer is reused for every chunk.
	byte[] outBytes = new byte[this.cipher.getOutputSize(57)];
	byte[] textBytes = null;
	int encryptedBytes = 0;
        try 
	{
	 // getBytes uses the platform default charset, so the ciphertext of non-ASCII text depends on
	 // that setting.
	 textBytes = s.getBytes();
         encryptedBytes = textBytes.length;
         encryptedBytes = this.cipher.processBytes(textBytes, 0, encryptedBytes, outBytes, 0);
                       if(encryptedBytes > 0) {
          	// Hex doubles the length: 8 cipher bytes become 16 characters.
          	byte [] hexBytes = Hex.encode(outBytes, 0, encryptedBytes);
          	encryptedText = new String(hexBytes);
 	             }
                 try 
		 {
	         // doFinal pads and emits the held-back last block from offset 0, after the earlier
	         // bytes have already been encoded.
	         encryptedBytes = this.cipher.doFinal(outBytes, 0);
		 if (encryptedBytes > 0) 
		 {
   	         byte [] hexBytes = Hex.encode(outBytes, 0, encryptedBytes);
          	 encryptedText = encryptedText + new String(hexBytes);
	         }
	           } 
		catch (CryptoException e) 
		{
             	  e.printStackTrace();
            
		}
	           } 
		catch (Exception e) 
		{
              	// Any other failure, such as output too large for the buffer, is printed, and the
              	// hex built so far, possibly "", is returned.
              	e.printStackTrace();
	
		}
        	return encryptedText;
       		}
	/**
	 * The single message that encryptData prints before exiting.
	 */
	private static final String strings;
        // decode the XOR-masked error message
        static {
        	final char[] cs = "".toCharArray();
        	for (int i = 0, l = cs.length; i < l; i++) {
            		cs[i] ^= i % 5 == 0 ? '\030' :
                	    	 i % 5 == 1 ? 'D' :
                       		 i % 5 == 2 ? 'h' :
                        	 i % 5 == 3 ? 'k' : '1';
        }
        	strings = new String(cs).intern();
    }
}
