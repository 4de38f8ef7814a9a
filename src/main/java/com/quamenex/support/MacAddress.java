package com.quamenex.support;

import java.lang.management.ManagementFactory;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

import org.apache.log4j.Logger;

/**
 * MacAddress collects the hardware addresses of this machine's
 * network interfaces. NetworkInfo's getMacAddress() uses it to
 * get the mac address(es).
 */
public class MacAddress implements Appendable {
    
    /**
     * Per-instance text filled by the CharSequence append overloads and returned by getAddress.
     */
    StringBuffer buffer = new StringBuffer();
    /**
     * Assigned at the end of the static initializer, so it is set before main can read it.
     */
    final static String osName;
    @SuppressWarnings("unchecked")
    final static String className = MacAddress.class.getName();
    final static Logger logger = Logger.getLogger( className );
    @SuppressWarnings("resource")
    public static List main( String[] arg ) {  
        List<String> macList = new ArrayList<String>();
        try {
            // Copies the enumeration into a list so that the loop can index it.
            List<NetworkInterface> interfaces = Collections.list( NetworkInterface.getNetworkInterfaces() );
            for ( int n = 0; n < interfaces.size(); n++ ) {
                NetworkInterface net = interfaces.get( n );
                if ( net == null ) {
                    logger.info( strings[0] );
                    continue;
                }
                byte[] macBytes = net.getHardwareAddress();
                // getHardwareAddress gives null for an interface whose address does not exist or
                // cannot be read, and such interfaces add no entry.
                if ( macBytes == null ) {
                    logger.info( strings[6] + net.getDisplayName() + "" + net.getName() + strings[4] );
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for ( int i=0; i<macBytes.length; i++ ) {           
                    // Each byte goes to String.format with the pattern in strings[2], so a
                    // six-byte address yields six appended pieces.
                    if( osName.startsWith( strings[1] ) ) {
                        sb.append( String.format( strings[2], 
                        macBytes[i], i < macBytes.length - 1 ? "" : "" ) );       
                    } else {
                        sb.append( String.format( strings[2], 
                        macBytes[i], i < macBytes.length - 1 ? "" : "" ) );    
                    }
                }
                // Adds one entry per interface that has a hardware address; equal addresses on
                // different interfaces are kept as separate entries.
                macList.add( sb.toString() );
            }
        } catch ( SocketException e ) {
            // The log text is the class name, the method at the top of the exception's stack trace
            // and a suffix from the table.
            logger.debug( MacAddress.class.getName() + "" + e.getStackTrace()[0].getMethodName() + strings[5], e );
        } catch ( Exception e ) {
            logger.debug( MacAddress.class.getName() + "" + e.getStackTrace()[0].getMethodName() + strings[7], e );
        } catch ( Error e ) {
            // Errors are caught as well, so main returns the partial list even then.
            logger.debug( MacAddress.class.getName() + "" + e.getStackTrace()[0].getMethodName() + strings[3], e );
        } 
        return macList;
    }     
    public String getAddress() { return buffer.toString(); }
    /**
     * Returns this so that calls can be chained, as the Appendable contract requires.
     */
    @Override public MacAddress append( CharSequence csq ) {
        buffer.append( csq.toString() );
        return this;
    }
    @Override public MacAddress append( CharSequence csq, int start, int end ) {
        buffer.append( csq, start, end );
        return this;
    }
    /**
     * A single character is sent to the logger and is not added to buffer.
     */
    @Override public MacAddress append( char c ) {
        logger.info( String.valueOf( c ) );
        return this;
    }
    /**
     * Builds a Formatter that writes into this instance, so the output lands in buffer through
     * append, formatted with the default locale; format errors are logged at debug level and not
     * rethrown.
     */
    public void format( String format, Object... args ) { 
        try {
            Formatter formatter = null;
            if( formatter == null ) { 
                formatter = new Formatter( this ); 
            } else if( formatter.locale() != Locale.getDefault() ) { 
                formatter = new Formatter( this );
            }
            formatter.format( Locale.getDefault(), format, args );
        } catch ( Exception e ) { 
            logger.debug( MacAddress.class.getName() + "" + e.getStackTrace()[0].getMethodName() + "", e );
        }
    } 
    
    private static final String[] strings = new String[8];
    // Decodes the XOR-obfuscated string table; the OS name comes from the platform
    static
    {
        // Same pass scheme as in the signature checker, but with its own five-value key and eight
        // slots: state -1 fills slot 0, and states 0 to 6 fill slots 1 to 7.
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
           chars[x] = (char) ( chars[x] ^ new int[]{0x3c, 0x53, 0x75, 0x33, 0x5f }[ x % 5 ] );
        String intern = new String( chars ).intern();
        if( current == 0 ) { target[index] = intern; target=strings; index=2; s=""; state=1; continue; }
        if( current == 1 ) { target[index] = intern; target=strings; index=3; s=""; state=2; continue; }
        if( current == 2 ) { target[index] = intern; target=strings; index=4; s=""; state=3; continue; }
        if( current == 3 ) { target[index] = intern; target=strings; index=5; s=""; state=4; continue; }
        if( current == 4 ) { target[index] = intern; target=strings; index=6; s=""; state=5; continue; }
        if( current == 5 ) { target[index] = intern; target=strings; index=7; s=""; state=6; continue; }
        if( current == 6 ) { target[index] = intern; break; }
        target[index] = intern; target=strings; index=1; s=""; state=0;
    }while( true );
        // Reads the operating system name from the platform MXBean after the table is filled.
        osName = ManagementFactory.getOperatingSystemMXBean().getName();
    }
}
