/*
 * Stops the whole JVM with status 0 as soon as the listened-to window starts closing. It also
 * keeps the ILicense it is given.
 */
package com.quamenex.action;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ExitOnCloseListener extends WindowAdapter{
	 
	
	
	

	

	
	

	@Override
	public void windowClosing(final WindowEvent _we) {

		System.exit(0);
	}
	ExitOnCloseListener(final ILicense _license){
		this.license=_license;
	}
	

	final ILicense license;
}
