/*
 * Turns a hex-encoded Triple DES key and a hex-encoded ciphertext into plain text, but only for
 * licence types equal to one of two entries of a static string table. decryptFile stores the
 * decoded key in the keyBytes field, then setupDecryption and resetCipherAndDecrypt each build a
 * padded CBC cipher over DESedeEngine, and decryptText initialises the last one with keyBytes and
 * decrypts. The cipher, key and result are instance fields shared by these calls, so the key must
 * be stored before decryption starts.
 */
package com.quamenex.security;

import java.io.BufferedInputStream;

import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.CryptoException;
import org.bouncycastle.crypto.engines.DESedeEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.modes.PaddedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.util.encoders.Hex;

public class DESDecrypt {
	private BufferedBlockCipher cipher = null;
	private BufferedInputStream inputStream = null;
	private byte[] keyBytes = null;
	VerifyFile verifyFile = null;
	/**
	 * An instance field: a call whose licence matches neither entry, or whose decryption throws,
	 * returns whatever an earlier call on the same instance stored, or null on a fresh instance.
	 */
	String result = null;
	
/**
* Decodes the hex key bytes and decrypts the given hex text with Triple DES
* when the licence type matches one of the known values.
* @param myByte The hex encoded key.
* @param key The hex encoded text to be decrypted.
* @param inLicence The licence type.
* @return the decrypted text, or null if the licence type is not known.
*/
	public String decryptFile(byte[] myByte, String s, String key, String inLicence, String noOfLicence) {
	      try {
	  		 verifyFile = new VerifyFile();
               // Compared with equals, so a null inLicence throws NullPointerException, which the
               // outer catch rethrows.
               if (inLicence.equals(strings[2]))
                       {
                        try {
                           // Two hex characters make one key byte; DESede takes 16- or 24-byte
                           // keys, that is 32 or 48 hex characters.
                           keyBytes = Hex.decode(myByte);
                           result =  setupDecryption(key, inLicence);
                        } catch(Exception e) {
                        	e.printStackTrace();
                        } 
                        }
                        else if (inLicence.equals(strings[1]))
                        {
                        	
                         try {
                            keyBytes = Hex.decode(myByte);
                            result =  setupDecryption(key, inLicence);
                         } catch(Exception e) {
                        	 e.printStackTrace();
                         }
                       	}
	      } catch (Exception e) {
	      throw e;
	      }
	   return result;
	}

private final String setupDecryption(String key, String inLicence) {
	
cipher = new PaddedBlockCipher(new CBCBlockCipher(new DESedeEngine()));
        return resetCipherAndDecrypt(key, inLicence);
}

private final String resetCipherAndDecrypt(String key, String inLicence) {
// This cipher replaces the one setupDecryption just built, and it is the one decryptText
// initialises.
cipher = new PaddedBlockCipher(new CBCBlockCipher(new DESedeEngine()));

        return decryptText(key);
}

private final String decryptText(String key) {
    
    	String decryptedString = "";
	String returnValue = null;
	// false selects decryption; only a key is given, so CBC starts from the library's default IV.
	cipher.init(false, new KeyParameter(keyBytes));
        int blocksize = 0;
        try
						 { 
    						  blocksize = key.length();
    						  byte[] cipherText = Hex.decode(key);

    						  // Sized by getOutputSize for the whole input, so the same buffer can
    						  // take the output of both processBytes and doFinal.
    						  byte[] outBytes = new byte[cipher.getOutputSize(cipherText.length)];

    						  // The padded cipher holds back the last block for doFinal: 32 hex
    						  // characters decode to 16 bytes, two 8-byte blocks, so this call
    						  // yields 8 bytes and doFinal yields the rest with the padding
    						  // removed.
    						  int outLength = cipher.processBytes(cipherText, 0, cipherText.length,               outBytes, 0);
    
 						   	  try 
						  		{
    						    
    							if(outLength > 0)
        						{
            						decryptedString =  decryptedString + new String(outBytes, 0, outLength);
   							 }
    
    							// Writes from offset 0, over bytes that were already appended to
    							// decryptedString above.
    							outLength = cipher.doFinal(outBytes, 0);
    
    							returnValue = new String (outBytes);
    
    							if(outLength > 0) 
        						{
            						decryptedString =  decryptedString + new String(outBytes, 0, outLength);
    							 }
    
							} catch (CryptoException ce) 
        						{
    								// Bad padding or a wrong key arrives here as a
    								// CryptoException; decryptedString then keeps only the part
    								// from processBytes.
    								ce.printStackTrace();
       				 			}

								} catch(StringIndexOutOfBoundsException siob) 
						{
    							System.out.println(strings[0] + siob.getMessage());
							
						} catch(Exception ge) 		
						{
    							// Messages are prefixed with table entry 0; the method then
    							// returns the text built so far, possibly "".
    							System.out.println(strings[0] + ge.getMessage());
						}
     return decryptedString;
}

    /**
     * Three entries: 0 prefixes error messages, and 1 and 2 are the accepted licence types.
     */
    private static final String[] strings;

    // decode the XOR-masked string table
    static {
        final char[] cs = "".toCharArray();
        for (int i = 0, l = cs.length; i < l; i++) {
            cs[i] ^= i % 5 == 0 ? 5 :
                    i % 5 == 1 ? 27 :
                            i % 5 == 2 ? 6 :
                                    i % 5 == 3 ? 18 : 102;
        }
        final String s[] = new String[3];
        s[0] = new String(cs).intern();
        final char[] cs1 = "".toCharArray();
        for (int i = 0, l = cs1.length; i < l; i++) {
            cs1[i] ^= i % 5 == 0 ? 5 :
                    i % 5 == 1 ? 27 :
                            i % 5 == 2 ? 6 :
                                    i % 5 == 3 ? 18 : 102;
        }
        s[1] = new String(cs1).intern();
        final char[] cs2 = "".toCharArray();
        for (int i = 0, l = cs2.length; i < l; i++) {
            cs2[i] ^= i % 5 == 0 ? 5 :
                    i % 5 == 1 ? 27 :
                            i % 5 == 2 ? 6 :
                                    i % 5 == 3 ? 18 : 102;
        }
        s[2] = new String(cs2).intern();
        strings = s;
    }

	       }
