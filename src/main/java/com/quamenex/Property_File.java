package com.quamenex;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * This class is responsible for accessing .properties files.
 * 
 */
public class Property_File {
	/**
	 * It loads the property file content into the 'properties'; a missing file
	 * gives empty properties.
	 */
	public Properties getProperty_File(final File file) {
		final Properties _properties = new Properties();
		FileInputStream _fileInputStream = null;
		try {
			if (file.exists()) {
				_fileInputStream = new FileInputStream(file);
			}
		} catch (final FileNotFoundException _e) {
			logger.debug(className + "" + _e.getStackTrace()[0].getMethodName() + "", _e);
		}
		try {
			if (_fileInputStream != null) {
				_properties.load(_fileInputStream);
			}
		} catch (final IOException _e) {
			logger.debug(className + "" + _e.getStackTrace()[0].getMethodName() + "", _e);
		} finally {
			try {
				if (_fileInputStream != null) {
					_fileInputStream.close();
				}
			} catch (final IOException _e) {
				logger.debug(className + "" + _e.getStackTrace()[0].getMethodName() + "", _e);
			}
			_fileInputStream = null;
		}
		return _properties;
	}

	/**
	 * It writes the new changed values of property file in 'properties' to the
	 * property file overriding old values
	 */
	public void writeProperty_File(final Properties properties, final File file, final HashMap propertyMap) {
		for (final Iterator entrySet = propertyMap.entrySet().iterator(); entrySet.hasNext();) {
			final Map.Entry map = (Map.Entry) entrySet.next();
			properties.put(map.getKey(), map.getValue());
		}

		try {
			final File _parentFile = file.getParentFile();
			if (_parentFile != null && !_parentFile.exists() && !_parentFile.mkdirs()) {
			}

			final FileOutputStream _fileOutputStream = new FileOutputStream(file);
			try {
				properties.store(_fileOutputStream, Property_File.storeComment);
			} finally {
				_fileOutputStream.close();
			}
		} catch (final Exception _e) {
			logger.debug(className + "" + _e.getStackTrace()[0].getMethodName() + "", _e);
		}

	}

	/** Read property */
	public HashMap readProperty_File(final Properties properties) {
		final HashMap _propertyMap = new HashMap();

		try {
			for (final Iterator propertyIterator = properties.keySet().iterator(); propertyIterator.hasNext();) {
				final String propertyName = (String) propertyIterator.next();
				_propertyMap.put(propertyName, properties.getProperty(propertyName));
			}
		} catch (final Exception _e) {
			logger.debug(className + "" + _e.getStackTrace()[0].getMethodName() + "", _e);
		}

		return _propertyMap;

	}

	// Class name of Property_File, used in log messages.
	static final String className = Property_File.class.getName();

	// logger instance for logging purpose of Property_File class.
	static final Logger logger = Logger.getLogger(className);

	public static int counter;

	private static final String storeComment = ("".intern());
	
}
