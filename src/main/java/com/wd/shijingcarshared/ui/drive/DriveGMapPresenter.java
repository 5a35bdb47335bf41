/*
 * Declares DriveGMapPresenter, a public class with no fields or methods.
 */
package com.wd.shijingcarshared.ui.drive;

public class
DriveGMapPresenter {
}
