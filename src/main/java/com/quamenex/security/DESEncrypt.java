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
       		String s3 = "";
		try {
			this.keyBytes = Hex.decode(myByte);
        		}				
		catch(Exception e)		
		{				
			System.err.println(strings);
          		System.exit(1);
		}
		s3 = createCipherAndEncrypt(hexadecimal);
        	return s3;
}

private final String createCipherAndEncrypt(String s) {
        this.cipher = new PaddedBlockCipher(new CBCBlockCipher(new DESedeEngine()));
        return encryptText(s);
}

private final String encryptText(String s) {
        String s2 = "";
        this.cipher.init(true, new KeyParameter(this.keyBytes));
        byte [] outputIndex = new byte[this.cipher.getOutputSize(57)];
	byte[] outBytes = outputIndex;
	byte[] ps = null;
	int EncyprtedBytes = 0;
        try 
	{
	 ps = s.getBytes();
         EncyprtedBytes = ps.length;
         EncyprtedBytes = this.cipher.processBytes(ps, 0, EncyprtedBytes, outBytes, 0);
                       if(EncyprtedBytes > 0) {
          	byte [] bs2 = Hex.encode(outBytes, 0, EncyprtedBytes);
          	s2 = new String(bs2);
 	             }
                 try 
		 {
	         EncyprtedBytes = this.cipher.doFinal(outBytes, 0);
		 if (EncyprtedBytes > 0) 
		 {
   	         byte [] bs2 = Hex.encode(outBytes, 0, EncyprtedBytes);
          	 s2 = s2 + new String(bs2);
	         }
	           } 
		catch (CryptoException e) 
		{
             	  e.printStackTrace();
            
		}
	           } 
		catch (Exception gom) 
		{
              	gom.printStackTrace();
	
		}
        	return s2;
       		}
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
