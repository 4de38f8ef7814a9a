package com.quamenex.action;

/**
 * The licence that ExitOnCloseListener is given.
 */
public interface ILicense {
}
