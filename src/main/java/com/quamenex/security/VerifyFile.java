/*
 * Checks a detached signature over a data file kept in a given folder. It reads the signature
 * bytes and an X.509-encoded public key from files in that folder, builds a verifier from the key,
 * streams the data file through it in 1024-byte chunks and compares the result with the stored
 * signature. File names, algorithm names and the provider name all come from the static table
 * strings, which the static initializer fills when the class loads. The outcome is stored in
 * verified and also returned.
 */
package com.quamenex.security;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

public class VerifyFile  {
    
    /**
     * Path of the data file from the latest call, rebuilt on each verifyFile call.
     */
    private String filePath = "";
    /**
     * Raw signature bytes read from the signature file, kept until the next call.
     */
    private byte[] signature = null;
    private byte[] cachedData = null;
    boolean verified = false;
    
    public boolean verifyFile( String _folderName )
    { 
        // Reset first so that a failure in any later step returns false rather than a previous
        // result.
        verified = false;
        try
        {
            // The folder argument is joined to each table entry as is, with no separator added.
            String publicKeyFileName = _folderName + strings[2];
            String signatureFileName = _folderName + strings[5];
            filePath = _folderName + strings[3];
            FileInputStream fin = new FileInputStream( signatureFileName );
            signature = new byte[ fin.available() ];
            fin.read( signature );
            fin.close();
            fin = new FileInputStream( publicKeyFileName );
            byte[] keyBytes = new byte[ fin.available() ];
            fin.read( keyBytes );
            fin.close();    
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec( keyBytes );
            // The key factory and the verifier are both requested from the provider named in
            // strings[0]; if that provider or algorithm is not available, getInstance throws and
            // the catch leaves verified false.
            KeyFactory keyFactory = KeyFactory.getInstance ( strings[6], strings[0] );
            PublicKey publicKey = keyFactory.generatePublic( keySpec );  
            Signature signature = Signature.getInstance ( strings[1], strings[0]);
            signature.initVerify( publicKey );
            
            fin = new FileInputStream( filePath );
            BufferedInputStream bufinChecksum = new BufferedInputStream( fin );
            byte[] buffer = new byte[1024];
            int len;
            // len is the number of bytes actually read, so only the filled part of buffer reaches
            // update; for example, a 2500-byte file feeds 1024, 1024, then 452 bytes.
            while ( bufinChecksum.available() != 0 )
            {
                len = bufinChecksum.read( buffer );
                signature.update( buffer, 0, len );
            }; 
            bufinChecksum.close();
            // this.signature is the byte field from the signature file; the bare name here refers
            // to the local verifier that shadows it.
            verified = signature.verify( this.signature );
            System.out.println( strings[4] +verified );
        }
        catch( Exception e )
        {
            // Any failure, including a missing file or a malformed key, is printed and swallowed,
            // and the method returns false.
            e.printStackTrace();
        }
        return verified;
    }   
    private static final String[] strings = new String[7];
    // Decodes the XOR-obfuscated string table
    static
    {
        // Each loop pass XORs the characters of s against the five-value key, picked by position
        // mod 5, interns the result and stores it at index. State -1 fills slot 0, states 0 to 5
        // fill slots 1 to 6, and state 5 stops the loop.
        String[] target = strings;
        int index = 0;
        String s;
        int state;
        s = "";
        state = -1;
     do
    {
        int current = state;
        char chars[] = s.toCharArray();
        for( int x = 0, u = chars.length; u > x; x++ )
           chars[x] = (char) ( chars[x] ^ new int[]{0x06, 0x74, 0x79, 0x35, 0x71 }[ x % 5 ] );
        String intern = new String( chars ).intern();
        if( current == 0 ) { target[index] = intern; target=strings; index=2; s=""; state=1; continue; }
        if( current == 1 ) { target[index] = intern; target=strings; index=3; s=""; state=2; continue; }
        if( current == 2 ) { target[index] = intern; target=strings; index=4; s=""; state=3; continue; }
        if( current == 3 ) { target[index] = intern; target=strings; index=5; s=""; state=4; continue; }
        if( current == 4 ) { target[index] = intern; target=strings; index=6; s=""; state=5; continue; }
        if( current == 5 ) { target[index] = intern; break; }
        target[index] = intern; target=strings; index=1; s=""; state=0;
    }while( true );
    }
}
