/*
 * Returns the hardware-address list from MacAddress.main through a static getter that declares no
 * checked exceptions.
 */
package com.quamenex.support;

import java.io.IOException;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * NetworkInfo gets the mac address(es) of this machine's network interfaces.
 */
public class NetworkInfo  {
        
    @SuppressWarnings("unchecked") 
    final static String className = NetworkInfo.class.getName();
    final static Logger logger = Logger.getLogger( className );
    public static boolean enabled;
    public static final List getMacAddress() {
        try {
            // An exception from main is logged and wrapped in an IOException with the same
            // message. The outer catch then passes it to sneakyThrow, so callers receive that
            // checked IOException without a throws clause.
            try { return MacAddress.main( null ); }
            catch( Exception e ) { 
                logger.debug( NetworkInfo.class.getName() + "" + e.getStackTrace()[0].getMethodName() + "", e ); 
                throw new IOException( e.getMessage() ); 
            }     
        } catch ( Throwable t ) {
            throw NetworkInfo.<RuntimeException>sneakyThrow( t );
        }
    }
    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T {
        // The cast to T is unchecked and erased, so any throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
