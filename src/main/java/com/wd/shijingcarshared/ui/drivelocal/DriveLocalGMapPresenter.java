/*
 * Declares a presenter class that has no fields or methods.
 */
package com.wd.shijingcarshared.ui.drivelocal;

public class DriveLocalGMapPresenter {
}
