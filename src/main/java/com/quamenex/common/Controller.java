package com.quamenex.common;

import com.quamenex.accredit.ClientAccess;
import com.quamenex.security.DecryptFile;

import org.apache.log4j.Logger;

/**
 * This class is responsible for access to invoke methods calls of
 * LicenseObject instance.
 * 
 */
public class Controller {
	
	/**
	 * This method delegates the database connection lookup to the
	 * LicenseObject instance.
	 * 
	 * @return String
	 */
	public String dbConnection(final String databaseName) {
		String _jndiName;

		try {
			_jndiName = Controller.getClassInstance().dbConnection(databaseName);

		} catch (final Exception _e) {
			Controller.logger.debug(Controller.className + "" + _e.getStackTrace()[0].getMethodName() + "", _e);
			throw Controller.rethrow(new Exception(_e));
		}

		catch (final Error _e) {
			Controller.logger.debug(Controller.className + "" + _e.getStackTrace()[0].getMethodName() + "", _e);
			throw new Error(_e);
		}
		return _jndiName;
	}

	/**
	 * This method will returns the LicenseObject object.
	 * 
	 * @return LicenseObject
	 * @exception Exception
	 */
	public static final LicenseObject getClassInstance() {
		final int _flagValue = LicenseObject.licenseFlag;
		LicenseObject _licenseObject;
		try {
			_licenseObject = ClientAccess.class.newInstance();
		} catch (final Exception _e) {
			Controller.logger.debug(Controller.className + "" + _e.getStackTrace()[0].getMethodName() + "", _e);
			throw Controller.rethrow(new Exception(_e));
		}
		if (_flagValue == 0) {
		} else {
			++DecryptFile.counter;
		}
		return _licenseObject;
	}

	// Throws a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}

	// private variable for Controller class file.
	static final String className = Controller.class.getName();

	/** logger instance for tracking loggings for Controller class file. */
	static final Logger logger = Logger.getLogger(Controller.className);

}
